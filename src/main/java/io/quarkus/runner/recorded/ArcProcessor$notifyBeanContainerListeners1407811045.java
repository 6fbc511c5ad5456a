package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Wraps the ArC container under proxykey5 as the bean container under proxykey7, which the REST
 * deployment reads, so this task must run after initializeContainer.
 */
public class ArcProcessor$notifyBeanContainerListeners1407811045 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object container = context.getValue("proxykey5");
            // No bean container listeners.
            context.putValue("proxykey7", recorder.initBeanContainer((io.quarkus.arc.ArcContainer)container, new java.util.ArrayList()));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
    // Rethrows any throwable without declaring it (sneaky throw)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
