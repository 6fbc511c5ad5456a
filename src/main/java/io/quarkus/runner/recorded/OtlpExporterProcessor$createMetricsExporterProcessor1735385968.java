/*
 * Builds an OTelExporterRecorder from the build-time and runtime quarkus.otel settings and from
 * the OTLP exporter settings. It then passes the value under proxykey62 to createMetricExporter as
 * a Supplier and stores the returned metric exporter in the context. Because it reads proxykey62,
 * it must deploy after the task that stores that key. It shares this construction with the log and
 * span exporter tasks, which each build a separate recorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the OTLP metric exporter function over the Vert.x supplier under proxykey62 as
 * proxykey99. initRuntime puts it into its map unwrapped.
 */
public class OtlpExporterProcessor$createMetricsExporterProcessor1735385968 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OtlpExporterProcessor.createMetricsExporterProcessor");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object buildConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig.class, "quarkus.otel");
        Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        // The exporter settings live under their own prefix, quarkus.otel.exporter.otlp, apart
        // from the two quarkus.otel mappings read above.
        Object exporterConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig.class, "quarkus.otel.exporter.otlp");
        io.quarkus.runtime.RuntimeValue exporterConfigValue = new io.quarkus.runtime.RuntimeValue(exporterConfig);
        // buildConfig is held as Object and needs this cast. The two runtime values need none,
        // since they are already RuntimeValue instances.
        io.quarkus.opentelemetry.runtime.exporter.otlp.OTelExporterRecorder recorder = new io.quarkus.opentelemetry.runtime.exporter.otlp.OTelExporterRecorder((io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig)buildConfig, runtimeConfigValue, exporterConfigValue);
        Object vertx = context.getValue("proxykey62");
        // The raw Supplier cast is unchecked, and a value of another type fails here with
        // ClassCastException.
        context.putValue("proxykey99", recorder.createMetricExporter((java.util.function.Supplier)vertx));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
