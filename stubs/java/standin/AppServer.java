/*
 * Answers each JSON POST by checking its sign, routing on the request path and replying with a
 * code, a message and an optional result, while counting how many times each path answered with
 * OK. All state lives in static maps that last as long as the class does and are shared by every
 * caller. A token is known only after a login for its openId, so the token-checked paths fail
 * until then. The pay callback succeeds only for an order passed to markPaid beforehand, and it
 * extends the membership only the first time that order is used.
 */
package standin;

import com.example.zqyears_java.utils.SignUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own server, api.app-service.example (HomeApi): checks each request's sign
 * with SignUtils, logs users in by WeChat openId, keeps their membership, the configuration
 * values, the daily quota per user and process type and the scan-navigation list (configuration from stubs/data/standin/app-server.json).
 * Purchase confirmation is billing: an order is unpaid unless a test called markPaid for it.
 */
final class AppServer {
    static final int OK = 200;
    static final int SIGN_ERROR = -1001;
    static final int TOKEN_INVALID = -1002;
    static final int BAD_REQUEST = -1003;
    static final int UNPAID = -2001;
    static final int UNKNOWN_PRODUCT = -2002;
    static final int NO_QUOTA = -3001;

    private static final JsonObject DATA = load();
    private static final Map<String, User> USERS_BY_OPEN_ID = new ConcurrentHashMap<>();
    private static final Map<String, User> USERS_BY_TOKEN = new ConcurrentHashMap<>();
    private static final Set<String> PAID_ORDERS = ConcurrentHashMap.newKeySet();
    private static final Set<String> USED_ORDERS = ConcurrentHashMap.newKeySet();
    private static final Map<String, Integer> QUOTA_USED = new ConcurrentHashMap<>();
    private static final Map<String, Integer> ANSWERED = new ConcurrentHashMap<>();

    private static final class User {
        String cuId;
        String token;
        Date deadTime;
        String purchaseTime;

        String vip() {
            return deadTime != null && deadTime.after(new Date()) ? "1" : "0";
        }
    }

    private AppServer() {
    }

