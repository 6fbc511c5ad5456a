/*
 * Creates a VertxEventBusConsumerRecorder and stores what its currentContextFactory returns in the
 * startup context. It reads no settings and no earlier context value.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the Vert.x current-context factory as proxykey3. ArcProcessor.initializeContainer reads
 * it, so this task must run first.
 */
public class VertxProcessor$currentContextFactory1734810735 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        // The recorder needs no settings, so it is built with no arguments.
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        context.putValue("proxykey3", recorder.currentContextFactory());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
