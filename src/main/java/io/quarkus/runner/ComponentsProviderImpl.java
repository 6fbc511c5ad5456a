/*
 * Supplies ArC with every bean of the program, each as a ProgramBean built in getComponents,
 * together with the names of the qualifiers the container recognises. Three beans carry their own
 * creation code. The rest are synthetic beans whose instances come from functions that ArcRecorder
 * keeps by bean identifier, so a startup task must have registered a bean's function before that
 * bean is first created. Beans outside the dependent scope are fetched from the active context of
 * their scope. The request-scoped CurrentVertxRequest is handed out as a client proxy, which finds
 * the current request's instance on each call.
 */
package io.quarkus.runner;

import io.netty.channel.EventLoopGroup;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.logs.export.LogRecordExporter;
import io.opentelemetry.sdk.metrics.export.MetricExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.opentelemetry.runtime.DelayedAttributes;
import io.quarkus.opentelemetry.runtime.exporter.otlp.tracing.LateBoundSpanProcessor;
import io.quarkus.quartz.runtime.QuartzSupport;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.virtual.threads.VirtualThreads;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import org.eclipse.microprofile.context.ManagedExecutor;

/**
 * The program's beans and qualifiers, which a build would generate. ArC finds them through the
 * io.quarkus.arc.ComponentsProvider service file.
 */
