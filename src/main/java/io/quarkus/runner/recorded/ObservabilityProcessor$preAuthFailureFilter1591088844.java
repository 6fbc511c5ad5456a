/*
 * Reads the REST deployment that an earlier task stored in the startup context, and stores the
 * handler that ObservabilityIntegrationRecorder builds over it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the observability pre-auth failure handler over the REST deployment under proxykey401 as
 * proxykey412, which finalizeRouter installs.
 */
public class ObservabilityProcessor$preAuthFailureFilter1591088844 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ObservabilityProcessor.preAuthFailureFilter");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityIntegrationRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityIntegrationRecorder();
        // The deployment is cast to RuntimeValue below, so whichever task stores proxykey401 must
        // come earlier in ApplicationImpl's task array.
        Object deployment = context.getValue("proxykey401");
        context.putValue("proxykey412", recorder.preAuthFailureHandler((io.quarkus.runtime.RuntimeValue)deployment));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
