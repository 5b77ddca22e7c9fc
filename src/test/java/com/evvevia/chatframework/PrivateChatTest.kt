/*
 * Drives the private-chat screens under Robolectric as user 601115, against a ChatServer that is
 * started before each test and stopped after it. The helpers open the group room with a token in
 * the "moreParam" extra, then wait until the server lists 601115 as online in room "1". They also
 * reach the private chat list from the room's title bar, tap rows by their shown text, and read
 * the Intent a screen started. Other users connect over raw OkHttp web sockets that record every
 * text frame, so a test can check what each peer received. Assertions cover both what is shown and
 * what the server stored.
 */
package com.evvevia.chatframework

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.R
import com.evvevia.chatframework.stub.ChatServer
import com.game.video.all
import com.game.video.clickId
import com.game.video.findId
import com.game.video.hostSetup
import com.game.video.openNext
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.texts
import com.game.video.windows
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
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Private chats, reached from the group room's title bar (the library's start as ChatExample), as user 601115. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {
    /**
     * Set by start before every test and stopped by stop after it. Every helper and test reads its
     * rooms() state.
     */
    private lateinit var server: ChatServer

    @Before
    fun start() {
        hostSetup()
        // openRoom and client later ask this server which users are online in room "1".
        server = ChatHost.startServer()
        ChatHost.startRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    /** Opens the group room. */
    private fun openRoom(): android.app.Activity {
        val app = RuntimeEnvironment.getApplication()
        // The token is "token-601115", and the wait below looks for "601115". The user id is the
        // token without its "token-" prefix, the same rule client applies.
        val intent = Intent(app, GroupChatActivity::class.java).putExtra("moreParam", "token=token-601115")
        val room = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup().get()
        // Later clicks and server calls happen only once the server counts 601115 as online in
        // room "1".
        waitFor("the connection") { "601115" in server.rooms().online("1") }
        return room
    }

    /** Opens the group room, then the list of private chats from its title bar. */
    private fun openList(): android.app.Activity {
        val room = openRoom()
        // rlGoSingle sits on the room's title bar, and openNext(room) returns the activity the
        // room started from that tap.
        clickId(R.id.rlGoSingle)
        return openNext(room)
    }


    /** Taps the row that shows [text] (the row, not the text, takes the tap). */
    private fun tapRow(text: String) {
        // Looks only in the topmost window, so a row on a covered screen is never matched. first
        // throws if no shown TextView has exactly this text.
        var view = windows().last().all().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the text to the nearest clickable ancestor, because the row takes the tap
        // and the text does not.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The screen the list (or ARouter, from the top activity) started. */
    private fun started(list: android.app.Activity): Intent {
        var next: Intent? = null
        waitFor("the conversation to open") {
            // Checks the list's own started intents first, then the application's.
            // nextStartedActivity removes what it returns, so each start is read only once.
            next = shadowOf(list).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        // Reached only after the wait saw a non-null intent.
        return next!!
    }

    /** The texts of the top screen. */
    private fun topTexts() = windows().last().texts()

    private fun client(token: String): Pair<WebSocket, List<String>> {
        // OkHttp calls onMessage on its own threads while the test thread reads the list, hence
        // the copy-on-write list.
        val frames = CopyOnWriteArrayList<String>()
        val socket = OkHttpClient().newWebSocket(Request.Builder().url("${server.url()}/chat/ws?token=$token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            })
        // For example, "token-601116" waits for "601116" to appear among room "1"'s online users.
        waitFor("$token online") { token.removePrefix("token-") in server.rooms().online("1") }
        return socket to frames
    }

    @Test
    fun twoUsersExchangeAPrivateMessageEachSeesItOnceInTheirConversation() {
        val (red, redFrames) = client("token-601116")
        val (ming, mingFrames) = client("token-601117")
        // The message is stored before the list opens, so the list has it when it first loads.
        server.rooms().sayPrivately("601116", "601115", "嗨，在吗")
        val list = openList()
        waitFor("小红's conversation") { "小红" in visibleTexts() && "嗨，在吗" in visibleTexts() }

        tapRow("小红")
        val chatIntent = started(list)
        assertEquals("601116", chatIntent.getStringExtra("otherId"))
        Robolectric.buildActivity(SingleChatActivity::class.java, chatIntent).setup()
        waitFor("the message in the conversation") { "嗨，在吗" in topTexts() }
        // The message must show exactly once, not once from history and again from a push.
        assertEquals(1, topTexts().count { it == "嗨，在吗" })

        findId<EditText>(R.id.inputEt).setText("在的")
        clickId(R.id.btnSend)
        waitFor("小红 to receive the answer") { redFrames.any { "privatePush" in it && "在的" in it } }
        // Each stored content is a JSON string, and the first quoted value after a colon is kept.
        // For example, {"content":"在的"} gives 在的.
        assertEquals(listOf("嗨，在吗", "在的"),
            server.rooms().privateMessages("601115", "601116").map { it.content.substringAfter(":\"").substringBefore("\"") })
        assertEquals(1, redFrames.count { "在的" in it })
        waitFor("the answer shown as sent") { topTexts().count { it == "在的" } == 1 }
        // The private reply was pushed only to its receiver, never to the third connected user.
        assertEquals(0, mingFrames.count { "privatePush" in it })
        // 1000 is the normal-closure code of the WebSocket protocol.
        red.close(1000, null)
        ming.close(1000, null)
    }

    @Test
    fun deletedConversationLeavesTheListAfterARefresh() {
        server.rooms().sayPrivately("601116", "601115", "我是小红")
        server.rooms().sayPrivately("601117", "601115", "我是小明")
        val list = openList()
        waitFor("both conversations") { "小红" in visibleTexts() && "小明" in visibleTexts() }

        // tvDo puts the list into select mode, so the next row tap selects the row instead of
        // opening it.
        clickId(R.id.tvDo)
        tapRow("小红")
        clickId(R.id.ivDelete)
        waitFor("the list without 小红") { "小红" !in visibleTexts() && "小明" in visibleTexts() }
        // The list left select mode with the screen: a tap opens the conversation.
        tapRow("小明")
        assertEquals("601117", started(list).getStringExtra("otherId"))

        // Opened again, the list still leaves it out.
        openList()
        waitFor("the list again") { "小明" in visibleTexts() }
        assertEquals(false, "小红" in visibleTexts())
    }

    @Test
    fun reopenedConversationShowsMyMessagesOnMySide() {
        server.rooms().sayPrivately("601115", "601116", "我先说")
        server.rooms().sayPrivately("601116", "601115", "好的")
        val list = openList()
        waitFor("小红's conversation") { "小红" in visibleTexts() }
        tapRow("小红")
        val chat = Robolectric.buildActivity(SingleChatActivity::class.java, started(list)).setup().get()
        waitFor("the conversation") { "我先说" in topTexts() && "好的" in topTexts() }
        // A sent row carries the sending state; a received one does not.
        val rows = chat.findViewById<RecyclerView>(R.id.msg_list)
        // A row counts as sent when it has the sending progress view. Only rows currently laid out
        // in the RecyclerView are searched.
        val sent = { text: String -> (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.aurora_tv_msgitem_message)?.text?.toString() == text }
            .findViewById<View>(R.id.aurora_pb_msgitem_sending) != null }
        assertEquals(listOf(true, false), listOf(sent("我先说"), sent("好的")))
    }

    @Test
    fun aChatOpenedFromAnAvatarInTheRoomIsMineToo() {
        server.rooms().say("1", "601116", "大家好")
        val room = openRoom()
        waitFor("小红's message") { "大家好" in visibleTexts() }
        val rows = room.findViewById<RecyclerView>(R.id.msg_list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.aurora_tv_msgitem_message)?.text?.toString() == "大家好" }
            .findViewById<View>(R.id.aurora_iv_msgitem_avatar).performClick()
        // tvSingle is tapped after the avatar tap on user 601116's message row.
        clickId(R.id.tvSingle)
        val chat = started(room)
        // otherId is the avatar's user and ownId is the user of this room.
        assertEquals(listOf("601116", "601115"), listOf(chat.getStringExtra("otherId"), chat.getStringExtra("ownId")))
    }
}
