/*
 * Registers one bean for static init. The value under proxykey79 is wrapped by
 * ArcRecorder.createFunction, stored as proxykey103, mapped to the JacksonSupport bean identifier,
 * and passed to initStaticSupplierBeans with an empty proxies map. proxykey79 must already be in
 * the context when this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        context.putValue("proxykey103", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey79")));
        // bean identifiers mapped to the recorded values that create them
        java.util.Map beanIdToFunction = new java.util.HashMap();
        // Reads back the key written just above, so these two steps must keep this order.
        Object value1 = context.getValue("proxykey103");
        beanIdToFunction.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value1);
        java.util.Map proxies = new java.util.HashMap();
        recorder.initStaticSupplierBeans(beanIdToFunction, proxies);
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
