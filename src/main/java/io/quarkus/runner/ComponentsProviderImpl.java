package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.SmallRyeHealthReporter;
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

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
                    reporter.postConstruct();
                    return reporter;
                }));
        // The REST deployment keeps the one reference it takes, so that reference is a client proxy
        // that reaches the instance of the current request.
        beans.add(new ProgramBean<CurrentVertxRequest>("io_quarkus_vertx_http_runtime_CurrentVertxRequest", new Type[] { CurrentVertxRequest.class },
                RequestScoped.class, Qualifiers.DEFAULT_QUALIFIERS, creationalContext -> new CurrentVertxRequest()) {
            @Override
            public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
                return new CurrentVertxRequestClientProxy(this);
            }
        });
        Set<String> qualifiers = Set.of(Initialized.class.getName(), BeforeDestroyed.class.getName(),
                Destroyed.class.getName(), Default.class.getName(), Any.class.getName());
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    /**
     * Hands each call to the CurrentVertxRequest of the active request context.
     */
    static class CurrentVertxRequestClientProxy extends CurrentVertxRequest implements ClientProxy {
        private final InjectableBean<CurrentVertxRequest> bean;

        CurrentVertxRequestClientProxy(InjectableBean<CurrentVertxRequest> bean) {
            this.bean = bean;
        }

        @Override
        public CurrentVertxRequest arc_contextualInstance() {
            return ClientProxies.getDelegate(bean);
        }

        @Override
        public InjectableBean<?> arc_bean() {
            return bean;
        }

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
        private final String identifier;
        private final Type[] types;
        private final Class<? extends Annotation> scope;
        private final Set<Annotation> qualifiers;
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
            return (Class<?>) types[0];
        }

        @Override
        public Set<Type> getTypes() {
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
            if (scope == Dependent.class) {
                return create(creationalContext);
            }
            return Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
    }
}
