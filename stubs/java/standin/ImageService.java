package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the image-processing service: visual.volcengineapi.com (the Action in the query)
 * and cv-api.bytedance.com (face_beauty, acne_removal in the path). It answers in the shape
 * HuoShanResultBean reads: code 0 with data computed from the uploaded image_base64 (returnImg,
 * foregroundImage, imgData or video; the scores for ImageScore), code 4 when an Action that needs
 * a face finds no skin-coloured area, other codes for a bad request.
 */
final class ImageService {
    private static final Set<String> NEEDS_FACE = new HashSet<>(Arrays.asList("face_beauty", "acne_removal",
            "EmoticonEdit", "EyeClose2Open", "JPCartoon", "DistortionFree", "HumanSegment", "PotraitEffect"));
    private static final Set<String> IMAGE_ACTIONS = new HashSet<>(Arrays.asList("EnhancePhoto",
            "StretchRecovery", "ConvertPhoto", "ColorizePhoto", "NightSceneRecovery", "DeblurPhoto"));
    private static final Set<String> VIDEO_ACTIONS = new HashSet<>(Arrays.asList("DollyZoom", "ImageFlow",
            "ImageAnimation"));

    private ImageService() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String action = path.length() > 1
                ? path.substring(path.lastIndexOf('/') + 1)
                : StandInServer.parseParams(exchange.getRequestURI().getRawQuery()).get("Action");
        Map<String, String> form = StandInServer.parseParams(
                new String(StandInServer.readBody(exchange), StandardCharsets.US_ASCII));
        StandInServer.sendJson(exchange, answer(action, exchange.getRequestHeaders().getFirst("Authorization"), form));
    }

    private static JsonObject answer(String action, String authorization, Map<String, String> form) throws IOException {
        // Only the header's prefix is checked here, and the signature after it is never verified;
        // the real service rejects a request whose HMAC-SHA256 signature does not match.
        if (authorization == null || !authorization.startsWith("HMAC-SHA256 Credential=")) {
            return reply(50400, "access denied", null);
        }
        BufferedImage image = null;
        if (form.containsKey("image_base64")) {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(form.get("image_base64"))));
        }
        if (image == null) {
            return reply(50411, "image decode error", null);
        }
        boolean known = NEEDS_FACE.contains(action) || IMAGE_ACTIONS.contains(action)
                || VIDEO_ACTIONS.contains(action) || "OverResolution".equals(action) || "ImageScore".equals(action);
        if (!known) {
            return reply(50404, "unknown action " + action, null);
        }
        double skin = skinShare(image);
        if (NEEDS_FACE.contains(action) && skin < 0.02) {
            return reply(4, "no face detected", null);
        }
        JsonObject data = new JsonObject();
        if ("ImageScore".equals(action)) {
            score(image, skin, data);
        } else if ("HumanSegment".equals(action)) {
            data.addProperty("foregroundImage", encode(foreground(image), "png"));
        } else if ("OverResolution".equals(action)) {
            data.addProperty("imgData", encode(scale2x(image), "jpg"));
        } else if (VIDEO_ACTIONS.contains(action)) {
            // "frames": the inverted image, then the image itself
            ByteArrayOutputStream video = new ByteArrayOutputStream();
            ImageIO.write(invert(image), "jpg", video);
            ImageIO.write(rgb(image), "jpg", video);
            data.addProperty("video", Base64.getEncoder().encodeToString(video.toByteArray()));
        } else {
            data.addProperty("returnImg", encode(invert(image), "jpg"));
        }
        return reply(0, "Success", data);
    }

    private static JsonObject reply(int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static boolean isSkin(int rgb) {
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && r - g > 15;
    }

    private static double skinShare(BufferedImage image) {
        int skin = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (isSkin(image.getRGB(x, y))) {
                    skin++;
                }
            }
        }
        return (double) skin / (image.getWidth() * image.getHeight());
    }

    private static double luminance(int rgb) {
        return 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
    }

    /** Sharpness from the mean neighbour difference, quality from it and the contrast. */
    private static void score(BufferedImage image, double skin, JsonObject data) {
        int w = image.getWidth();
        int h = image.getHeight();
        double sum = 0;
        double sumSq = 0;
        double edges = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double l = luminance(image.getRGB(x, y));
                sum += l;
                sumSq += l * l;
                if (x + 1 < w) {
                    edges += Math.abs(l - luminance(image.getRGB(x + 1, y)));
                }
                if (y + 1 < h) {
                    edges += Math.abs(l - luminance(image.getRGB(x, y + 1)));
                }
            }
        }
        double n = (double) w * h;
        double contrast = Math.min(1, Math.sqrt(Math.max(0, sumSq / n - (sum / n) * (sum / n))) / 128);
        double sharpness = Math.min(1, edges / n / 16);
        double face = Math.min(1, skin * 5);
        double quality = (sharpness + contrast) / 2;
        data.addProperty("sharpnessScore", sharpness);
        data.addProperty("faceScore", face);
        data.addProperty("qualityScore", quality);
        data.addProperty("meaninglessScore", 1 - contrast);
        data.addProperty("score", (sharpness + face + quality) / 3);
    }

    private static BufferedImage rgb(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        out.getGraphics().drawImage(image, 0, 0, null);
        return out;
    }

    private static BufferedImage invert(BufferedImage image) {
        BufferedImage out = rgb(image);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                out.setRGB(x, y, ~out.getRGB(x, y) & 0xffffff);
            }
        }
        return out;
    }

    /** Skin-coloured pixels kept, the rest transparent. */
    private static BufferedImage foreground(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                out.setRGB(x, y, isSkin(rgb) ? rgb | 0xff000000 : 0);
            }
        }
        return out;
    }

    private static BufferedImage scale2x(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth() * 2, image.getHeight() * 2, BufferedImage.TYPE_INT_RGB);
        out.getGraphics().drawImage(image, 0, 0, out.getWidth(), out.getHeight(), null);
        return out;
    }

    private static String encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
