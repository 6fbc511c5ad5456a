/*
 * Stores the result of VertxCoreRecorder.detector() under proxykey53, building the recorder
 * without reading any configuration.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // Both RuntimeValue holders use the no-argument constructor, unlike the other Vert.x
        // tasks, which wrap config mappings. detector() is the only call made on this recorder.
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        context.putValue("proxykey53", recorder.detector());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
