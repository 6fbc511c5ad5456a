/*
 * Builds an OpenTelemetryRecorder over the quarkus.otel runtime settings and stores the result of
 * delayedAttributes, called with three fixed strings, in the startup context. deploy records the
 * step name and then hands deploy_0 an empty array that goes unused.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the DelayedAttributes supplier as proxykey26, which initRuntime wraps as proxykey104.
 */
public class OpenTelemetryProcessor$setupDelayedAttribute2048405204 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.setupDelayedAttribute");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        // Each task builds its own recorder from the same quarkus.otel mapping, so no recorder
        // instance passes between tasks.
        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder recorder = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder(runtimeConfigValue);
        // The Quarkus version, then the application name and version.
        context.putValue("proxykey26", recorder.delayedAttributes("3.27.2", "pollen-rest-api", "1.0.0-SNAPSHOT"));
    }
    /**
     * Returns a new empty array on each call, so deploy_0 receives no arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
