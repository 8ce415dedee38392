/*
 * Parses the pay order XML into a sorted map and rejects it when a required field is blank or its
 * sign differs from WeChatField's. Otherwise it answers with a signed reply whose prepay id comes
 * from out_trade_no and nonce_str. The sign-in calls share OPEN_ID_BY_TOKEN, which ties each
 * issued token to an openid derived from appid and code.
 */
package standin;

import com.example.zqyears_java.utils.WeChatField;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Stand-in for WeChat: Pay's unified order (api.mch.weixin.qq.com/pay/unifiedorder, XML; a signed,
 * complete order gets a prepay id; billing: nothing is ever paid here) and sign-in
 * (api.weixin.qq.com/sns/oauth2/access_token gives an access token and the openid that belongs to
 * the code; /sns/userinfo gives openid, nickname and headimgurl for that token).
 */
final class WeChatServer {
    private static final String[] ORDER_FIELDS = {"appid", "mch_id", "nonce_str", "body", "out_trade_no",
            "total_fee", "spbill_create_ip", "notify_url", "trade_type"};
    private static final Map<String, String> OPEN_ID_BY_TOKEN = new ConcurrentHashMap<>();

    private WeChatServer() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/pay/unifiedorder")) {
            byte[] xml = unifiedOrder(StandInServer.readBody(exchange)).getBytes(StandardCharsets.UTF_8);
            StandInServer.send(exchange, 200, "text/xml; charset=utf-8", xml);
            return;
        }
        Map<String, String> query = StandInServer.parseParams(exchange.getRequestURI().getRawQuery());
        JsonObject reply = new JsonObject();
        // Any nonblank code is accepted here, however often it is sent, and the same appid and
        // code always give the same openid; WeChat accepts each code only once.
        if (path.equals("/sns/oauth2/access_token") && !query.getOrDefault("code", "").isEmpty()) {
            String openId = "o" + sha256(query.get("appid") + "/" + query.get("code")).substring(0, 27);
            String token = UUID.randomUUID().toString().replace("-", "");
            OPEN_ID_BY_TOKEN.put(token, openId);
            reply.addProperty("access_token", token);
            reply.addProperty("expires_in", 7200);
            reply.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            reply.addProperty("openid", openId);
            reply.addProperty("scope", "snsapi_userinfo");
        } else if (path.equals("/sns/userinfo") && query.containsKey("access_token")
                && query.getOrDefault("openid", "").equals(OPEN_ID_BY_TOKEN.get(query.get("access_token")))) {
            String openId = query.get("openid");
            reply.addProperty("openid", openId);
            reply.addProperty("nickname", "微信用户" + openId.substring(openId.length() - 4));
            reply.addProperty("headimgurl", "https://" + StandInServer.OBJECT_STORE_HOST + "/generated/" + openId + ".png");
        } else if (path.equals("/sns/oauth2/access_token")) {
            reply.addProperty("errcode", 40029);
            reply.addProperty("errmsg", "invalid code");
        } else {
            reply.addProperty("errcode", 40001);
            reply.addProperty("errmsg", "invalid credential");
        }
        StandInServer.sendJson(exchange, reply);
    }

    private static String unifiedOrder(byte[] body) {
        SortedMap<String, String> order = new TreeMap<>();
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new ByteArrayInputStream(body))).getDocumentElement();
            NodeList nodes = root.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    order.put(node.getNodeName(), node.getTextContent());
                }
            }
        } catch (ParserConfigurationException | SAXException | IOException e) {
            return "<xml><return_code>FAIL</return_code><return_msg>XML格式错误</return_msg></xml>";
        }
        for (String field : ORDER_FIELDS) {
            if (order.getOrDefault(field, "").isEmpty()) {
                return "<xml><return_code>FAIL</return_code><return_msg>缺少参数" + field + "</return_msg></xml>";
            }
        }
        if (!WeChatField.getSign(order).equals(order.get("sign"))) {
            return "<xml><return_code>FAIL</return_code><return_msg>签名错误</return_msg></xml>";
        }
        SortedMap<String, String> reply = new TreeMap<>();
        reply.put("return_code", "SUCCESS");
        reply.put("return_msg", "OK");
        reply.put("appid", order.get("appid"));
        reply.put("mch_id", order.get("mch_id"));
        reply.put("nonce_str", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        reply.put("result_code", "SUCCESS");
        reply.put("trade_type", order.get("trade_type"));
        reply.put("prepay_id", "wx" + sha256(order.get("out_trade_no") + order.get("nonce_str")).substring(0, 30));
        return WeChatField.parseString2Xml(reply, WeChatField.getSign(reply));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
