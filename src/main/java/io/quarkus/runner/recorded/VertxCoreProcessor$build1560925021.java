/*
 * Configures Vert.x at startup. The Vert.x and thread-pool configuration are bound into a
 * VertxCoreRecorder, and configureVertx is called with the launch mode, the shutdown context, a
 * list of two context values and the executor from proxykey59. The result and two suppliers are
 * stored under proxykey62, proxykey65 and proxykey66. The runtime bean task maps those keys to the
 * Vertx bean and the two EventLoopGroup beans, so this task must run after the executor is created
 * and before that bean task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1560925021 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        // Capacity 2 matches the two entries, and their order (proxykey31, then proxykey17) is the
        // order configureVertx receives them.
        java.util.List list = new java.util.ArrayList(2);
        list.add(context.getValue("proxykey31"));
        list.add(context.getValue("proxykey17"));
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey59");
        context.putValue("proxykey62", recorder.configureVertx(launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, list, (java.util.concurrent.ExecutorService)executor));
        context.putValue("proxykey65", recorder.mainSupplier());
        context.putValue("proxykey66", recorder.bossSupplier());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
