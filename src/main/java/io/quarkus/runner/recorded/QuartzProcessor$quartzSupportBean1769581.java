/*
 * Builds a QuartzRecorder from the quarkus.quartz build-time settings, passed as they are, and the
 * runtime settings, wrapped in a RuntimeValue. It then stores in the startup context what
 * quartzSupportSupplier returns for a job store with no JDBC parts. The task reads no earlier
 * context value, so it has no ordering requirement on other tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the QuartzSupport supplier as proxykey85, which initRuntime wraps as proxykey114.
 */
public class QuartzProcessor$quartzSupportBean1769581 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.quartz.runtime.QuartzBuildTimeConfig.class, "quarkus.quartz");
        // Build-time and runtime settings share the quarkus.quartz prefix, but each is a distinct
        // mapping class read separately.
        Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.quartz.runtime.QuartzRuntimeConfig.class, "quarkus.quartz");
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        // The build-time mapping is cast because it is held as Object. The runtime mapping goes in
        // already wrapped.
        io.quarkus.quartz.runtime.QuartzRecorder recorder = new io.quarkus.quartz.runtime.QuartzRecorder((io.quarkus.quartz.runtime.QuartzBuildTimeConfig)buildTimeConfig, runtimeConfigValue);
        // No JDBC store: no driver dialect, no deferred data sources (null) and no @Nonconcurrent
        // methods.
        context.putValue("proxykey85", recorder.quartzSupportSupplier(java.util.Optional.empty(), null, new java.util.HashSet()));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
