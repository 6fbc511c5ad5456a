/*
 * Builds a VertxCoreRecorder over the quarkus.vertx and quarkus.thread-pool runtime settings, both
 * wrapped in RuntimeValue, and stores what calculateEventLoopThreads returns. The task reads no
 * earlier context value.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the event-loop count supplier as proxykey49. openSocket passes it to startServer as the
 * number of I/O threads, so this task must run before that one.
 */
public class VertxCoreProcessor$eventLoopCount24505389 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        // The thread-pool settings are read alongside the Vert.x ones because the recorder
        // constructor takes both.
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        // calculateEventLoopThreads takes no arguments, so its result depends only on the
        // recorder's state, which this task supplies solely through the two wrapped mappings.
        context.putValue("proxykey49", recorder.calculateEventLoopThreads());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
