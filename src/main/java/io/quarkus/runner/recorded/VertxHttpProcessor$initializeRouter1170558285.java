/*
 * Registers seven health routes on the framework router. Each one is a BasicRoute whose name is
 * the full external path under "/pollen-rest-api/q/", whose path is relative to that router, and
 * which has its own SmallRye health handler and HandlerType NORMAL. Every addRoute call reads its
 * router back from the context by key rather than from the local variable. The task reads
 * "proxykey62", "proxykey73" and "proxykey404", so the tasks that write them must run first, and
 * it must run before finalizeRouter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Creates the framework router ("proxykey413") and registers the health endpoints on it. Adds
 * catch-all routes to the HTTP router ("proxykey73") and creates the main router, stored as
 * "proxykey417", on which finalizeRouter mounts the HTTP router at the root path.
 */
public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded before deploy_0, so it is current while the routes are added.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        Object vertx = context.getValue("proxykey62");
        // This first initializeRouter call produces the router that holds the health routes.
        Object frameworkRouter = recorder.initializeRouter((Supplier)vertx);
        // The router is stored before any route is added, because each addRoute below fetches it
        // from the context under this key.
        context.putValue("proxykey413", frameworkRouter);
        BasicRoute healthRoute = new BasicRoute();
        // The name carries the full external path while setPath holds only the part relative to
        // the framework router. For example, the root "/pollen-rest-api/" plus the mount "q/" plus
        // "health" gives back this name.
        String healthName = "/pollen-rest-api/q/health";
        healthRoute.setName(healthName);
        String healthPath = "/health";
        healthRoute.setPath(healthPath);
        // Each route gets its own new handler instance; no handler object is shared between the
        // health routes.
        Object healthHandler = new SmallRyeHealthHandler();
        Object healthRouter = context.getValue("proxykey413");
        Object healthType = HandlerType.valueOf("NORMAL");
        // The route descriptor goes into addRoute's Function-typed parameter, and the router goes
        // into its RuntimeValue parameter.
        recorder.addRoute((RuntimeValue)healthRouter, (Function)healthRoute, (Handler)healthHandler, (HandlerType)healthType);
        BasicRoute liveRoute = new BasicRoute();
        String liveName = "/pollen-rest-api/q/health/live";
        liveRoute.setName(liveName);
        String livePath = "/health/live";
        liveRoute.setPath(livePath);
        Object liveHandler = new SmallRyeLivenessHandler();
        Object liveRouter = context.getValue("proxykey413");
        Object liveType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)liveRouter, (Function)liveRoute, (Handler)liveHandler, (HandlerType)liveType);
        BasicRoute readyRoute = new BasicRoute();
        String readyName = "/pollen-rest-api/q/health/ready";
        readyRoute.setName(readyName);
        String readyPath = "/health/ready";
        readyRoute.setPath(readyPath);
        Object readyHandler = new SmallRyeReadinessHandler();
        Object readyRouter = context.getValue("proxykey413");
        Object readyType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)readyRouter, (Function)readyRoute, (Handler)readyHandler, (HandlerType)readyType);
        BasicRoute groupRoute = new BasicRoute();
        String groupName = "/pollen-rest-api/q/health/group";
        groupRoute.setName(groupName);
        String groupPath = "/health/group";
        groupRoute.setPath(groupPath);
        Object groupHandler = new SmallRyeHealthGroupHandler();
        Object groupRouter = context.getValue("proxykey413");
        Object groupType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)groupRouter, (Function)groupRoute, (Handler)groupHandler, (HandlerType)groupType);
        BasicRoute individualGroupRoute = new BasicRoute();
        // Unlike the other names, this one ends with "/", matching the path below minus its
        // wildcard.
        String individualGroupName = "/pollen-rest-api/q/health/group/";
        individualGroupRoute.setName(individualGroupName);
        // With the trailing "*", one handler serves any group path below "/health/group/", for
        // example "/health/group/mygroup". The route above without the wildcard handles the bare
        // "/health/group".
        String individualGroupPath = "/health/group/*";
        individualGroupRoute.setPath(individualGroupPath);
        Object individualGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        Object individualGroupRouter = context.getValue("proxykey413");
        Object individualGroupType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)individualGroupRouter, (Function)individualGroupRoute, (Handler)individualGroupHandler, (HandlerType)individualGroupType);
        BasicRoute wellRoute = new BasicRoute();
        String wellName = "/pollen-rest-api/q/health/well";
        wellRoute.setName(wellName);
        String wellPath = "/health/well";
        wellRoute.setPath(wellPath);
        Object wellHandler = new SmallRyeWellnessHandler();
        Object wellRouter = context.getValue("proxykey413");
        Object wellType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)wellRouter, (Function)wellRoute, (Handler)wellHandler, (HandlerType)wellType);
        BasicRoute startedRoute = new BasicRoute();
        String startedName = "/pollen-rest-api/q/health/started";
        startedRoute.setName(startedName);
        String startedPath = "/health/started";
        startedRoute.setPath(startedPath);
        Object startedHandler = new SmallRyeStartupHandler();
        Object startedRouter = context.getValue("proxykey413");
        Object startedType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)startedRouter, (Function)startedRoute, (Handler)startedHandler, (HandlerType)startedType);
        BasicRoute rootRoute = new BasicRoute();
        // Both catch-all routes share order 20500 and the handler stored under "proxykey404". They
        // go on the HTTP router, not the framework router.
        Integer rootOrder = 20500;
        rootRoute.setOrder(rootOrder);
        String rootPath = "/";
        rootRoute.setPath(rootPath);
        // Requires preinitializeRouter to have stored the HTTP router under this key before this
        // task runs.
        Object rootRouter = context.getValue("proxykey73");
        // The same "proxykey404" handler is used for both catch-all routes; the task that writes
        // it must run before this one.
        Object rootHandler = context.getValue("proxykey404");
        Object rootType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)rootRouter, (Function)rootRoute, (Handler)rootHandler, (HandlerType)rootType);
        BasicRoute wildcardRoute = new BasicRoute();
        Integer wildcardOrder = 20500;
        wildcardRoute.setOrder(wildcardOrder);
        String wildcardPath = "/*";
        wildcardRoute.setPath(wildcardPath);
        Object wildcardRouter = context.getValue("proxykey73");
        Object wildcardHandler = context.getValue("proxykey404");
        Object wildcardType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)wildcardRouter, (Function)wildcardRoute, (Handler)wildcardHandler, (HandlerType)wildcardType);
        // initializeRouter is called a second time with the same Vert.x supplier. The result is
        // stored under its own key, "proxykey417", after the HTTP router already holds its
        // catch-all routes.
        Object mainRouter = recorder.initializeRouter((Supplier)vertx);
        context.putValue("proxykey417", mainRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
