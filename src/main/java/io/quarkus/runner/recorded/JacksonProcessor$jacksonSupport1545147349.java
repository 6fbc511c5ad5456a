package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the JacksonSupport supplier as proxykey79. SyntheticBeansProcessor.initStatic casts it
 * to Supplier, so this task must run before that one.
 */
public class JacksonProcessor$jacksonSupport1545147349 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.jackson.runtime.JacksonSupportRecorder recorder = new io.quarkus.jackson.runtime.JacksonSupportRecorder();
        // No property naming strategy is configured.
        context.putValue("proxykey79", recorder.supplier(java.util.Optional.empty()));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