    private static JsonObject load() {
        try (InputStream in = AppServer.class.getResourceAsStream("/standin/app-server.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void markPaid(String outTradeNo) {
        PAID_ORDERS.add(outTradeNo);
    }

    static int answered(String path) {
        return ANSWERED.getOrDefault(path, 0);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String body = new String(StandInServer.readBody(exchange), StandardCharsets.UTF_8);
        JsonObject request = new JsonParser().parse(body).getAsJsonObject();
        JsonObject reply;
        if (!signed(request)) {
            reply = error(SIGN_ERROR, "sign error");
        } else {
            reply = answer(exchange.getRequestURI().getPath(), request);
        }
        if (reply.get("code").getAsInt() == OK) {
            ANSWERED.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
        }
        StandInServer.sendJson(exchange, reply);
    }

    /** The sign must be SignUtils' over every other field as text (a number 1 is "1"). */
    private static boolean signed(JsonObject request) {
        SortedMap<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            JsonElement value = entry.getValue();
            if (!entry.getKey().equals("sign") && !value.isJsonNull()) {
                fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return SignUtils.getRequestSign(fields).equals(text(request, "sign"));
    }

    private static JsonObject answer(String path, JsonObject request) {
        switch (path) {
            case "/api/device/active":
            case "/api/image/log":
                return ok(null);
            case "/api/user/login":
                return login(request);
            case "/api/config/value":
                return config(text(request, "code"));
            case "/api/scan/navigation":
                return ok(DATA.get("scanNavigation"));
            default:
                break;
        }
        User user = USERS_BY_TOKEN.get(text(request, "token"));
        if (path.equals("/api/pay/callback")) {
            return buyCallBack(request, user);
        }
        if (user == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        switch (path) {
            case "/api/user/info":
                return ok(userResult(user));
            case "/api/user/update":
            case "/api/user/log":
                return ok(null);
            case "/api/config/style":
                JsonObject style = new JsonObject();
                style.addProperty("homeStyle", DATA.get("homeStyle").getAsString());
                return ok(style);
            case "/api/risk/query":
                return ok(residue(user, text(request, "code")));
            case "/api/risk/report":
                return useQuota(user, text(request, "code"));
            default:
                return error(404, "no such call " + path);
        }
    }

    /** A new openId gets a user (isUser "0"); a known one gets its user back (isUser "1"). */
    private static synchronized JsonObject login(JsonObject request) {
        String openId = text(request, "openId");
        if (openId.isEmpty()) {
            return error(BAD_REQUEST, "openId missing");
        }
        User user = USERS_BY_OPEN_ID.get(openId);
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.cuId = String.valueOf(10001 + USERS_BY_OPEN_ID.size());
            user.token = UUID.randomUUID().toString().replace("-", "");
            USERS_BY_OPEN_ID.put(openId, user);
            USERS_BY_TOKEN.put(user.token, user);
        }
        JsonObject result = userResult(user);
        result.addProperty("isUser", isNew ? "0" : "1");
        return ok(result);
    }

    private static JsonObject userResult(User user) {
        JsonObject result = new JsonObject();
        result.addProperty("token", user.token);
        result.addProperty("vip", user.vip());
        result.addProperty("cuId", user.cuId);
        result.addProperty("deadTime", user.deadTime == null ? null : format(user.deadTime));
        result.addProperty("purchaseTime", user.purchaseTime);
        return result;
    }

    /** Fields of the configuration value: a text stays as it is, anything else goes as JSON. */
    private static JsonObject config(String code) {
        JsonElement value = DATA.getAsJsonObject("config").get(code);
        if (value == null) {
            return error(BAD_REQUEST, "no config " + code);
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
            JsonElement v = field.getValue();
            result.addProperty(field.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return ok(result);
    }

    private static String quotaKey(User user, String code) {
        return user.cuId + "/" + code + "/" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static JsonObject residue(User user, String code) {
        int used = QUOTA_USED.getOrDefault(quotaKey(user, code), 0);
        JsonObject result = new JsonObject();
        result.addProperty("residueNum", Math.max(0, DATA.get("dailyQuota").getAsInt() - used));
        return result;
    }

    private static synchronized JsonObject useQuota(User user, String code) {
        if (residue(user, code).get("residueNum").getAsInt() <= 0) {
            return error(NO_QUOTA, "no uses left today");
        }
        QUOTA_USED.merge(quotaKey(user, code), 1, Integer::sum);
        return ok(residue(user, code));
    }

    /**
     * A paid order is applied once: a membership (…Week, …1Month, …12Month) runs from the later
     * of now and the current end date; a one-time product (…Disposable) leaves the membership.
     */
    private static synchronized JsonObject buyCallBack(JsonObject request, User user) {
        if (user == null) {
            user = USERS_BY_OPEN_ID.get(text(request, "openId"));
        }
        if (user == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        String outTradeNo = text(request, "outTradeNo");
        if (!PAID_ORDERS.contains(outTradeNo)) {
            return error(UNPAID, "order not paid");
        }
        if (!USED_ORDERS.contains(outTradeNo)) {
            String product = text(request, "productId");
            Calendar end = Calendar.getInstance();
            if (user.deadTime != null && user.deadTime.after(end.getTime())) {
                end.setTime(user.deadTime);
            }
            if (product.endsWith(".Week")) {
                end.add(Calendar.DAY_OF_MONTH, 7);
            } else if (product.endsWith(".1Month")) {
                end.add(Calendar.MONTH, 1);
            } else if (product.endsWith(".12Month")) {
                end.add(Calendar.MONTH, 12);
            } else if (!product.endsWith(".Disposable")) {
                return error(UNKNOWN_PRODUCT, "unknown product " + product);
            }
            if (!product.endsWith(".Disposable")) {
                user.deadTime = end.getTime();
            }
            user.purchaseTime = format(new Date());
            USED_ORDERS.add(outTradeNo);
        }
        return ok(userResult(user));
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject reply = error(OK, "success");
        if (result != null) {
            reply.add("result", result);
        }
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
