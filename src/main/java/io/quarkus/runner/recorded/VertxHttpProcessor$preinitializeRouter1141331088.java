/*
 * Runs before every task that reads its two context entries. The recorder is built from the five
 * configuration mappings, a router is created from the Vert.x supplier at "proxykey62", and the
 * Mutiny router is derived from that router. The Mutiny router is made from the value read back
 * out of the context, so the put of "proxykey73" must come before createMutinyRouter.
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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Creates the HTTP router and the Mutiny router. Other tasks read them as "proxykey73" and
 * "proxykey74".
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        // The step name is set first, so it is current for the whole of deploy_0.
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        Object httpBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig)httpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
        // "proxykey62" holds the Vert.x supplier, which must already be in the context.
        // VertxProcessor.build reads the same key.
        Object vertx = context.getValue("proxykey62");
        Object router = recorder.initializeRouter((Supplier)vertx);
        // initializeRouter, finalizeRouter and openSocket's neighbours all reach this router
        // through "proxykey73", so the key must not change without changing every reader.
        context.putValue("proxykey73", router);
        // The router is read back from the context rather than taken from the local variable; the
        // result is cast to RuntimeValue because getValue returns Object.
        Object mutinyRouter = recorder.createMutinyRouter((RuntimeValue)context.getValue("proxykey73"));
        context.putValue("proxykey74", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
