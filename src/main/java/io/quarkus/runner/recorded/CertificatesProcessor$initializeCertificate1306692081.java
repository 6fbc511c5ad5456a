package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Validates the configured certificates against the started Vert.x under proxykey83, so this task
 * must run after VertxProcessor.build, and publishes the TLS registry supplier as proxykey90.
 */
public class CertificatesProcessor$initializeCertificate1306692081 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] args) {
        Object tlsConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
        io.quarkus.runtime.RuntimeValue tlsConfigValue = new io.quarkus.runtime.RuntimeValue(tlsConfig);
        io.quarkus.tls.runtime.CertificateRecorder recorder = new io.quarkus.tls.runtime.CertificateRecorder(tlsConfigValue);
        // No bean provides a key store or a trust store, so the set of provider names is empty.
        Object vertx = context.getValue("proxykey83");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates(new java.util.HashSet(), (io.quarkus.runtime.RuntimeValue)vertx, (io.quarkus.runtime.ShutdownContext)shutdownContext);
        context.putValue("proxykey90", recorder.getSupplier());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
