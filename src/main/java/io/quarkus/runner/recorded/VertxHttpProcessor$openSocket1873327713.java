/*
 * Starts the HTTP server at startup. The recorder is built from the same five configuration
 * mappings as the other HTTP tasks, and startServer receives the Vert.x supplier, the shutdown
 * context, the I/O thread supplier and an empty WebSocket sub-protocol list. Any throwable raised
 * on the way, checked or not, leaves deploy unchanged through rethrow. The task reads "proxykey62"
 * and "proxykey49", so the tasks that write those keys must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The whole body is inside the try, so a failure while reading configuration is passed
        // through rethrow just like a failure in startServer.
        try {
            Object httpBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
            Object managementBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            Object httpConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            Object managementConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
            Object shutdownConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
            RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
            RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
            RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
            VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig)httpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
            // The sub-protocol list starts empty and nothing is added to it before it is passed
            // on.
            Object websocketSubProtocols = new ArrayList();
            Object vertx = context.getValue("proxykey62");
            // The shutdown context is stored under its fully qualified class name rather than a
            // numbered key.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object launchMode = LaunchMode.valueOf("NORMAL");
            Object ioThreads = context.getValue("proxykey49");
            // The four boolean flags are positional literals. Their meaning comes only from
            // startServer's parameter order, so swapping two of them still compiles but changes
            // behaviour.
            recorder.startServer((Supplier) vertx,(ShutdownContext) shutdownContext,(LaunchMode) launchMode,false,true,(Supplier) ioThreads,(List) websocketSubProtocols,false,true);
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement is never reached at run time. It lets
            // the catch block end in a throw as far as Java's flow rules see.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it (sneaky throw)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast type-checks.
        // The original throwable, even a checked one, propagates with its own type and stack
        // trace.
        throw (T) t;
    }

}
