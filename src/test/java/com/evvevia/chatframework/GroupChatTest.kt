package com.evvevia.chatframework

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.R
import com.evvevia.chatframework.stub.ChatServer
import com.game.video.clickId
import com.game.video.findId
import com.game.video.hostSetup
import com.game.video.visibleTexts
import com.game.video.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The group room, opened from the library's start (as ChatExample does) as user 601115 against the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private lateinit var server: ChatServer
    private var room: ActivityController<GroupChatActivity>? = null

    @Before
    fun start() {
        hostSetup()
        server = ChatServer.start(0)
        System.setProperty("chat.host", server.url())
        ChatHost.startRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        room?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun openRoom(): GroupChatActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GroupChatActivity::class.java).putExtra("moreParam", "token=token-601115")
        room = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup()
        waitFor("the room's first page") { server.rooms().online("1").contains("601115") && messageRows().isNotEmpty() }
        return room!!.get()
    }

    private fun closeRoom() {
        room!!.get().onBackPressed()
        room!!.pause().stop().destroy()
        room = null
    }

    /** The message texts of the list, top (oldest) first. */
    private fun messageRows(): List<String> {
        val list = findId<RecyclerView>(R.id.msg_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedByDescending { list.getChildAdapterPosition(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.aurora_tv_msgitem_message)?.text?.toString() }
    }

    private fun row(text: String): View {
        val list = findId<RecyclerView>(R.id.msg_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.aurora_tv_msgitem_message)?.text?.toString() == text
        }
    }

    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun send(text: String) {
        findId<EditText>(R.id.inputEt).setText(text)
        clickId(R.id.btnSend)
    }

    /** Another user's client in room 1: the frames it receives. */
    private fun otherClient(token: String): Pair<WebSocket, List<String>> {
        val frames = CopyOnWriteArrayList<String>()
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("${server.url()}/chat/ws?token=$token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            })
        waitFor("$token online") { server.rooms().online("1").contains(token.removePrefix("token-")) }
        return socket to frames
    }

    @Test
    fun textIsSentReceivedByOthersAndKeptInHistory() {
        server.rooms().say("1", "601116", "大家好")
        val (other, frames) = otherClient("token-601117")
        openRoom()

        send("你好")
        waitFor("the server's acknowledgement") {
            server.rooms().messages("1").any { it.text() == "你好" } && !row("你好").shows(R.id.aurora_pb_msgitem_sending)
        }
        assertEquals(false, row("你好").shows(R.id.aurora_ib_msgitem_resend))
        waitFor("小明's client to receive it") { frames.any { "push" in it && "你好" in it && "601115" in it } }

        closeRoom()
        openRoom()
        waitFor("the history with the text") { messageRows() == listOf("大家好", "你好") }
        other.close(1000, null)
    }

    @Test
    fun reopenedRoomMergesStoredPushesWithHistoryOnceInSendOrder() {
        server.rooms().say("1", "601116", "第一条")
        openRoom()
        // Pushes that arrive while the room is open are stored locally for today.
        server.rooms().say("1", "601116", "第二条")
        waitFor("the push") { "第二条" in messageRows() }
        send("第三条")
        waitFor("the acknowledgement") { server.rooms().messages("1").size == 3 }
        server.rooms().say("1", "601117", "第四条")
        waitFor("the second push") { "第四条" in messageRows() }

        closeRoom()
        openRoom()
        waitFor("the merged history") { messageRows().size >= 4 }
        assertEquals(listOf("第一条", "第二条", "第三条", "第四条"), messageRows())
    }

    @Test
    fun refusedTextIsShownAsFailed() {
        server.rooms().say("1", "601116", "大家好")
        server.rooms().mute("601115", true)
        openRoom()

        send("我被禁言了吗")
        waitFor("the refusal") { row("我被禁言了吗").shows(R.id.aurora_ib_msgitem_resend) }
        assertEquals(false, row("我被禁言了吗").shows(R.id.aurora_pb_msgitem_sending))
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("大家好"), server.rooms().messages("1").map { it.text() })
    }
}
