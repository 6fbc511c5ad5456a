/*
 * Builds the execution context handler. It reads the supplier stored as proxykey46 by the
 * dontPropagateCdiContext task and passes it in a one-element list to executionContextHandler. The
 * handler is stored as proxykey51, which the thread-pool task hands to setupRunTime, so this task
 * sits between those two in startup order.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // Both config mappings are looked up from the global config, and this task builds its own
        // recorder rather than sharing one with the other Vert.x tasks.
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        java.util.List list = new java.util.ArrayList(1);
        list.add(context.getValue("proxykey46"));
        context.putValue("proxykey51", recorder.executionContextHandler(list));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
