package com.game.video.utils.encrypt;

import java.nio.charset.StandardCharsets;

/**
 * RC4 stream cipher of the request body, the branch Fibonacci.sendData takes for large Fibonacci uids.
 * Like XTEAEncryptionEngine, the key here is a placeholder and the result is a lowercase hex string.
 */
public class RC4 {
    // placeholder key
    private static final byte[] key = "0000000000000000".getBytes(StandardCharsets.UTF_8);

    private static byte[] rc4(byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    public static String __enrc4(String data) {
        StringBuilder str = new StringBuilder();
        for (byte b : rc4(data.getBytes(StandardCharsets.UTF_8))) {
            str.append(String.format("%02x", b));
        }
        return str.toString();
    }
}
