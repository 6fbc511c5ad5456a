/*
 * Reads the OpenTelemetry runtime settings under quarkus.otel, wraps them in a RuntimeValue for
 * OpenTelemetryRecorder, and stores what its opentelemetryBean returns in the shared startup
 * context. deploy records the step name on the context and then calls deploy_0 with an empty
 * argument array, which deploy_0 never reads.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the OpenTelemetry bean function as proxykey41. initRuntime puts it into its map
 * unwrapped.
 */
public class OpenTelemetryProcessor$openTelemetryBean1357267092 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.openTelemetryBean");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // The cast to SmallRyeConfig is needed because getConfigMapping is not part of the
        // MicroProfile Config interface.
        Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder recorder = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder(runtimeConfigValue);
        context.putValue("proxykey41", recorder.opentelemetryBean());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
