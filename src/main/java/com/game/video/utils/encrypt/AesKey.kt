package com.game.video.utils.encrypt

import android.util.Base64
import com.game.video.global.GlobalConfigs
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The AES session key of one run: responses are encrypted with it, and the server learns it from the
 * Client-Key header, the key wrapped with the server's RSA public key from GlobalConfigs.
 */
class AesKey {
    private val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }

    val secretKeySpec = SecretKeySpec(bytes, "AES")

    val encryptedKey: String by lazy {
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(GlobalConfigs.SERVER_PUBLIC_KEY, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
    }
}
