/*
 * Creates an InstrumentationRecorder from the OpenTelemetry build and runtime mappings, both under
 * the quarkus.otel prefix. It stores what getVertxHttpMetricsOptions returns in the startup
 * context. The configuration is read through ConfigProvider, so ApplicationImpl must have
 * installed it before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the OpenTelemetry HTTP metrics options consumer as proxykey17, which VertxCoreProcessor.build
 * hands to configureVertx, so this task must run before that one.
 */
public class InstrumentationProcessor$vertxHttpMetricsOptions1791542848 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxHttpMetricsOptions");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // The cast to SmallRyeConfig gives access to getConfigMapping, which the plain
        // MicroProfile Config interface lacks.
        Object buildConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig.class, "quarkus.otel");
        Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        // The runtime mapping is passed in a RuntimeValue, while the build mapping is passed as
        // itself; this matches the recorder's constructor.
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder((io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig)buildConfig, runtimeConfigValue);
        context.putValue("proxykey17", recorder.getVertxHttpMetricsOptions());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
