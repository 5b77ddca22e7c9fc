package com.evvevia.chatframework

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.R
import com.evvevia.chatframework.socket.WsManager
import com.evvevia.chatframework.stub.ChatRooms
import com.evvevia.chatframework.stub.ChatServer
import com.evvevia.chatframework.bean.GotoMainFragmentByIndexEvent
import com.game.video.MainActivity
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.findId
import com.game.video.hostSetup
import com.game.video.openNext
import com.game.video.settle
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.weChatAnswers
import com.google.gson.JsonParser
import com.torsatia.v.game.wxapi.WXEntryActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Red packets in the group room: send and pay, open and grab, withdraw. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    companion object {
        lateinit var server: ChatServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = ChatHost.startServer()
            System.setProperty("wx.api.host", server.url())
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val ws get() = WsManager.getInstance()

    @Before
    fun host() {
        hostSetup()
        ChatHost.startRouter(app)
    }

    /** The group room, opened from the library's start as the host does, as user [uid] (the token in moreParam). */
    private fun room(uid: String): Activity {
        val intent = Intent(app, GroupChatActivity::class.java).putExtra("moreParam", "token=token-$uid")
        val room = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup().get()
        waitFor("the room") { ws.isConnected && server.rooms().online("1").contains(uid) }
        return room
    }

    /** The room's message row that shows [text] in [id], once it is there. */
    private fun row(room: Activity, id: Int, text: String): View {
        val list = room.findViewById<RecyclerView>(R.id.msg_list)
        val find = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text } }
        waitFor("\"$text\" in the room") { find() != null }
        return find()!!
    }

    /** Taps the red packet message of the room. */
    private fun tapPacket(room: Activity, rp: ChatRooms.RedPacket) {
        row(room, R.id.tvRPTxt, rp.remarks).findViewById<View>(R.id.aurora_tv_msgitem_message).performClick()
        settle()
    }

    /** [uid] opens the packet and grabs; returns the withdraw page it lands on. */
    private fun grab(uid: String, rp: ChatRooms.RedPacket): Activity {
        val room = room(uid)
        tapPacket(room, rp)
        waitFor("the open button") { "手慢了，红包派完了" !in visibleTexts() && runCatching { findId<View>(R.id.btnOpen) }.isSuccess }
        clickId(R.id.btnOpen)
        return openNext(room)
    }

    private fun shownAmount() = findId<TextView>(R.id.tvRPPrice).text.toString()

    @Test
    fun sentPacketWaitsOnItsPageAndAppearsInTheRoomOncePaid() {
        val room = room("601115")
        clickId(R.id.btnAdd)
        clickId(R.id.fBtnRedPackage)
        val input = openNext(room)
        clickId(R.id.btnRPSend)
        assertEquals("请填写红包个数", ShadowToast.getTextOfLatestToast())
        findId<EditText>(R.id.etRPNum).setText("101")
        clickId(R.id.btnRPSend)
        assertEquals("红包不能大于100个", ShadowToast.getTextOfLatestToast())
        findId<EditText>(R.id.etRPNum).setText("3")
        findId<EditText>(R.id.etRPPrice).setText("0.5")
        clickId(R.id.btnRPSend)
        assertEquals("红包总金额不能小于1.00元", ShadowToast.getTextOfLatestToast())
        findId<EditText>(R.id.etRPPrice).setText("6")
        findId<EditText>(R.id.etRPTitle).setText("周末快乐")
        clickId(R.id.tvWx)
        clickId(R.id.btnRPSend)
        val page = openNext(input)
        val payUrl = shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(input.isFinishing)

        // The page shows the order awaiting payment; loading it pays nothing.
        OkHttpClient().newCall(Request.Builder().url(payUrl).build()).execute().use { assertTrue(it.body!!.string().contains("待支付 6.00元")) }
        val order = server.rooms().orders().last()
        assertEquals(listOf(600L, 3L, "weixin", false), listOf(order.amount, order.count.toLong(), order.payWay, order.paid))
        assertTrue(server.rooms().messages("1").none { "周末快乐" in it.text() })
        // The payment's side: the user pays, and the payment tells the server.
        assertTrue(server.rooms().pay(order.id))
        val msg = server.rooms().messages("1").last()
        assertEquals("601115" to "5", msg.uid to msg.type)
        val rp = JsonParser.parseString(msg.text()).asJsonObject
        assertEquals(listOf("600", "3", "周末快乐"), listOf("amount", "number", "remarks").map { rp[it].asString })
        row(room, R.id.tvRPTxt, "周末快乐")
    }

    @Test
    fun twoUsersGrabAtMostTheTotalAndASecondGrabIsRefused() {
        val rp = server.rooms().sendPacket("1", "601115", 501, 2, "抢红包啦")
        grab("601116", rp)
        assertEquals("2.50", shownAmount())
        assertTrue("100****0000发出的红包" in visibleTexts() && "抢红包啦" in visibleTexts())

        // 小明 taps "开" twice before the answer comes: one share, the second grab is refused.
        val room = room("601117")
        tapPacket(room, rp)
        waitFor("the open button") { runCatching { findId<View>(R.id.btnOpen) }.isSuccess }
        findId<View>(R.id.btnOpen).apply { performClick(); performClick() }
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "你已领过这个红包" }
        openNext(room)
        assertEquals("2.51", shownAmount())
        assertEquals(rp.amount, rp.grabbed.values.sum())

        // The sender comes too late.
        tapPacket(room("601115"), rp)
        waitFor("the packet to be gone") { "手慢了，红包派完了" in visibleTexts() }
    }

    @Test
    fun withdrawingThroughWeChatPaysTheShareOnce() {
        server.rooms().withdrawTo("601117", 2)
        val rp = server.rooms().sendPacket("1", "601116", 300, 1, "提现试试")
        grab("601117", rp)
        waitFor("the destination") { "可提现到微信" in visibleTexts() }
        clickId(R.id.btnRPWithdraw)
        waitFor("the auth prompt") { "授权微信后自动提现到微信" in visibleTexts() }
        assertEquals("微信未授权", ShadowToast.getTextOfLatestToast())
        clickText("确定")

        // WeChat's side: the user agrees, WeChat hands the code to the app's WXEntryActivity.
        weChatAnswers("wx-rp-1")

        waitFor("the withdrawal") { "提现成功" in visibleTexts() }
        assertEquals("4", server.rooms().redPacket(rp.id).withdrawn["601117"])
        clickText("确定")

        // Opened again, the packet shows it is being paid and cannot be withdrawn twice.
        val room = room("601117")
        tapPacket(room, rp)
        openNext(room)
        assertTrue("已提现,打款中" in visibleTexts())
        assertTrue(!findId<View>(R.id.btnRPWithdraw).isEnabled)

        // Now authorised, the next packet is withdrawn at once.
        val next = server.rooms().sendPacket("1", "601116", 100, 1, "再来一个")
        grab("601117", next)
        waitFor("the destination") { findId<TextView>(R.id.tvInfo).text == "可提现到微信" }
        clickId(R.id.btnRPWithdraw)
        waitFor("the withdrawal") { server.rooms().redPacket(next.id).withdrawn["601117"] == "4" }
        waitFor("the success dialog") { "您提现的红包1.00元己打入你的微信零钱 请注意查收。" in visibleTexts() }
    }

    @Test
    fun alipayOrderGoesToTheSdkAndThePacketComesOncePaid() {
        val room = room("601116")
        clickId(R.id.btnAdd)
        clickId(R.id.fBtnRedPackage)
        val input = openNext(room)
        findId<EditText>(R.id.etRPNum).setText("2")
        findId<EditText>(R.id.etRPPrice).setText("5")
        // Alipay is preselected when both are offered. The SDK refuses a pay within 3 s of the last one (of boot here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        clickId(R.id.btnRPSend)
        // Without the Alipay app the SDK asks Alipay's gateway, which can't be had here: it answers 4000.
        waitFor("the SDK's answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertTrue(!input.isFinishing)
        val order = server.rooms().orders().last()
        assertEquals(listOf(500L, 2L, "alipay", false), listOf(order.amount, order.count.toLong(), order.payWay, order.paid))
        assertTrue(server.rooms().messages("1").none { it.text().contains("\"remarks\":\"恭喜发财，大吉大利\"") && it.uid == "601116" })

        // Alipay's side: it tells the server the order is paid, once.
        assertTrue(server.rooms().pay(order.id))
        assertTrue(!server.rooms().pay(order.id))
        val msg = server.rooms().messages("1").last()
        assertEquals(listOf("601116", "5"), listOf(msg.uid, msg.type))
        assertTrue(msg.text().contains("\"remarks\":\"恭喜发财，大吉大利\""))
        row(room, R.id.tvRPTxt, "恭喜发财，大吉大利")
    }

    @Test
    fun timedSystemPacketOpensWhenItsCountdownEnds() {
        val rp = server.rooms().postNotice("1", 800, 1, 8, "整点红包")
        val room = room("601115")
        // The room's strip of timed packets: a tap opens the timed dialog.
        waitFor("the strip") { runCatching { findId<View>(R.id.llRpTime) }.isSuccess }
        clickId(R.id.llRpTime)
        settle()
        assertTrue(visibleTexts().any { it.matches(Regex("00:00:0[1-8]")) } && "系统管理员发出的红包" in visibleTexts())
        assertTrue(runCatching { findId<View>(R.id.btnOpen) }.isFailure)
        waitFor("the countdown") { runCatching { findId<View>(R.id.btnOpen) }.isSuccess }
        clickId(R.id.btnOpen)
        openNext(room)
        assertEquals("8.00", shownAmount())
        assertEquals(800L, rp.grabbed["601115"])
    }

    @Test
    fun unauthorisedAlipayWithdrawGoesToAlipaysAuthPage() {
        val rp = server.rooms().sendPacket("1", "601115", 200, 1, "支付宝提现")
        val page = grab("601116", rp)
        waitFor("the destination") { "可提现到支付宝" in visibleTexts() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        clickId(R.id.btnRPWithdraw)
        waitFor("the auth prompt") { "授权支付宝后自动提现到支付宝" in visibleTexts() }
        assertEquals("支付宝未授权", ShadowToast.getTextOfLatestToast())
        clickText("确定")
        // Without the Alipay app the SDK opens its web page, which sends the user to Alipay: as far as it goes here.
        waitFor("Alipay's auth page") { shadowOf(page).peekNextStartedActivity() != null }
        val auth = shadowOf(page).nextStartedActivity
        assertEquals("com.alipay.sdk.app.H5OpenAuthActivity", auth.component!!.className)
        assertTrue(Uri.decode(Uri.decode(auth.getStringExtra("url"))).contains("authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK"))
        assertTrue(rp.withdrawn.isEmpty())
    }

    /** The host's main screen as far as the chat library reaches it: the page it is told to show. */
    class MainScreen {
        var shown: GotoMainFragmentByIndexEvent? = null

        @Subscribe
        fun show(event: GotoMainFragmentByIndexEvent) {
            shown = event
        }
    }

    @Test
    fun boxCardLeadsToTheHostsMainScreenOrSaysItExpired() {
        val open = server.rooms().postBox("1", "幸运盲盒", "9.90")
        val gone = server.rooms().postBox("1", "限时盲盒", "19.90")
        server.rooms().closeBox(gone)
        val room = room("601115")
        row(room, R.id.tvProductName, "限时盲盒").findViewById<View>(R.id.aurora_tv_msgitem_message).performClick()
        waitFor("the expired box") { ShadowToast.getTextOfLatestToast() == "链接已失效" }

        val main = MainScreen().also { EventBus.getDefault().register(it) }
        row(room, R.id.tvProductName, "幸运盲盒").findViewById<View>(R.id.aurora_tv_msgitem_message).performClick()
        waitFor("the host's main screen") { shadowOf(room).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(0 to open, main.shown!!.index to main.shown!!.id)
        EventBus.getDefault().unregister(main)
    }
}
