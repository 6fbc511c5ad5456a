/*
 * Assembles a DeploymentInfo from the quarkus.rest settings and from parts made by the recorder.
 * It then creates the deployment over the bean container and the shutdown context, builds the
 * initial REST handler from it, and from that handler a request handler and a failure handler. The
 * context keys form a chain: the deployment feeds proxykey402, which is read back to feed both
 * later values. Reordering these puts would hand the recorder values that are not yet stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the REST deployment over the bean container under proxykey7 and stores it as proxykey401.
 * Its handler goes to proxykey404, read by initializeRouter, and its failure handler to proxykey405,
 * read by finalizeRouter, so this task must run before both.
 */
public class ResteasyReactiveProcessor$setupDeployment2105476233 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // Two mappings are read: the REST settings under quarkus.rest and the HTTP build-time
        // settings under quarkus.http. The HTTP settings are only passed on to createDeployment.
        Object restConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig.class, "quarkus.rest");
        Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Cast once so the buffer-size and produces settings can be read for the
        // ResteasyReactiveConfig built below. The input buffer size is converted to a long there
        // with asLongValue.
        io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig config = (io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig)restConfig;
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // Used twice, for the factory creator and for createDeployment, so both see the same
        // container.
        Object beanContainer = context.getValue("proxykey7");
        // The program names no resource class, provider, feature or Application subclass, so every
        // list and registry starts empty.
        org.jboss.resteasy.reactive.server.core.DeploymentInfo deploymentInfo = new org.jboss.resteasy.reactive.server.core.DeploymentInfo()
                .setInterceptors(new org.jboss.resteasy.reactive.common.model.ResourceInterceptors().sort())
                .setResteasyReactiveConfig(new org.jboss.resteasy.reactive.common.ResteasyReactiveConfig(config.inputBufferSize().asLongValue(), config.minChunkSize(), config.outputBufferSize(), config.singleDefaultProduces(), config.defaultProduces()))
                .setExceptionMapping(new org.jboss.resteasy.reactive.server.core.ExceptionMapping())
                .setCtxResolvers(new org.jboss.resteasy.reactive.server.model.ContextResolvers())
                .setFeatures(new org.jboss.resteasy.reactive.server.model.Features())
                .setClientProxyUnwrapper(recorder.clientProxyUnwrapper())
                .setApplicationSupplier(recorder.handleApplication(jakarta.ws.rs.core.Application.class, true))
                .setFactoryCreator(recorder.factoryCreator((io.quarkus.arc.runtime.BeanContainer)beanContainer))
                .setDynamicFeatures(new org.jboss.resteasy.reactive.server.model.DynamicFeatures())
                .setSerialisers(recorder.createServerSerialisers())
                .setApplicationPath("/")
                .setGlobalHandlerCustomizers(new java.util.ArrayList())
                .setResourceClasses(new java.util.ArrayList())
                .setLocatableResourceClasses(new java.util.ArrayList())
                .setParamConverterProviders(new org.jboss.resteasy.reactive.server.model.ParamConverterProviders());
        // The initialiser has nothing to register, as there are no resource classes.
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser initialiser = deployment -> { };
        // Wraps a supplier of the do-nothing initialiser so it can be passed where
        // createDeployment expects a BeanFactory.
        Object initClassFactory = new org.jboss.resteasy.reactive.common.core.LazyUnmanagedBeanFactory(() -> initialiser);
        // The shutdown context is stored under its class name rather than a proxykey, and other
        // tasks, such as the virtual-threads setup, read the same key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf resolves the enum constant by name, so a misspelt name would throw
        // IllegalArgumentException during startup.
        context.putValue("proxykey401", recorder.createDeployment("/", deploymentInfo, (io.quarkus.arc.runtime.BeanContainer)beanContainer, (io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig, null, (org.jboss.resteasy.reactive.spi.BeanFactory)initClassFactory, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false));
        // The deployment is read back from the context instead of from a local, so the handler is
        // built from whatever proxykey401 holds after the put above.
        context.putValue("proxykey402", recorder.restInitialHandler((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey401")));
        // Fetched once and used for both the request handler and the failure handler, so the two
        // share one initial handler.
        Object restInitialHandler = context.getValue("proxykey402");
        context.putValue("proxykey404", recorder.handler((io.quarkus.runtime.RuntimeValue)restInitialHandler));
        // No custom mapper for authentication completion, failure or redirect exceptions, and
        // authentication is proactive.
        context.putValue("proxykey405", recorder.failureHandler((io.quarkus.runtime.RuntimeValue)restInitialHandler, true, true, true, true));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
