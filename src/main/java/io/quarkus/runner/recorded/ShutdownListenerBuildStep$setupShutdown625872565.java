package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the graceful shutdown filter under proxykey419 to ShutdownRecorder as its one listener, so
 * that stopping waits for requests in flight up to quarkus.shutdown.timeout. It must run after
 * finalizeRouter.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfigValue);
        java.util.List list = new java.util.ArrayList(1);
        list.add(context.getValue("proxykey419"));
        // No shutdown delay is enabled.
        recorder.setListeners(list, false);
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
