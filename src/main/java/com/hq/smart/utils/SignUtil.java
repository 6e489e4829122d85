package com.hq.smart.utils;

import com.hq.smart.app.MyApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;

/**
 * Signs the calls of the open API. The signed URL is the given URL with the parameters as its
 * query, sorted by name and URL-encoded, followed by "sign": the lower-case hex SHA-256 of that
 * encoded query (without "?") followed by the tenant key that SpUtils.RMA_SERVICE_KEY stores
 * (empty while none is stored).
 */
public final class SignUtil {
    private SignUtil() {
    }

    /**
     * The signed URL, or null when url is not an http(s) URL.
     */
    public static String sign(String url, Map<String, ?> params) {
        HttpUrl base = url == null ? null : HttpUrl.parse(url);
        if (base == null) {
            return null;
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        HttpUrl unsigned = builder.build();
        String query = unsigned.encodedQuery() == null ? "" : unsigned.encodedQuery();
        String key = SpUtils.getString(MyApplication.appContext, SpUtils.RMA_SERVICE_KEY, "");
        return unsigned.newBuilder().addQueryParameter("sign", sha256Hex(query + key)).build().toString();
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
