package com.game.video.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the response bodies: the server answers Base64(iv + AES/CBC/PKCS5Padding(body)) with the session key.
 */
public class AESUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static byte[] decrypt(String data, SecretKeySpec key) {
        try {
            byte[] all = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(all, 16)));
            return cipher.doFinal(all, 16, all.length - 16);
        } catch (Exception e) {
            // not an encrypted body (an error page, say): hand it on as it came
            return data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        }
    }
}
