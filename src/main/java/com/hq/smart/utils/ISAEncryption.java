/*
 * Encrypts a string with AES in CBC mode under the fixed key and IV from Constant, returning the
 * ciphertext as one line of Base64.
 */
package com.hq.smart.utils;

import android.util.Base64;

import com.hq.smart.app.Constant;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ISAEncryption {
    private ISAEncryption() {
    }

    /**
     * AES/CBC/PKCS5Padding of the UTF-8 text with Constant.key and Constant.iv, as Base64.
     */
    public static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Constant.key must give 16, 24 or 32 UTF-8 bytes and Constant.iv 16, or init throws;
        // every exception passes to the caller.
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Constant.key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Constant.iv.getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
