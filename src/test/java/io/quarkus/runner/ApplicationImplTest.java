/*
 * Starts the program in-process through ApplicationImpl, with its settings given as system
 * properties, and drives it with java.net.http clients against the ports it opens. Each test calls
 * start with its own extra settings. start picks a free port, sets every setting as a system
 * property, and starts the application. The after-each method stops the application and clears
 * exactly those properties, so no setting carries over into the next test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.Optional;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program as the host does, through ApplicationImpl and the Application API, and talks
 * to it over HTTP.
 */
class ApplicationImplTest {
    /**
     * One HTTP/1.1 client is shared by all plain-HTTP requests. The HTTPS test builds its own
     * client with a trust store.
     */
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private ApplicationImpl application;
    private Map<String, String> settings;
    private int port;

    /**
     * The port is put into the map after extraSettings is copied, so a caller's value for
     * quarkus.http.port is always replaced. All settings become system properties before
     * ApplicationImpl is started.
     */
    private void start(Map<String, String> extraSettings) throws IOException {
        port = freePort();
        // Copied because maps from Map.of are immutable and the port still has to be added.
        settings = new java.util.HashMap<>(extraSettings);
        settings.put("quarkus.http.port", String.valueOf(port));
        settings.forEach(System::setProperty);
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    /**
     * A test that stops the application itself sets the field to null, so it is not stopped a
     * second time here.
     */
    @AfterEach
    void stop() {
        if (application != null) {
            application.stop();
        }
        settings.keySet().forEach(System::clearProperty);
    }

    /**
     * Binding port 0 lets the OS choose a free port, which is released again when the socket
     * closes at the end of the try block.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private HttpResponse<String> send(HttpClient httpClient, HttpRequest.Builder request) throws Exception {
        return httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> get(String path) throws Exception {
        return send(client, HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)));
    }

    /**
     * Each route must answer 200 with a UTF-8 JSON content type and an UP status. The route is
     * passed as the assertion message, so a failure names it. The empty route reaches the
     * aggregate health endpoint.
     */
    @Test
    void healthRoutesAnswerUpUnderTheRootPath() throws Exception {
        start(Map.of());
        for (String route : new String[] { "", "/live", "/ready", "/started", "/well", "/group", "/group/pollen" }) {
            HttpResponse<String> response = get("/pollen-rest-api/q/health" + route);
            assertEquals(200, response.statusCode(), route);
            assertEquals(Optional.of("application/json; charset=UTF-8"), response.headers().firstValue("content-type"), route);
            assertTrue(response.body().contains("\"status\": \"UP\""), route + ": " + response.body());
        }
    }

    /**
     * After stop the port is closed, so the client's connection attempt fails with
     * ConnectException.
     */
    @Test
    void stopRunsTheShutdownTasksAndFreesThePort() throws Exception {
        start(Map.of());
        assertEquals(200, get("/pollen-rest-api/q/health/live").statusCode());
        application.stop();
        application = null;
        assertThrows(ConnectException.class, () -> get("/pollen-rest-api/q/health/live"));
    }

    /**
     * No resource classes are deployed, so both a nested path and the root path itself return 404.
     */
    @Test
    void unknownResourceUnderTheRootIsNotFound() throws Exception {
        start(Map.of());
        assertEquals(404, get("/pollen-rest-api/pollen/today").statusCode());
        assertEquals(404, get("/pollen-rest-api/").statusCode());
    }

    /**
     * The same held reference is used in both request-context activations. A null in the second
     * activation shows that the value set in the first did not carry over.
     */
    @Test
    void theRestLayerSeesTheVertxRequestOfItsOwnRequest() throws Exception {
        start(Map.of());
        // Held once, as the REST deployment holds it.
        CurrentVertxRequest held = Arc.container().instance(CurrentVertxRequest.class).get();
        ManagedContext requestContext = Arc.container().requestContext();
        requestContext.activate();
        held.setOtherHttpContextObject("first request");
        requestContext.terminate();
        requestContext.activate();
        try {
            assertNull(held.getOtherHttpContextObject());
        } finally {
            requestContext.terminate();
        }
    }

    /**
     * Sends a CORS preflight, an OPTIONS request with Origin and Access-Control-Request-Method
     * headers, to a path that has no resource behind it.
     */
    private HttpResponse<String> preflight() throws Exception {
        return send(client, HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/pollen-rest-api/pollen/today"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://client.test")
                .header("Access-Control-Request-Method", "GET"));
    }

    /**
     * The allowed origin equals the preflight's Origin, so it is echoed back in
     * access-control-allow-origin.
     */
    @Test
    void corsPreflightIsAnsweredWhenCorsIsOn() throws Exception {
        start(Map.of("quarkus.http.cors", "true", "quarkus.http.cors.origins", "http://client.test"));
        assertEquals(Optional.of("http://client.test"), preflight().headers().firstValue("access-control-allow-origin"));
    }

    /**
     * Without quarkus.http.cors set, the preflight gets no allow-origin header.
     */
    @Test
    void corsPreflightIsNotAnsweredWhenCorsIsOff() throws Exception {
        start(Map.of());
        assertEquals(Optional.empty(), preflight().headers().firstValue("access-control-allow-origin"));
    }

    /**
     * keytool from the running JDK makes a self-signed RSA key pair for localhost, valid for one
     * day, with a matching SAN so hostname checks pass. A nonzero exit code fails the test before
     * the application starts.
     */
    @Test
    void httpsServesHealthWithTheConfiguredKeyStore(@TempDir Path dir) throws Exception {
        Path keyStore = dir.resolve("server.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-validity", "1", "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", "changeit")
                .inheritIO().start();
        assertEquals(0, keytool.waitFor());
        int sslPort = freePort();
        start(Map.of("quarkus.tls.key-store.p12.path", keyStore.toString(), "quarkus.tls.key-store.p12.password", "changeit",
                "quarkus.http.ssl-port", String.valueOf(sslPort)));

        // The same PKCS12 file is loaded as the client's trust store, so the self-signed
        // certificate is accepted without any CA.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore.toFile())) {
            trusted.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        HttpClient httpsClient = HttpClient.newBuilder().sslContext(ssl).build();
        HttpResponse<String> response = send(httpsClient,
                HttpRequest.newBuilder(URI.create("https://localhost:" + sslPort + "/pollen-rest-api/q/health/live")));
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
        // The plain-HTTP port still answers while HTTPS is enabled on the other port.
        assertEquals(200, get("/pollen-rest-api/q/health/live").statusCode());
    }
}
