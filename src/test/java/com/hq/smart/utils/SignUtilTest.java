/*
 * Stores a key under SpUtils.RMA_SERVICE_KEY, signs a URL carrying two parameters, then parses the
 * result with OkHttp's HttpUrl and recomputes the signature independently.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;

import com.hq.smart.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {
    @Test
    public void signedUrlCarriesSortedEncodedParametersAndTheirSignature() throws Exception {
        SpUtils.saveString(MyApplication.appContext, SpUtils.RMA_SERVICE_KEY, "tenant-key");
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        // The value holds spaces, a slash and an ampersand, so encoding must keep it a single
        // parameter.
        params.put("$filter", "customerid/id eq 7&x");

        HttpUrl url = HttpUrl.get(SignUtil.sign("https://ry.example/t/tenant/open/api/dynamic/incident", params));

        assertEquals("/t/tenant/open/api/dynamic/incident", url.encodedPath());
        // "$filter" comes first because '$' sorts before 'p', which shows the parameters are
        // sorted by name.
        assertEquals("$filter", url.queryParameterName(0));
        assertEquals("customerid/id eq 7&x", url.queryParameter("$filter"));
        assertEquals("10", url.queryParameter("pageSize"));
        String query = url.encodedQuery();
        // The signature covers the encoded query up to "&sign=", so sign has to be the last
        // parameter.
        String signed = query.substring(0, query.lastIndexOf("&sign="));
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((signed + "tenant-key").getBytes(StandardCharsets.UTF_8));
        // The expected value is the SHA-256 of that query text with the key appended, written as
        // 64 lowercase hex digits; %064x restores the leading zeros that BigInteger drops.
        assertEquals(String.format("%064x", new BigInteger(1, digest)), url.queryParameter("sign"));
    }
}
