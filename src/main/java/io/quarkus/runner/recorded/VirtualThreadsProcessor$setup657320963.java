/*
 * Sets up virtual threads from the quarkus.virtual-threads settings, passing the shared shutdown
 * context that is stored under the ShutdownContext class name. It then stores the recorder's
 * current supplier. The setup call comes before the supplier is read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up the virtual-thread executor and publishes its supplier as proxykey28, which initRuntime
 * wraps as proxykey105.
 */
public class VirtualThreadsProcessor$setup657320963 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object virtualThreadsConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.virtual.threads.VirtualThreadsConfig.class, "quarkus.virtual-threads");
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder((io.quarkus.virtual.threads.VirtualThreadsConfig)virtualThreadsConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is resolved by name from the string NORMAL, so the setup is told this is
        // a normal run.
        recorder.setupVirtualThreads((io.quarkus.runtime.ShutdownContext)shutdownContext, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
        // Read after setupVirtualThreads, so the supplier reflects whatever state that call left
        // in the recorder.
        context.putValue("proxykey28", recorder.getCurrentSupplier());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
