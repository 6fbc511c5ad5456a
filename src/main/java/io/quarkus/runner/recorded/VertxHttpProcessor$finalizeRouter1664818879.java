/*
 * Completes HTTP routing at startup. It creates the graceful-shutdown handler and mounts the
 * framework router on the HTTP router under "/q/". It then builds four filters from handlers that
 * other tasks left in the startup context and passes all of it to recorder.finalizeRouter with the
 * application root "/pollen-rest-api/". It reads the routers written by preinitializeRouter
 * ("proxykey73", "proxykey74") and initializeRouter ("proxykey413", "proxykey417"), as well as the
 * body handler ("proxykey71"), so those tasks must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The handler is put into the context here and read back as "proxykey419" further down, so
        // this put must come before that read.
        context.putValue("proxykey419", recorder.createGracefulShutdownHandler());
        Object httpRouter = context.getValue("proxykey73");
        Object frameworkRouter = context.getValue("proxykey413");
        // "/q/" is relative to the HTTP router. Combined with the root "/pollen-rest-api/", it
        // matches the "/pollen-rest-api/q/" value later passed to finalizeRouter.
        recorder.mountFrameworkRouter((RuntimeValue)httpRouter, (RuntimeValue)frameworkRouter, "/q/");
        // The initial capacity of 4 matches the four filters added below.
        ArrayList filters = new ArrayList(4);
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        // Two of the filters are flagged as failure handlers and two as normal ones; this first
        // one is normal.
        filter.setFailureHandler(false);
        filter.setHandler((Handler)context.getValue("proxykey133"));
        filter.setPriority(SecurityHandlerPriorities.CORS);
        filters.add(filter);
        Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
        filter1.setFailureHandler(true);
        filter1.setHandler((Handler)context.getValue("proxykey405"));
        filter1.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(filter1);
        Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler(true);
        filter2.setHandler((Handler)context.getValue("proxykey412"));
        // AUTH_FAILURE_HANDLER + 1 gives the second failure filter a priority one step away from
        // the first, so the two never share a value.
        filter2.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER + 1);
        filters.add(filter2);
        Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        filter3.setHandler((Handler)context.getValue("proxykey416"));
        filter3.setPriority(199);
        filters.add(filter3);
        ArrayList managementFilters = new ArrayList();
        Object liveReloadConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // ofNullable turns a missing "proxykey417" entry into an empty Optional instead of passing
        // a bare null; initializeRouter is the task that writes this key.
        Optional mainRouter = Optional.ofNullable(context.getValue("proxykey417"));
        // The empty array supplies no extra conditions under which the body handler would be
        // required.
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
        Object logBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        ArrayList routeList = new ArrayList();
        Optional emptyOption = Optional.empty();
        Object vertx = context.getValue("proxykey62");
        Object mutinyRouter = context.getValue("proxykey74");
        // The launch mode is fixed to NORMAL here rather than being read from configuration.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object bodyHandler = context.getValue("proxykey71");
        Object gracefulShutdownFilter = context.getValue("proxykey419");
        Object executor = context.getValue("proxykey59");
        // Arguments are positional. The root "/pollen-rest-api/" and the framework path
        // "/pollen-rest-api/q/" must stay consistent with the "/q/" mount above. managementFilters
        // and routeList are empty, and emptyOption and four of the slots are left null or empty.
        recorder.finalizeRouter(null, (List)filters, (List)managementFilters, (Supplier)vertx, (LiveReloadConfig)liveReloadConfig, mainRouter, (RuntimeValue)httpRouter, (RuntimeValue)mutinyRouter, (RuntimeValue)frameworkRouter, null, "/pollen-rest-api/", "/pollen-rest-api/q/", launchMode, requireBodyHandlerConditions, (Handler)bodyHandler, (GracefulShutdownFilter)gracefulShutdownFilter, (Executor)executor, (LogBuildTimeConfig)logBuildTimeConfig, null, null, (List)routeList, emptyOption);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
