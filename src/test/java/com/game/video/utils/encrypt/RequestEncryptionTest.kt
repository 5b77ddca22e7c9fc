/*
 * Each case encodes a body with Fibonacci.sendData, undoes the Base64 layer, checks and drops an
 * eight-character prefix, and expects XTEAEncryptionEngine.__dextea on the rest to return the body
 * unchanged.
 */
package com.game.video.utils.encrypt

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request body as HeaderInterceptor encrypts it must decrypt back to the same text. */
@RunWith(RobolectricTestRunner::class)
class RequestEncryptionTest {

    private fun roundTrip(body: String): String {
        val wire = String(Base64.decode(Fibonacci.sendData(0, body), Base64.NO_WRAP))
        assertEquals("00000000", wire.substring(0, 8))
        return XTEAEncryptionEngine.__dextea(wire.substring(8))
    }

    @Test
    fun asciiAndChineseBodiesSurviveTheRoundTrip() {
        val ascii = """{"length":6,"mark":"","sort":"desc","type":"all_desc"}"""
        assertEquals(ascii, roundTrip(ascii))
        // Chinese text covers multibyte characters, and the empty body covers zero length.
        val chinese = """{"content":"意见反馈：视频很好看","phone":"13800000000"}"""
        assertEquals(chinese, roundTrip(chinese))
        assertEquals("", roundTrip(""))
    }
}
