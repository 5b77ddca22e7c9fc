// Stand-in for the app's API backend, which can't be had here: the wire crypto as the app's code writes it
// (HeaderInterceptor + Fibonacci/XTEAEncryptionEngine for requests, AesKey/AESUtils for responses, Md5Util for the sign).
package com.game.video.stub;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class WireCodec {
    /** The app's XTEA key: its placeholder {0,0,0,0} (XTEAEncryptionEngine.__enxtea). */
    static final int[] XTEA_KEY = {0, 0, 0, 0};
    private static final int DELTA = 0x9E3779B9;
    /** Client-Sign parts the app writes as constants (HeaderInterceptor). */
    static final String OS = "Android", APP = "com.cd.ksh.hwcy", LOCATION = "11.070793,30.556282",
            SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final PrivateKey RSA_KEY = rsaKey();

    private WireCodec() {
    }

    /** Base64(ASCII("00000000" + hex(XTEA-ECB(plain padded with spaces to 8 bytes)))) -> plain. */
    static String decodeBody(String wire) {
        String hex = new String(Base64.getDecoder().decode(wire.trim()), StandardCharsets.US_ASCII);
        if (hex.length() < 8 || (hex.length() - 8) % 16 != 0) throw new IllegalArgumentException("bad frame");
        byte[] b = HexFormat.of().parseHex(hex.substring(8)); // the first 8 hex chars are the uid (0)
        for (int i = 0; i < b.length; i += 8) xtea(b, i, false);
        String plain = new String(b, StandardCharsets.UTF_8);
        int end = plain.length();
        while (end > 0 && plain.charAt(end - 1) == ' ') end--;
        return plain.substring(0, end);
    }

    /** The app's side (Fibonacci.sendData(0, plain)); for tests and clients of this server. */
    static String encodeBody(String plain) {
        StringBuilder s = new StringBuilder(plain);
        while (s.toString().getBytes(StandardCharsets.UTF_8).length % 8 != 0) s.append(' ');
        byte[] b = s.toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i += 8) xtea(b, i, true);
        String frame = "00000000" + HexFormat.of().formatHex(b);
        return Base64.getEncoder().encodeToString(frame.getBytes(StandardCharsets.US_ASCII));
    }

    /** XTEA, 32 rounds, one 8-byte block in place, words little-endian (XTEAEncryptionEngine.readInt). */
    private static void xtea(byte[] b, int off, boolean encrypt) {
        int l = le(b, off), r = le(b, off + 4), sum = encrypt ? 0 : DELTA * 32;
        int[] k = XTEA_KEY;
        for (int i = 0; i < 32; i++) {
            if (encrypt) {
                l += ((r << 4 ^ r >>> 5) + r) ^ (sum + k[sum & 3]);
                sum += DELTA;
                r += ((l << 4 ^ l >>> 5) + l) ^ (sum + k[sum >>> 11 & 3]);
            } else {
                r -= ((l << 4 ^ l >>> 5) + l) ^ (sum + k[sum >>> 11 & 3]);
                sum -= DELTA;
                l -= ((r << 4 ^ r >>> 5) + r) ^ (sum + k[sum & 3]);
            }
        }
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) (l >>> 8 * i);
            b[off + 4 + i] = (byte) (r >>> 8 * i);
        }
    }

    private static int le(byte[] b, int o) {
        return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8 | (b[o + 2] & 0xff) << 16 | (b[o + 3] & 0xff) << 24;
    }

    /** Client-Key = Base64(RSA/ECB/PKCS1Padding(16-byte AES key)) with the public key of GlobalConfigs. */
    static SecretKeySpec sessionKey(String clientKey) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, RSA_KEY);
        byte[] key = rsa.doFinal(Base64.getDecoder().decode(clientKey.trim()));
        if (key.length != 16) throw new IllegalArgumentException("AES key of " + key.length + " bytes");
        return new SecretKeySpec(key, "AES");
    }

    /** Answer body: Base64(iv + AES/CBC/PKCS5Padding(UTF-8 text)), as AESUtils.decrypt reads it. */
    static String encryptAnswer(String text, SecretKeySpec key) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    /** Client-Sign: lowercase hex MD5 (Md5Util) of the headers, the app's constants, the salt and the wire body. */
    static String sign(String device, String version, String timestamp, String wireBody) {
        String src = device + OS + APP + version + LOCATION + timestamp + SIGN_SALT + wireBody;
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static PrivateKey rsaKey() {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKey.PRIVATE_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException("ServerKey.PRIVATE_KEY", e);
        }
    }
}
