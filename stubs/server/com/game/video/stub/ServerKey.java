package com.game.video.stub;

/**
 * Part of the stand-in for the app's API backend: the RSA private key (PKCS#8, Base64) that opens the
 * Client-Key session key; the app ships the matching public key in GlobalConfigs.SERVER_PUBLIC_KEY.
 * (This is PRIVATE_KEY_PLACEHOLDER_SEE_BELOW of the task text.)
 */
final class ServerKey {
    static final String PRIVATE_KEY =
        "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBALWjiYJEfXm9hMTqFTjb6uGR6KqVzxenidBnTf+0XTMHqgh65xgMP7z8grRUvfTllhO3QeoZm+0TZGpYJx57uMY5Kap7nVtKpTfJ+K0HjRc1KqIy80Bc+r8b28fzVobKQvtxTZkHnaP3wSjvamD6/BuHMmhTa8jD68UMXI8MM5o/AgMBAAECgYAGzyl9rYVKAI2kd3qx2yYG1xpH9tNreWzkV/29EG0OrNgLdwFdzeu/xnQ8lWavnRcPXdHbQvgs9DVR+pmw01uIW+wVes4Y0VTUei0toY19BnCIzVvR/2eXgT1tqLJa4gS4ZaUvxNaSlyhHPcyBkOwphRhQYUUHBj8eyavrQJnOvQJBAMW/UYBGuIo/UmbffwPNdWinnGGOGhJovnktjVzcibusK8Y4r8qhK1eRAL7djsy3okGuSOgt9hg6VR1p0K7sTPMCQQDrJW4X/DZ6jUS+/F8Rgf13h/tShRWPrgYs8UYxZuCFBKDqC0OlUs7B0smn1RRxBJsKPnxNw0V8qrZ7BcAiOeCFAkAvJuZ9Kt/X/y9b3lEADB7B3K2aSXMIDrfUVztM+D1TZcNuWZf5PiMCl03RNS1WvTbQaIlz63mx3z7qa4/aFfhnAkBdCktcbCv2I61e0Cahm8h5ojFb/lKArj+9Sp4Wb/lISIOO93QFlxU99bRaluHmsgbSb9TpQ+lboYRgeu8B29qtAkAXNzJ4ScMnvYFa6rYAVen2FVMuQTMF5Vw84L1lTJLrEZl2AViL8YGFnkUsm+5bMeG+s94XsI8LQvo79I4AQjCa";

    private ServerKey() {
    }
}
