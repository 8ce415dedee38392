/*
 * Helpers for a WeChat Pay unified order: signing the parameters, writing them as the request XML
 * and reading the reply XML back into a map. getSign and parseString2Xml work on the same sorted
 * map. The XML therefore lists the fields in the order the sign covered them, with the sign last.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

/**
 * 微信支付统一下单的字段: the client IP, the MD5 sign and the XML in both directions.
 */
public class WeChatField {
    /** The merchant's API key (商户平台 API 密钥). */
    public static final String API_KEY = "YOUR_WECHAT_PAY_API_KEY";

    /** The device's IPv4 address, or the loopback one when it has none. */
    public static String getIPAddress(Context context) {
        String ip = DeviceIdUtil.getIPAddress();
        // getLoopbackAddress never returns null, so the result is always an address string.
        return ip != null ? ip : InetAddress.getLoopbackAddress().getHostAddress();
    }

    /** MD5 (upper-case) of "k1=v1&...&key=API_KEY" over the non-empty values, "sign" left out. */
    public static String getSign(SortedMap<String, String> params) {
        return SignUtils.getSign(params, API_KEY);
    }

    public static String parseString2Xml(SortedMap<String, String> params, String sign) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each value is wrapped in CDATA. For example, {appid=wx1, body=x} with sign S gives
            // <xml><appid><![CDATA[wx1]]></appid><body><![CDATA[x]]></body><sign>S</sign></xml>.
            sb.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        sb.append("<sign>").append(sign).append("</sign></xml>");
        return sb.toString();
    }

    /** The text of each element under the root; empty when the XML cannot be read. */
    public static Map<String, String> decodeXml(String content) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Depth 2 is the root's children. Deeper elements are skipped, and a name that
                // repeats keeps its last text.
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    String name = parser.getName();
                    // nextText leaves the parser on the END_TAG, so the following next moves past
                    // that tag.
                    map.put(name, parser.nextText());
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries read before the error stay in the returned map.
            Loger.e("WeChatField", "decodeXml: " + e.getMessage());
        }
        return map;
    }
}
