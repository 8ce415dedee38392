/*
 * Starts one HTTPS listener with the key named by the stubs.keystore property. It routes each
 * request by its Host header, with any port removed, to the matching handler, and turns a
 * RuntimeException from a handler into a 500 reply. start and stop share the static server and
 * executor under the class lock, so a second start does nothing until stop clears the server.
 */
package standin;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for every remote host the app names, on ONE HTTPS listener on this machine (port 443
 * of the loopback address that the hosts file gives), told apart by the Host header: the app's
 * server (AppServer), the image-processing service (ImageService), WeChat Pay and WeChat sign-in
 * (WeChatServer) and the object store (ObjectStore). The JVM reaches it through two settings that
 * build/resources.sh makes under target/stub: -Djdk.net.hosts.file=target/stub/hosts (the names
 * mapped to this machine) and -Djavax.net.ssl.trustStore=target/stub/trust.p12 (password
 * changeit) holding its self-signed certificate; -Dstubs.keystore=target/stub/server.p12 is its
 * own key. Tests start and stop it.
 */
public final class StandInServer {
    static final String APP_HOST = "api.app-service.example";
    static final String OBJECT_STORE_HOST = "oss.app-service.example";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;
    private static ExecutorService executor;

    private StandInServer() {
    }

    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(APP_HOST), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * For tests only: the order is paid, as WeChat Pay's notice to the app's server would say.
     * Nothing else marks an order paid.
     */
    public static void markPaid(String outTradeNo) {
        AppServer.markPaid(outTradeNo);
    }

    /** For tests only: how many requests to this path of the app's server got a 200 reply. */
    public static int answered(String path) {
        return AppServer.answered(path);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            switch (host) {
                case APP_HOST:
                    AppServer.handle(exchange);
                    break;
                case "visual.volcengineapi.com":
                case "cv-api.bytedance.com":
                    ImageService.handle(exchange);
                    break;
                case "api.mch.weixin.qq.com":
                case "api.weixin.qq.com":
                    WeChatServer.handle(exchange);
                    break;
                case OBJECT_STORE_HOST:
                    ObjectStore.handle(exchange);
                    break;
                default:
                    send(exchange, 404, "text/plain", ("unknown host " + host).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The pairs of a query string or a form body, decoded. */
    static Map<String, String> parseParams(String text) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }
}
