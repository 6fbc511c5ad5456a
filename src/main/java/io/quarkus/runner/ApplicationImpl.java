/*
 * Starts the program in three stages: it routes early log output, builds the global configuration
 * from the usual property sources plus the listed mappings, then deploys each recorded startup
 * task in array order against one shared StartupContext. The tasks pass values to one another
 * through that context under string keys, so a task that reads a key depends on an earlier task
 * having stored it, and the array order carries those dependencies. doStop closes the same
 * context. getName reads the application name through ConfigProvider rather than from any field.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfigBuilder;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig;
import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.QuartzRuntimeConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.logging.Handler;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logmanager.LogContext;

/**
 * The application that the host's Quarkus.run loads by name. It builds the config, then runs the
 * recorded startup tasks in one StartupContext, in the order their comments require. Stopping it
 * closes that context, which runs the shutdown tasks the startup tasks registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Created in doStart and closed in doStop. It holds every value the tasks exchange and the
     * shutdown context they register on, so doStop relies on doStart having set it.
     */
    private StartupContext context;

    /**
     * Quarkus.run creates this class by name, so it needs a public constructor without arguments.
     */
    public ApplicationImpl() {
        super(false);
    }

    /**
     * Each step below needs the one before it. Logging is set up before anything logs, the
     * configuration before any task reads a mapping, and the context before the tasks run.
     */
    @Override
    protected void doStart(String[] args) {
        // Log records wait in the host's delayed handler until it is given a handler to write to.
        // The log context is made first: made during InitialConfigurator's own initialisation, it
        // would give the root logger that handler before the handler exists.
        LogContext.getSystemLogContext();
        // Giving the delayed handler a real handler releases the queued records. Output from the
        // configuration and the tasks below is then written as it happens instead of being held.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        // application.properties, system properties and the environment are the sources; the
        // mappings are those the tasks and their recorders read.
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder();
        // Adds the Vert.x HTTP customisations to the same builder before build(), so they become
        // part of the built configuration.
        new VertxConfigBuilder().configBuilder(builder);
        // Adds the OTLP exporter customisations the same way. They must also be applied before
        // build(), because the builder is consumed there.
        new OtlpExporterConfigBuilder().configBuilder(builder);
        // Each withMapping makes that interface available to getConfigMapping. The tasks fetch
        // VertxHttpConfig, OTelBuildConfig, TlsConfig and the others by class and prefix, so a
        // task whose mapping is missing here would fail at its lookup. setConfig then installs the
        // result as the configuration that ConfigProvider returns.
        QuarkusConfigFactory.setConfig(builder
                .withMapping(VertxHttpBuildTimeConfig.class)
                .withMapping(VertxHttpConfig.class)
                .withMapping(ManagementInterfaceBuildTimeConfig.class)
                .withMapping(ManagementConfig.class)
                .withMapping(ShutdownConfig.class)
                .withMapping(VertxConfiguration.class)
                .withMapping(ThreadPoolConfig.class)
                .withMapping(LiveReloadConfig.class)
                .withMapping(LogBuildTimeConfig.class)
                .withMapping(OTelBuildConfig.class)
                .withMapping(OTelRuntimeConfig.class)
                .withMapping(OtlpExporterRuntimeConfig.class)
                .withMapping(VirtualThreadsConfig.class)
                .withMapping(QuartzBuildTimeConfig.class)
                .withMapping(QuartzRuntimeConfig.class)
                .withMapping(SchedulerConfig.class)
                .withMapping(TlsConfig.class)
                .withMapping(ResteasyReactiveConfig.class)
                .build());
        // A new context is made for each start. Tasks read the shutdown context from it under the
        // key io.quarkus.runtime.ShutdownContext.
        context = new StartupContext();
        // The arguments are stored before any task runs, so every task that reads them finds them.
        context.setCommandLineArguments(args);
        // The order matters. initializeContainer runs before notifyBeanContainerListeners, which
        // wraps its container. jacksonSupport runs before initStatic, and initBasicAuth before
        // initRuntime, because the later task reads the supplier the earlier one stored. Both
        // InstrumentationProcessor tasks run before VertxCoreProcessor.build, which consumes their
        // options. ioThreadDetector runs before blockingOP, which reads its detector.
        StartupTask[] tasks = {
                new VertxProcessor$currentContextFactory1734810735(),
                new ArcProcessor$initializeContainer647015011(),
                new JacksonProcessor$jacksonSupport1545147349(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new VertxCoreProcessor$dontPropagateCdiContext731300267(),
                new VertxCoreProcessor$createVertxContextHandlers911410617(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new InstrumentationProcessor$vertxHttpMetricsOptions1791542848(),
                new InstrumentationProcessor$vertxTracingOptions515153081(),
                new VertxCoreProcessor$build1560925021(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP583264779(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxProcessor$build1135732207(),
                new ArcProcessor$notifyBeanContainerListeners1407811045(),
                new ResteasyReactiveProcessor$setupDeployment2105476233(),
                new ObservabilityProcessor$preAuthFailureFilter1591088844(),
                new ResteasyReactiveProcessor$addDefaultAuthFailureHandler897864819(),
                new VertxHttpProcessor$cors1709510616(),
                new VertxHttpProcessor$initializeRouter1170558285(),
                new OpenTelemetryProcessor$setupDelayedAttribute2048405204(),
                new VirtualThreadsProcessor$setup657320963(),
                new HttpSecurityProcessor$initBasicAuth935851454(),
                new OpenTelemetryProcessor$openTelemetryBean1357267092(),
                new SmallRyeContextPropagationProcessor$build1502909918(),
                new QuartzProcessor$quartzSupportBean1769581(),
                new SchedulerProcessor$build1022822409(),
                new CertificatesProcessor$initializeCertificate1306692081(),
                new OtlpExporterProcessor$createSpanProcessor1204750534(),
                new OtlpExporterProcessor$createLogRecordExporterProcessor1680058786(),
                new OtlpExporterProcessor$createMetricsExporterProcessor1735385968(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$finalizeRouter1664818879(),
                new ShutdownListenerBuildStep$setupShutdown625872565(),
                new VertxCoreProcessor$eventLoopCount24505389(),
                new VertxHttpProcessor$openSocket1873327713(),
        };
        // A task that throws ends the loop: the tasks after it never run, and the exception leaves
        // doStart.
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        // The context is not reset, so a later start goes through doStart, which makes a new one.
        context.close();
    }

    @Override
    public String getName() {
        // getValue throws when quarkus.application.name has no value; it does not return null.
        return ConfigProvider.getConfig().getValue("quarkus.application.name", String.class);
    }
}
