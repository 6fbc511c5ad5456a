package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container with the current-context factory under proxykey3 and stores it as
 * proxykey5. The Vert.x tasks cast that factory and later tasks look up beans, so this task must run
 * before them.
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = context.getValue("proxykey3");
            context.putValue("proxykey5", recorder.initContainer((io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.runtime.RuntimeValue)currentContextFactory, false));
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
