/*
 * Builds the HTTP request-body handler once at startup and stores it in the shared startup context
 * under "proxykey71", where the router finalization task reads it back. The recorder behind it is
 * built from five configuration mappings read from the global SmallRye configuration, and the task
 * receives no parameters of its own.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so the context names this step as current
        // while the handler is being built.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The cast to SmallRyeConfig is needed because getConfigMapping is a SmallRye method and
        // not part of the MicroProfile Config interface.
        Object httpBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The recorder takes the runtime mappings wrapped in RuntimeValue, while the two
        // build-time mappings are passed to it directly.
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig)httpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
        Object bodyHandler = recorder.createBodyHandler();
        // finalizeRouter reads this entry as its body handler, so this task has to run before that
        // one.
        context.putValue("proxykey71", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
