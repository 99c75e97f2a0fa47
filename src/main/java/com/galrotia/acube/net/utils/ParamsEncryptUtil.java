package com.galrotia.acube.net.utils;

import android.util.Base64;

import com.galrotia.acube.net.UrlConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the parameters the web pages hand over (AES/CBC) under a key bound to the API host; the
 * request stamp makes the IV, so the server decrypts with the stamp sent next to the data.
 */
public class ParamsEncryptUtil {
    /** The key in use; ChangeNetUrlDialog renews it when the host changes. */
    public static String ecodeStr = getEncryptionKey();

    /**
     * The key of the current API host: the first 16 hex digits of its MD5.
     */
    public static String getEncryptionKey() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(UrlConfig.getApi().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 16);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * data encrypted under ecodeStr with the IV made of stamp (16 digits, zero padded), Base64 without wraps;
     * "" when it cannot be done.
     */
    public static String encrypt(long stamp, String data) {
        try {
            String iv = String.format("%016d", Math.abs(stamp % 10000000000000000L));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ecodeStr.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
