/*
 * Keeps each PUT body and its Content-Type in two shared maps keyed by path and serves them back
 * on GET. A GET for an unstored /generated/ path gets a drawn coloured disc here, where a real
 * object store would answer 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the object store that UploadHelper uploads to (oss.app-service.example): PUT keeps
 * the body under its path and GET serves it back. Under /generated/ it serves a picture made from
 * the name (a coloured disc), the avatars and navigation pictures the other stand-ins link to.
 */
final class ObjectStore {
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    private static final Map<String, String> TYPES = new ConcurrentHashMap<>();

    private ObjectStore() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("PUT")) {
            OBJECTS.put(path, StandInServer.readBody(exchange));
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            TYPES.put(path, type == null ? "application/octet-stream" : type);
            StandInServer.send(exchange, 200, "text/plain", new byte[0]);
        } else if (method.equals("GET") && OBJECTS.containsKey(path)) {
            StandInServer.send(exchange, 200, TYPES.get(path), OBJECTS.get(path));
        } else if (method.equals("GET") && path.startsWith("/generated/")) {
            StandInServer.send(exchange, 200, "image/png", picture(path));
        } else {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f)));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
