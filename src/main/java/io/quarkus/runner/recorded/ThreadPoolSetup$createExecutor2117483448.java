/*
 * Creates the runtime executor. The quarkus.thread-pool configuration is bound into an
 * ExecutorRecorder, and setupRunTime combines the shutdown context with the thread factory
 * (proxykey45) and the context handler (proxykey51) left by the Vert.x tasks. The result is stored
 * as proxykey59, which VertxCoreProcessor.build and the runtime bean table later read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // Fails with ClassCastException if the global Config is not a SmallRyeConfig.
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf throws IllegalArgumentException if the name matches no LaunchMode constant.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey45");
        Object contextHandler = context.getValue("proxykey51");
        context.putValue("proxykey59", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext)shutdownContext, launchMode, (java.util.concurrent.ThreadFactory)threadFactory, (org.jboss.threads.ContextHandler)contextHandler));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
