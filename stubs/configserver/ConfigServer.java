package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the remote config server: the smallest static HTTP server on this machine. It answers
 * every request with the status and text it was last given; the start command gives it
 * stubs/config.json.
 */
public class ConfigServer {

    private static HttpServer server;
    private static volatile int status;
    private static volatile byte[] body;
    private static final AtomicInteger requests = new AtomicInteger();

    /** Answers with status and text from now on, at the port of url, started on the first call. */
    public static synchronized void serve(String url, int newStatus, String text) throws IOException {
        status = newStatus;
        body = text.getBytes(StandardCharsets.UTF_8);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", URI.create(url).getPort()), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    requests.incrementAndGet();
                    byte[] answer = body;
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    exchange.sendResponseHeaders(status, answer.length);
                    exchange.getResponseBody().write(answer);
                    exchange.close();
                }
            });
            server.start();
        }
    }

    /** How many requests the server has answered. */
    public static int requests() {
        return requests.get();
    }
}
