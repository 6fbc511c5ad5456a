/*
 * Passes one value from the shared context to BlockingOperationRecorder.control inside a list. The
 * task has no error handling of its own, so anything control throws leaves deploy directly.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the IO-thread detector under proxykey53 to BlockingOperationRecorder.control, so this task
 * must run after ioThreadDetector.
 */
public class BlockingOperationControlBuildStep$blockingOP583264779 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
        // The list is sized for its single detector, which is the only entry added.
        java.util.List list = new java.util.ArrayList(1);
        list.add(context.getValue("proxykey53"));
        recorder.control(list);
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
