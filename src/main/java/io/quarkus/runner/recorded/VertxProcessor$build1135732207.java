/*
 * Configures the Vert.x instance held at "proxykey62" for event-bus consumers, then forces it to
 * start and stores the result as "proxykey83". Everything passed to configureVertx is empty (no
 * consumer configurations, codecs or selector types), and the launch mode is NORMAL.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // This recorder takes no configuration mappings, unlike the HTTP recorders.
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        Object messageConsumerConfigurations = new ArrayList();
        Object codecByClass = new HashMap();
        Object selectorTypes = new ArrayList();
        Object vertx = context.getValue("proxykey62");
        Object launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier)vertx, (List)messageConsumerConfigurations, (LaunchMode)launchMode, (ShutdownContext)shutdownContext, (Map)codecByClass, (List)selectorTypes);
        // The key is read a second time for forceStart. Configuration is applied before the forced
        // start, in this order.
        Object startVertx = context.getValue("proxykey62");
        Object startedVertx = recorder.forceStart((Supplier)startVertx);
        context.putValue("proxykey83", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
