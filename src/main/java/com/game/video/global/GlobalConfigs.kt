package com.game.video.global

/**
 * App-wide settings.
 */
object GlobalConfigs {
    const val DEBUG = false

    /** false: every screen is kept out of screenshots (FLAG_SECURE). */
    const val NEED_CUT = false

    /** The API server; the system property api.host points it elsewhere. */
    val API_HOST: String = System.getProperty("api.host", "http://localhost:8080")

    val PRIVACY_URL = "$API_HOST/h5/privacy.html"
    val AGREEMENT_URL = "$API_HOST/h5/agreement.html"
    val VIP_URL = "$API_HOST/h5/vip.html"

    /** RSA public key (X.509, Base64) that wraps the session key sent in Client-Key. */
    const val SERVER_PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1o4mCRH15vYTE6hU42+rhkeiqlc8Xp4nQZ03/tF0zB6oIeucYDD+8/IK0VL305ZYTt0HqGZvtE2RqWCcee7jGOSmqe51bSqU3yfitB40XNSqiMvNAXPq/G9vH81aGykL7cU2ZB52j98Eo72pg+vwbhzJoU2vIw+vFDFyPDDOaPwIDAQAB"
}
