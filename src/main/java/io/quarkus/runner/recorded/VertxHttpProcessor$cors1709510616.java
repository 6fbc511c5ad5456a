/*
 * Reads the quarkus.http runtime settings, builds a CORSRecorder over them, and stores what
 * corsHandler returns in the startup context. The test class checks both the enabled and the
 * disabled outcome with preflight requests.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the CORS handler as proxykey133. It is null unless quarkus.http.cors is true, and
 * finalizeRouter then installs no CORS filter.
 */
public class VertxHttpProcessor$cors1709510616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object httpConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        // The whole quarkus.http mapping is handed over wrapped in a RuntimeValue, and the
        // recorder decides which CORS properties it reads.
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfigValue);
        context.putValue("proxykey133", recorder.corsHandler());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
