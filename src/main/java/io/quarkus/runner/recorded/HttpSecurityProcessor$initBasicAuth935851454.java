/*
 * Builds HttpSecurityRecorder from the HTTP build-time and runtime mappings, both read under the
 * quarkus.http prefix. It then stores the supplier that the recorder returns in the shared startup
 * context. Nothing else is created or stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the BasicAuthenticationMechanism supplier as proxykey37, which initRuntime wraps as
 * proxykey106.
 */
public class HttpSecurityProcessor$initBasicAuth935851454 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // Both mappings must be registered in ApplicationImpl's configuration builder, or
        // getConfigMapping fails here.
        Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object httpConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        // Only the runtime mapping is wrapped in a RuntimeValue. The recorder's constructor takes
        // the build-time mapping as it is.
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfigValue, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig);
        context.putValue("proxykey37", recorder.basicAuthenticationMechanismBean());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
