/*
 * Drives the network layer straight from a test, with no activity: a hand-made LifecycleOwner
 * hosts scopeNetLife requests and receiveTag listeners. The companion adds three routes to the
 * stub server. Two of them fail with ApiServer.fail codes and one throws a plain exception. The
 * tests check that a bean is decoded, that the config is fetched, and how each failure reaches the
 * user: a login_error tag and a toast, the server's message as a toast, or a generic network-error
 * toast.
 */
package com.game.video.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.TestServer
import com.game.video.bean.UserInfoBean
import com.game.video.stub.ApiServer
import com.game.video.utils.MmkvUtils
import com.game.video.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's network layer as App sets it up, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Registered once before any test of the class runs, since the method is static under
            // @BeforeClass.
            TestServer.api.on("/test/loginError.do") { throw ApiServer.fail(4000, "验证码错误") }
            TestServer.api.on("/test/refused.do") { throw ApiServer.fail(4001, "余额不足") }
            TestServer.api.on("/test/broken.do") { throw IllegalStateException("server fault") }
        }
    }

    /**
     * Kept RESUMED so that requests and listeners bound to this owner's lifecycle are not
     * cancelled while a test waits.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun beanResultIsDecodedFromData() {
        val store = TestServer.api.store()
        // The user and its token are made while holding the server object's lock.
        val user = synchronized(TestServer.api) { store.newUser().also { store.issueToken(it) } }
        MmkvUtils.put("user.token", user.token)
        var info: UserInfoBean? = null
        owner.userInfo { info = it }
        waitFor("user info") { info != null }
        assertEquals(user.nickname, info!!.nickname)
    }

    @Test
    fun configFetchReturnsTheConfig() {
        var config: String? = null
        owner.config { config = it }
        waitFor("the config") { config != null }
        assertTrue(config!!.contains("answerTurntable"))
    }

    @Test
    fun serverFailuresReachTheUser() {
        var loginError = false
        // The listener is registered before the request is sent, so the tag cannot arrive unheard.
        owner.receiveTag("login_error") { loginError = true }
        owner.scopeNetLife { Post<UserInfoBean>("/test/loginError.do").await() }
        waitFor("login_error tag") { loginError }
        waitFor("the message") { ShadowToast.showedToast("验证码错误") }

        owner.scopeNetLife { Post<UserInfoBean>("/test/refused.do").await() }
        waitFor("refusal toast") { ShadowToast.getTextOfLatestToast() == "余额不足" }

        // A plain exception carries no server message, so the user sees the generic text.
        owner.scopeNetLife { Post<UserInfoBean>("/test/broken.do").await() }
        waitFor("network error toast") { ShadowToast.getTextOfLatestToast() == "网络异常" }
    }
}
