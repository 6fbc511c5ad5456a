package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the default auth-failure handler over the REST deployment under proxykey401 as
 * proxykey416, which finalizeRouter installs.
 */
public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler897864819 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        Object deployment = context.getValue("proxykey401");
        // true: the observability integration is present, so the template path is set.
        context.putValue("proxykey416", recorder.defaultAuthFailureHandler((io.quarkus.runtime.RuntimeValue)deployment, true));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
