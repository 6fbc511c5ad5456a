/*
 * Builds the runtime bean table. Values that earlier startup tasks left in the shared
 * StartupContext are wrapped by ArcRecorder.createFunction and stored back under new keys. They
 * are then gathered into a map from bean identifier to value, and that map goes to
 * initRuntimeSupplierBeans. All data moves through context keys, so every key read here must
 * already have been stored by a task that ran first: for example, proxykey59, proxykey62,
 * proxykey65 and proxykey66 come from the thread-pool and Vert.x tasks in this document.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Records which step is running before deploy_0 starts reading and writing context values.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // The raw command-line arguments are read under a StartupContext-named key rather than a
        // proxykey. Once wrapped as proxykey101, they are registered below under the
        // java_lang_Object bean identifier.
        context.putValue("proxykey101", recorder.createFunction((java.util.function.Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey104", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey26")));
        context.putValue("proxykey105", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey28")));
        context.putValue("proxykey106", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey37")));
        // The value is passed uncast with static type Object, so it binds to a createFunction
        // overload whose parameter accepts any Object, not the Supplier or RuntimeValue casts used
        // on the other lines. proxykey59 is the executor stored by the thread-pool task.
        context.putValue("proxykey107", recorder.createFunction(context.getValue("proxykey59")));
        context.putValue("proxykey108", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey62")));
        context.putValue("proxykey109", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey64")));
        context.putValue("proxykey110", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey66")));
        context.putValue("proxykey111", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey65")));
        // proxykey73 and proxykey74 are cast to RuntimeValue rather than Supplier. Their wrapped
        // results, proxykey112 and proxykey113, back the two Router bean identifiers below.
        context.putValue("proxykey112", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey73")));
        context.putValue("proxykey113", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")));
        context.putValue("proxykey114", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey85")));
        context.putValue("proxykey115", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey88")));
        context.putValue("proxykey116", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey90")));
        // bean identifiers mapped to the recorded values that create them
        java.util.Map beanIdToFunction = new java.util.HashMap();
        // Every createFunction result must be stored above before these reads, because each
        // getValue re-reads a key written a few lines earlier; for example, proxykey110 holds the
        // wrapped bossSupplier value from proxykey66.
        Object value1 = context.getValue("proxykey110");
        beanIdToFunction.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value1);
        Object value2 = context.getValue("proxykey116");
        beanIdToFunction.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value2);
        Object value3 = context.getValue("proxykey101");
        beanIdToFunction.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value3);
        Object value4 = context.getValue("proxykey112");
        beanIdToFunction.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value4);
        // proxykey95, proxykey41, proxykey99 and proxykey98 are not wrapped in this task and go
        // into the map exactly as found in the context.
        Object value5 = context.getValue("proxykey95");
        beanIdToFunction.put("io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundSpanProcessor_ab5799f0259360341b998b71a964f1ed88a563f9", value5);
        Object value6 = context.getValue("proxykey105");
        beanIdToFunction.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value6);
        Object value7 = context.getValue("proxykey41");
        beanIdToFunction.put("io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131", value7);
        Object value8 = context.getValue("proxykey106");
        beanIdToFunction.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", value8);
        Object value9 = context.getValue("proxykey99");
        beanIdToFunction.put("io_opentelemetry_sdk_metrics_export_MetricExporter_f156663ba0ce91ddcaad2029365d8521815b3cd7", value9);
        Object value10 = context.getValue("proxykey109");
        beanIdToFunction.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value10);
        Object value11 = context.getValue("proxykey111");
        // The two EventLoopGroup identifiers differ only in their suffix. This one gets
        // proxykey111 (wrapped mainSupplier, proxykey65), while the earlier one gets proxykey110
        // (wrapped bossSupplier, proxykey66).
        beanIdToFunction.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value11);
        Object value12 = context.getValue("proxykey107");
        beanIdToFunction.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value12);
        Object value13 = context.getValue("proxykey114");
        beanIdToFunction.put("io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a", value13);
        Object value14 = context.getValue("proxykey113");
        beanIdToFunction.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value14);
        Object value15 = context.getValue("proxykey98");
        beanIdToFunction.put("io_opentelemetry_sdk_logs_export_LogRecordExporter_eb6b6c625c0f19a88e96d80475d2e8743efd04b5", value15);
        Object value16 = context.getValue("proxykey104");
        beanIdToFunction.put("io_quarkus_opentelemetry_runtime_DelayedAttributes_1464ca46453d3fe57995d285b2a5479ceb54f567", value16);
        Object value17 = context.getValue("proxykey108");
        beanIdToFunction.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value17);
        Object value18 = context.getValue("proxykey115");
        beanIdToFunction.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", value18);
        // An empty map is passed as proxies, so this task supplies nothing through it.
        java.util.Map proxies = new java.util.HashMap();
        recorder.initRuntimeSupplierBeans(beanIdToFunction, proxies);
    }
    /**
     * Returns a fresh empty array on each call, so deploy_0 always receives a zero-length args
     * array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