public class ComponentsProviderImpl implements ComponentsProvider {
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // The health handlers look the reporter up; it has no health checks to inject.
        beans.add(new ProgramBean<SmallRyeHealthReporter>("io_smallrye_health_SmallRyeHealthReporter", new Type[] { SmallRyeHealthReporter.class },
                ApplicationScoped.class, Qualifiers.DEFAULT_QUALIFIERS, creationalContext -> {
                    SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                    // The lambda, not injection, makes this bean, so postConstruct has to be
                    // called by hand. Without this call the reporter would be returned before it
                    // is initialised.
                    reporter.postConstruct();
                    return reporter;
                }));
        // The HTTP server registers itself here when it serves HTTPS.
        beans.add(new ProgramBean<HttpCertificateUpdateEventListener>("io_quarkus_vertx_http_runtime_HttpCertificateUpdateEventListener",
                new Type[] { HttpCertificateUpdateEventListener.class }, Singleton.class, Qualifiers.DEFAULT_QUALIFIERS,
                creationalContext -> new HttpCertificateUpdateEventListener()));
        // The REST deployment keeps the one reference it takes, so that reference is a client proxy
        // that reaches the instance of the current request.
        beans.add(new ProgramBean<CurrentVertxRequest>("io_quarkus_vertx_http_runtime_CurrentVertxRequest", new Type[] { CurrentVertxRequest.class },
                RequestScoped.class, Qualifiers.DEFAULT_QUALIFIERS, creationalContext -> new CurrentVertxRequest()) {
            // get returns a new proxy instead of the contextual instance. Each call on the proxy
            // looks the real instance up again, so a reference kept across requests still reaches
            // the instance of the request that is current.
            @Override
            public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
                return new CurrentVertxRequestClientProxy(this);
            }
        });
        // One bean per identifier that SyntheticBeansProcessor.initStatic and initRuntime register,
        // with the scope, qualifier and types its library declares for it.
        synthetic(beans, "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", Singleton.class, null, JacksonSupport.class);
        // Both event loop groups share the type EventLoopGroup. Only their qualifiers,
        // BossEventLoopGroup and MainEventLoopGroup, tell them apart when they are injected.
        synthetic(beans, "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", Singleton.class, BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class);
        synthetic(beans, "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", Singleton.class, MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class);
        synthetic(beans, "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", Singleton.class, null, TlsConfigurationRegistry.class);
        // Dependent scope means each injection calls the creation function again, so no two
        // injection points share one array.
        synthetic(beans, "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", Dependent.class, new AnnotationLiteral<CommandLineArguments>() {
        }, String[].class);
        // The Vert.x Web Router and its Mutiny wrapper are separate beans of different types. Each
        // has its own identifier and so its own creation function.
        synthetic(beans, "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", ApplicationScoped.class, null, Router.class);
        synthetic(beans, "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", ApplicationScoped.class, null, io.vertx.mutiny.ext.web.Router.class);
        synthetic(beans, "io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundSpanProcessor_ab5799f0259360341b998b71a964f1ed88a563f9", Singleton.class, null, LateBoundSpanProcessor.class, SpanProcessor.class);
        // The VirtualThreads qualifier keeps this bean apart from the unqualified
        // ScheduledExecutorService bean below, which also lists ExecutorService and Executor among
        // its types.
        synthetic(beans, "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", ApplicationScoped.class, VirtualThreads.Literal.INSTANCE, ExecutorService.class, Executor.class);
        synthetic(beans, "io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131", Singleton.class, null, OpenTelemetry.class);
        synthetic(beans, "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", Singleton.class, null, BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class);
        synthetic(beans, "io_opentelemetry_sdk_metrics_export_MetricExporter_f156663ba0ce91ddcaad2029365d8521815b3cd7", Singleton.class, null, MetricExporter.class);
        synthetic(beans, "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", ApplicationScoped.class, null, SmallRyeManagedExecutor.class, ManagedExecutor.class);
        // SmallRyeManagedExecutor lists only its own two types, so this is the only bean with the
        // default qualifiers that has ExecutorService or Executor among its types. An unqualified
        // injection of either resolves here.
        synthetic(beans, "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", ApplicationScoped.class, null, ScheduledExecutorService.class, ExecutorService.class, Executor.class);
        synthetic(beans, "io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a", Singleton.class, null, QuartzSupport.class);
        synthetic(beans, "io_opentelemetry_sdk_logs_export_LogRecordExporter_eb6b6c625c0f19a88e96d80475d2e8743efd04b5", Singleton.class, null, LogRecordExporter.class);
        synthetic(beans, "io_quarkus_opentelemetry_runtime_DelayedAttributes_1464ca46453d3fe57995d285b2a5479ceb54f567", Singleton.class, null, DelayedAttributes.class, Attributes.class);
        synthetic(beans, "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", Singleton.class, null, Vertx.class);
        // Dependent, so each lookup builds a new SchedulerContext through its creation function.
        synthetic(beans, "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", Dependent.class, null, SchedulerContext.class);
        // Covers every qualifier the beans above use (Default, Any, BossEventLoopGroup,
        // MainEventLoopGroup, CommandLineArguments and VirtualThreads), as well as the event
        // qualifiers Initialized, BeforeDestroyed and Destroyed.
        Set<String> qualifiers = Set.of(Initialized.class.getName(), BeforeDestroyed.class.getName(),
                Destroyed.class.getName(), Default.class.getName(), Any.class.getName(), BossEventLoopGroup.class.getName(),
                MainEventLoopGroup.class.getName(), CommandLineArguments.class.getName(), VirtualThreads.class.getName());
        // Every argument except the bean list and the qualifier names is empty.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    /**
     * Adds a synthetic bean that ArcRecorder's creation function for its identifier makes. A bean
     * without a qualifier has the default ones.
     */
    private static void synthetic(List<InjectableBean<?>> beans, String identifier, Class<? extends Annotation> scope,
            Annotation qualifier, Type... types) {
        // The qualifier set pairs the given qualifier with Any. The creation function is looked up
        // when an instance is created, not now, so a task may register it after getComponents has
        // run. If no function is registered for the identifier by then, get returns null and apply
        // throws a NullPointerException.
        beans.add(new ProgramBean<Object>(identifier, types, scope,
                qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifier, Any.Literal.INSTANCE),
                creationalContext -> ArcRecorder.syntheticBeanProviders.get(identifier)
                        .apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()))));
    }

    /**
     * Hands each call to the CurrentVertxRequest of the active request context.
     */
    static class CurrentVertxRequestClientProxy extends CurrentVertxRequest implements ClientProxy {
        /**
         * Identifies which bean's active request context holds the real instance. The proxy keeps
         * no instance of its own.
         */
        private final InjectableBean<CurrentVertxRequest> bean;

        CurrentVertxRequestClientProxy(InjectableBean<CurrentVertxRequest> bean) {
            this.bean = bean;
        }

        @Override
        public CurrentVertxRequest arc_contextualInstance() {
            // Resolved again on every call, so each method below works on the instance of whatever
            // request is current at that moment.
            return ClientProxies.getDelegate(bean);
        }

        @Override
        public InjectableBean<?> arc_bean() {
            return bean;
        }

        /**
         * Each override forwards to the resolved instance. A CurrentVertxRequest method that is
         * not overridden here would run on the proxy's own inherited state instead.
         */
        @Override
        public RoutingContext getCurrent() {
            return arc_contextualInstance().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            return arc_contextualInstance().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return arc_contextualInstance().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return arc_contextualInstance().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            arc_contextualInstance().setOtherHttpContextObject(otherHttpContextObject);
        }
    }

    /**
     * A bean made by a function. Outside the dependent scope its instance is the one held by the
     * scope's active context.
     */
    static class ProgramBean<T> implements InjectableBean<T> {
        /**
         * For synthetic beans this is also the key into ArcRecorder.syntheticBeanProviders.
         */
        private final String identifier;
        /**
         * The first entry doubles as the bean class, so it must be a Class rather than a
         * parameterized type.
         */
        private final Type[] types;
        private final Class<? extends Annotation> scope;
        private final Set<Annotation> qualifiers;
        /**
         * Runs on each create. For scopes other than dependent, the active context calls it only
         * when it holds no instance yet.
         */
        private final Function<CreationalContext<T>, T> creator;

        ProgramBean(String identifier, Type[] types, Class<? extends Annotation> scope, Set<Annotation> qualifiers,
                Function<CreationalContext<T>, T> creator) {
            this.identifier = identifier;
            this.types = types;
            this.scope = scope;
            this.qualifiers = qualifiers;
            this.creator = creator;
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Class<?> getBeanClass() {
            // Casts types[0]. For example, the LateBoundSpanProcessor bean reports
            // LateBoundSpanProcessor as its class, not SpanProcessor. A parameterized type in that
            // slot would throw ClassCastException.
            return (Class<?>) types[0];
        }

        @Override
        public Set<Type> getTypes() {
            // Object is added to the declared types. A new set is built on each call, so a caller
            // that changes it does not change the bean.
            Set<Type> beanTypes = new HashSet<>(Arrays.asList(types));
            beanTypes.add(Object.class);
            return beanTypes;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return creator.apply(creationalContext);
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            // Dependent beans get a new instance on every get. This is why the command-line
            // arguments and SchedulerContext beans are never shared.
            if (scope == Dependent.class) {
                return create(creationalContext);
            }
            // Singleton and application-scoped beans land here. The container's active context for
            // the scope creates the instance through this bean once, then returns the stored one.
            return Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
    }
}
