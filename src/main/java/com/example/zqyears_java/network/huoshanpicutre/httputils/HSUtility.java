/*
 * Signs a form-encoded POST with HMAC-SHA256 and returns the URL and headers to send. The
 * canonical request is built from the method, path, sorted query, four headers and a hash of the
 * form body. Its hash goes into a string to sign under a scope of date, region and service. That
 * string is signed with a key derived in four HMAC steps from the secret key. urlEncoding must
 * produce the same text for the query and the body both here and when the request is sent, or the
 * signature and body hash no longer match.
 */
package com.example.zqyears_java.network.huoshanpicutre.httputils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 火山引擎请求签名 (HMAC-SHA256, signing key derived from the secret key, date, region and service)
 * for a form POST.
 */
public class HSUtility {
    /**
     * This value is used both in the canonical header line and in the Content-Type header sent, so
     * the two always agree.
     */
    private static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * Lists the four header names in lowercase, sorted and split by ';'. They must match the
     * header lines in canonicalRequest in the same order.
     */
    private static final String SIGNED_HEADERS = "content-type;host;x-content-sha256;x-date";

    /**
     * Signs a POST of the form to url with the query; gives "requestUrl" (url plus the query) and
     * "heads" (the headers to send).
     */
    public static Map<String, Object> generateHSSig(Map<String, String> query, Map<String, String> form,
                                                    String ak, String sk, String service, String host,
                                                    String region, String url) throws UnsupportedEncodingException {
        // A new formatter is made on every call, since SimpleDateFormat is not safe to share
        // between threads. The 'Z' is literal, which is why the time zone is set to UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String xDate = format.format(new Date());
        // The first 8 characters are the yyyyMMdd part of xDate. This date both starts the scope
        // and is the first HMAC input.
        String shortDate = xDate.substring(0, 8);
        // The query is sorted and encoded once, and the same string goes into both
        // canonicalRequest and requestUrl.
        String queryString = urlEncoding(query);
        // The hash covers the encoded form text, so the body sent must be exactly
        // urlEncoding(form). A null form hashes the empty string.
        String bodyHash = hex(sha256(urlEncoding(form).getBytes(StandardCharsets.UTF_8)));
        String path = URI.create(url).getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        // The lines are method, path, query and then each signed header as "name:value" in
        // lowercase. An empty line follows, then the signed header list and the body hash. The
        // body hash appears both as a header value and as the last line.
        String canonicalRequest = "POST\n" + path + "\n" + queryString + "\n"
                + "content-type:" + CONTENT_TYPE + "\nhost:" + host + "\nx-content-sha256:" + bodyHash
                + "\nx-date:" + xDate + "\n\n" + SIGNED_HEADERS + "\n" + bodyHash;
        // The scope has the form date/region/service/request and goes both into the string to sign
        // and into the Credential part of Authorization.
        String scope = shortDate + "/" + region + "/" + service + "/request";
        String stringToSign = "HMAC-SHA256\n" + xDate + "\n" + scope + "\n"
                + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        // Each HMAC takes the previous result as its key, in the fixed order: date, region,
        // service, "request". Changing the order or any part gives a different signing key.
        byte[] key = hmac(sk.getBytes(StandardCharsets.UTF_8), shortDate);
        key = hmac(key, region);
        key = hmac(key, service);
        key = hmac(key, "request");
        String signature = hex(hmac(key, stringToSign));

        // Header names here are mixed case, while the canonical lines are lowercase. A HashMap is
        // used, so the order of the headers is not fixed.
        Map<String, String> heads = new HashMap<>();
        heads.put("Host", host);
        heads.put("Content-Type", CONTENT_TYPE);
        heads.put("X-Date", xDate);
        heads.put("X-Content-Sha256", bodyHash);
        heads.put("Authorization", "HMAC-SHA256 Credential=" + ak + "/" + scope
                + ", SignedHeaders=" + SIGNED_HEADERS + ", Signature=" + signature);
        Map<String, Object> result = new HashMap<>();
        // With an empty query the URL is returned unchanged, so no bare "?" is added.
        result.put("requestUrl", queryString.isEmpty() ? url : url + "?" + queryString);
        result.put("heads", heads);
        return result;
    }

    /** Sorted key=value pairs joined with '&', each part percent-encoded (RFC 3986). */
    public static String urlEncoding(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // A null map encodes as the empty string, which is also what an empty map gives.
        if (params == null) {
            return "";
        }
        // A TreeMap sorts by key. For example, {b="x y", a="1"} becomes "a=1&b=x%20y", whatever
        // order the caller's map uses.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value is encoded as an empty value, as in "k=".
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(encode(entry.getKey())).append('=').append(encode(value));
        }
        return sb.toString();
    }

    private static String encode(String text) throws UnsupportedEncodingException {
        // URLEncoder writes a space as '+', leaves '*' and encodes '~'. These replacements give
        // %20, %2A and a literal '~'. A literal '+' is already %2B, so only spaces are changed by
        // the first replace.
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            // Failures are rethrown unchecked, so callers declare only
            // UnsupportedEncodingException.
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking gives 0 to 255, so each byte prints as exactly two lowercase digits. For
            // example, byte -1 becomes 255 and prints as "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
