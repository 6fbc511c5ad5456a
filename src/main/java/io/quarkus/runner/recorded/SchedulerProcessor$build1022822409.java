package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the SchedulerContext supplier as proxykey88, which initRuntime wraps as proxykey115.
 */
public class SchedulerProcessor$build1022822409 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object schedulerConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
        io.quarkus.scheduler.runtime.SchedulerRecorder recorder = new io.quarkus.scheduler.runtime.SchedulerRecorder((io.quarkus.scheduler.runtime.SchedulerConfig)schedulerConfig);
        // The program has no @Scheduled methods and nothing forces the scheduler to start. Quartz
        // is the implementation used when a method names none.
        context.putValue("proxykey88", recorder.createContext(new java.util.ArrayList(), false, "quartz"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
