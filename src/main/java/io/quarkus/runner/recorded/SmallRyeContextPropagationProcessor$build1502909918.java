/*
 * Passes the executor stored by an earlier task to
 * SmallRyeContextPropagationRecorder.initializeManagedExecutor and stores the result in the
 * startup context. The recorder takes no settings mapping.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the managed-executor supplier over the executor under proxykey59 as proxykey64, so this
 * task must run after ThreadPoolSetup.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // If proxykey59 holds something other than an ExecutorService, the cast below fails with
        // ClassCastException.
        Object executor = context.getValue("proxykey59");
        context.putValue("proxykey64", recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService)executor));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
