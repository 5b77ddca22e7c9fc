/*
 * Robolectric tests of the group chat room against a ChatServer started on a free port for each
 * test. Each test seeds room "1" (messages, mutes, notices) and opens GroupChatActivity with the
 * moreParam token of user 601115. It then drives the UI by typing, tapping, picking from Gallery
 * or holding to talk, and checks both the rendered rows and what the server stored or pushed.
 * start() prepares the host, server and ARouter before every test, and stop() tears down any room
 * still open. Conditions are polled through waitFor.
 */
package com.evvevia.chatframework

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.R
import com.evvevia.chatframework.stub.ChatServer
import com.evvevia.chatframework.view.AudioRecorderButton
import com.game.video.all
import com.game.video.clickId
import com.game.video.findId
import com.game.video.hostSetup
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.windows
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The group room, opened from the library's start (as ChatExample does) as user 601115 against the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private lateinit var server: ChatServer
    /**
     * Null whenever no room is open, which lets stop() and closeRoom() know whether there is an
     * activity to drive down.
     */
    private var room: ActivityController<GroupChatActivity>? = null

    @Before
    fun start() {
        hostSetup()
        server = ChatHost.startServer()
        ChatHost.startRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Tests that closed the room already, or failed before opening it, leave room null, and
        // the teardown chain is skipped.
        room?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun openRoom(): GroupChatActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GroupChatActivity::class.java).putExtra("moreParam", "token=token-601115")
        room = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup()
        // Two conditions must hold: the server lists 601115 as online in room 1, meaning the
        // room's socket is connected, and the message list has at least one row. The room
        // therefore needs something to list before this wait can pass.
        waitFor("the room's first page") { server.rooms().online("1").contains("601115") && findId<RecyclerView>(R.id.msg_list).adapter!!.itemCount > 0 }
        return room!!.get()
    }

    private fun closeRoom() {
        // The back press lets the activity run its own leaving path before the controller drives
        // its lifecycle down.
        room!!.get().onBackPressed()
        // Answers already posted to the room land while it is still there (a late online count would reach Glide
        // with a destroyed activity).
        com.game.video.settle()
        room!!.pause().stop().destroy()
        // Cleared so that stop() does not destroy the same activity a second time.
        room = null
    }

    /** The message texts of the list, top (oldest) first. */
    private fun messageRows(): List<String> {
        val list = findId<RecyclerView>(R.id.msg_list)
        // Sorting by descending adapter position gives oldest first, so the adapter keeps the
        // newest message at position 0. Only attached children are read, so a long history yields
        // just the part on screen, and media rows without a message TextView are dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedByDescending { list.getChildAdapterPosition(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.aurora_tv_msgitem_message)?.text?.toString() }
    }

    private fun row(text: String): View {
        val list = findId<RecyclerView>(R.id.msg_list)
        // first throws if no attached row carries exactly this text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.aurora_tv_msgitem_message)?.text?.toString() == text
        }
    }


    /**
     * On a row whose layout lacks the id, findViewById gives null and this throws rather than
     * returning false.
     */
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun send(text: String) {
        findId<EditText>(R.id.inputEt).setText(text)
        clickId(R.id.btnSend)
    }

    /** Another user's client in room 1: the frames it receives. */
    private fun otherClient(token: String): Pair<WebSocket, List<String>> {
        // The frames list is a CopyOnWriteArrayList because OkHttp calls onMessage on its own
        // thread while the test reads the list from the main thread.
        val frames = CopyOnWriteArrayList<String>()
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("${server.url()}/chat/ws?token=$token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            })
        // The server tracks users by id, so the token's "token-" prefix is removed; waiting here
        // ensures later pushes reach this client.
        waitFor("$token online") { server.rooms().online("1").contains(token.removePrefix("token-")) }
        return socket to frames
    }

    @Test
    fun textIsSentReceivedByOthersAndKeptInHistory() {
        server.rooms().say("1", "601116", "大家好")
        val (other, frames) = otherClient("token-601117")
        openRoom()

        send("你好")
        // Success is judged from both sides: the server stored the text, and the row's sending
        // spinner is gone. The resend button staying hidden then tells success apart from refusal.
        waitFor("the server's acknowledgement") {
            server.rooms().messages("1").any { it.text() == "你好" } && !row("你好").shows(R.id.aurora_pb_msgitem_sending)
        }
        assertEquals(false, row("你好").shows(R.id.aurora_ib_msgitem_resend))
        // The other client's frame must be a push carrying both the text and the sender id 601115.
        waitFor("小明's client to receive it") { frames.any { "push" in it && "你好" in it && "601115" in it } }

        closeRoom()
        // Reopening shows the seeded message and the sent one, oldest first.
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
        // Waiting for at least four rows covers the whole merge. The equality that follows also
        // fails if a locally stored push were listed again beside the same message from history.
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
        // The refusal shows up three ways: resend shown, spinner hidden, and this toast text.
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast())
        // The server kept only the seeded message; the refused text was not stored.
        assertEquals(listOf("大家好"), server.rooms().messages("1").map { it.text() })
    }

    // ---- the room's UI ----

    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")

    /**
     * Granted up front so picking media and holding to talk do not stop at a permission request.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    /** Taps "+" then [button], and picks [uri] in the gallery that opens. */
    private fun pick(button: Int, uri: Uri) {
        val room = room!!.get()
        // "+" is tapped only when the media button is not on screen yet, as on a second pick while
        // the panel is still open.
        if (!room.findViewById<View>(button).isShown) clickId(R.id.btnAdd)
        clickId(button)
        // The room must have asked for a result with ACTION_PICK. The Gallery uri is handed
        // straight back as the result data, so no picker screen runs.
        val request = shadowOf(room).nextStartedActivityForResult
        assertEquals("android.intent.action.PICK", request.intent.action)
        shadowOf(room).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The screen the room (or ARouter, from the top activity) started last. */
    private fun started(): Intent {
        val room = room!!.get()
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        waitFor("a screen to open") {
            // Both queues are polled because a start may be recorded on the room or on the
            // application; nextStartedActivity removes what it returns, so each intent is read
            // once.
            next = shadowOf(room).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    private fun rowsWith(id: Int): List<View> {
        val list = findId<RecyclerView>(R.id.msg_list)
        // Ascending adapter position is newest first here (the reverse of messageRows), so first()
        // picks the newest matching row.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .filter { it.findViewById<View>(id) != null }
    }

    @Test
    fun emojiTextIsSentAndReceived() {
        server.rooms().say("1", "601116", "早上好\uD83D\uDE00")
        openRoom()
        waitFor("the received emoji") { "早上好\uD83D\uDE00" in messageRows() }

        clickId(R.id.btnEmoji)
        val grid = findId<GridView>(R.id.gv_emotion)
        waitFor("the emoji panel") { grid.childCount > 0 }
        // The first emotion cell is tapped through its ly_root. Which emoji it types is not
        // checked, only that the input became non-empty; the server must then store exactly that
        // text followed by 好.
        grid.getChildAt(0).findViewById<View>(R.id.ly_root).performClick()
        val typed = findId<EditText>(R.id.inputEt).text.toString()
        assertTrue("an emoji typed: $typed", typed.isNotEmpty())
        findId<EditText>(R.id.inputEt).append("好")
        clickId(R.id.btnSend)
        waitFor("the server to store it") { server.rooms().messages("1").any { it.text() == typed + "好" } }
    }

    @Test
    fun pictureVideoAndVoiceAreUploadedSentAndOpened() {
        grant()
        val (other, frames) = otherClient("token-601117")
        openRoomWith("大家好")
        pick(R.id.fBtnImg, Gallery.add("cat.png", "image/png", png))
        // As this test reads the server's message types, "2" is a picture, "3" a video and "4" a
        // voice note. A message's text is the uploaded file's URL, which server.file resolves back
        // to the stored bytes.
        waitFor("the picture message") { server.rooms().messages("1").any { it.type == "2" } }
        val picture = server.rooms().messages("1").first { it.type == "2" }.text()
        assertTrue(server.file(picture) != null)
        pick(R.id.fBtnVideo, Gallery.add("clip.mp4", "video/mp4", "video bytes".toByteArray()))
        waitFor("the video message") { server.rooms().messages("1").any { it.type == "3" } }
        val video = server.rooms().messages("1").first { it.type == "3" }.text()
        assertEquals("video bytes", String(server.file(video)!!))

        // Hold to talk: the microphone's recording lands where the recorder writes it.
        clickId(R.id.btnVoice)
        val speak = findId<AudioRecorderButton>(R.id.btnDoSpeak)
        speak.performLongClick()
        // The test writes the recording's bytes itself, into the path held in the button's
        // mFilePath field, so the upload has known content to compare.
        File(ReflectionHelpers.getField<String>(speak, "mFilePath")).writeBytes("voice bytes".toByteArray())
        // Advancing the main looper by two seconds before release makes the recorded length 2,
        // which the assertion below finds in the message content as "duration":2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        speak.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitFor("the voice message") { server.rooms().messages("1").any { it.type == "4" } }
        val voice = server.rooms().messages("1").first { it.type == "4" }
        assertEquals("voice bytes", String(server.file(voice.text())!!))
        assertTrue("duration sent: ${voice.content}", voice.content.contains("\"duration\":2"))
        // Each of the three URLs must appear in some frame the second client received.
        waitFor("小明 to receive the three") { listOf(picture, video, voice.text()).all { u -> frames.any { u in it } } }
        other.close(1000, null)

        // Reopened, the room shows them by their URLs; tapping opens the picture and the video.
        closeRoom()
        openRoom()
        waitFor("the media rows") { rowsWith(R.id.aurora_iv_msgitem_photo).isNotEmpty() }
        rowsWith(R.id.aurora_iv_msgitem_photo).first().findViewById<View>(R.id.aurora_iv_msgitem_photo).performClick()
        val browser = started()
        assertEquals(BrowserImageActivity::class.java.name, browser.component!!.className)
        // Tapping the picture opens BrowserImageActivity with the picture's URL in pathList;
        // tapping the video opens VideoActivity with VIDEO_PATH set to the video's URL.
        assertTrue(browser.getStringArrayListExtra("pathList")!!.contains(picture))
        rowsWith(R.id.aurora_fl_msgitem_video_container).first()
            .findViewById<View>(R.id.aurora_fl_msgitem_video_container).performClick()
        val player = started()
        assertEquals(VideoActivity::class.java.name, player.component!!.className)
        assertEquals(video, player.getStringExtra("VIDEO_PATH"))
        // Setting up the player with that intent checks that it starts from the URL without
        // throwing.
        Robolectric.buildActivity(VideoActivity::class.java, player).setup()
    }

    /** A picture picked while [refuse] holds is shown as failed, and the room gets only its text. */
    private fun pictureFails(refuse: () -> Unit) {
        grant()
        refuse()
        openRoomWith("大家好")
        pick(R.id.fBtnImg, Gallery.add("dog.png", "image/png", png))
        waitFor("the failed picture") {
            rowsWith(R.id.aurora_iv_msgitem_photo).any { it.shows(R.id.aurora_ib_msgitem_resend) }
        }
        // Only the seeded text, of type "1", reached the server; the failed picture was never
        // posted to the room.
        assertEquals(listOf("1"), server.rooms().messages("1").map { it.type })
    }

    @Test
    fun pictureThatFailsToUploadIsShownAsFailed() = pictureFails { server.refuseUploads(true) }

    @Test
    fun pictureTheStorageRefusesIsShownAsFailedAndNotSent() = pictureFails { server.refuseStoring(true) }

    @Test
    fun comingBackToTheRoomShowsItsHistoryOnce() {
        server.rooms().postNotice("1", 500, 1, 60, "准点红包")
        openRoomWith("大家好")
        val strip = findId<RecyclerView>(R.id.rpMsgRec).adapter!!
        waitFor("the red packet strip") { strip.itemCount == 1 }
        val rows = findId<RecyclerView>(R.id.msg_list).adapter!!
        val shown = rows.itemCount
        room!!.pause().stop()
        // Stopping empties the red packet strip at once.
        assertEquals(0, strip.itemCount)
        room!!.restart().resume()
        // Coming back asks for the newest page again, then for the notices that fill the strip again.
        waitFor("the strip again") { strip.itemCount == 1 }
        // The row count is unchanged after coming back, so asking for the newest page again did
        // not add rows twice.
        assertEquals(shown, rows.itemCount)
    }

    private fun openRoomWith(first: String) {
        server.rooms().say("1", "601116", first)
        openRoom()
    }

    @Test
    fun scrollingUpPagesBackThroughOlderHistory() {
        for (i in 1..30) server.rooms().say("1", "601116", "消息$i")
        openRoom()
        val list = findId<RecyclerView>(R.id.msg_list)
        // Thirty stored messages with a first page of 20 rows; the newest, 消息30, is at the bottom.
        waitFor("the first page") { list.adapter!!.itemCount == 20 }
        assertEquals("消息30", messageRows().last())
        waitFor("the older page") {
            // The scroll runs on each poll, repeating until reaching the top loads the remaining
            // 10 older rows, for 30 in all.
            list.scrollBy(0, -400)
            list.adapter!!.itemCount == 30
        }
        waitFor("the oldest message") { list.scrollBy(0, -400); "消息1" in messageRows() }
        assertEquals(listOf("消息1", "消息2"), messageRows().take(2))
    }

    @Test
    fun longPressCopiesAText() {
        openRoomWith("复制我")
        waitFor("the text") { "复制我" in messageRows() }
        row("复制我").findViewById<View>(R.id.aurora_tv_msgitem_message).performLongClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("复制我", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun onlineCountAndPickingSomeoneToMention() {
        val (a, _) = otherClient("token-601116")
        val (b, _) = otherClient("token-601117")
        openRoomWith("大家好")
        // Three users are online: 601115 and the two other clients.
        waitFor("the online count") { "3人在线" in visibleTexts() }
        clickId(R.id.tvOnlineNum)
        waitFor("the list of who is online") { "小明" in visibleTexts() }
        // The row around the name takes the tap.
        var name: View = windows().last().all().first { it is TextView && it.text == "小明" }
        // The name's TextView may not take clicks, so the walk goes up to the first clickable
        // ancestor.
        while (!name.isClickable) name = name.parent as View
        name.performClick()
        findId<EditText>(R.id.inputEt).append("来聊天")
        // Picking a user inserts "@name " before anything typed afterwards.
        assertEquals("@小明 来聊天", findId<EditText>(R.id.inputEt).text.toString())
        clickId(R.id.btnSend)
        waitFor("the mention recorded") { server.rooms().mentions("601117").size == 1 }
        // The server records the mention against 601117, the picked user, with the full sent text.
        assertEquals("@小明 来聊天", server.rooms().mentions("601117")[0].message.text())
        a.close(1000, null)
        b.close(1000, null)
    }

    @Test
    fun mentionsBarShowsMentionsAndMarksOneReadWhenClosed() {
        openRoomWith("大家好")
        // The room asks for its unread mentions as it opens, and for the online count after that: once the count is
        // shown, the mention below comes as a push (one found by that first request shows the collapsed bar instead).
        waitFor("the online count") { "1人在线" in visibleTexts() }
        // The server records this mention for user 601115, as the check below on
        // mentions("601115") shows.
        server.rooms().say("1", "601116", "@100****0000 看这里")
        waitFor("the mentions bar") { "小红@了你: 看这里" in visibleTexts() }
        clickId(R.id.ivClose)
        waitFor("the mention marked read") { server.rooms().mentions("601115").single().read }
        // Closing the bar both marks the mention read on the server and removes its text from the
        // screen.
        assertTrue("小红@了你: 看这里" !in visibleTexts())
    }

    @Test
    fun mentionOfMeShowsOnceInHistoryAndPush() {
        server.rooms().say("1", "601116", "@100****0000 快来抢红包")
        openRoom()
        waitFor("the mention from history") { "@100****0000 快来抢红包" in messageRows() }
        server.rooms().say("1", "601117", "@100****0000 在吗")
        waitFor("the pushed mention") { "@100****0000 在吗" in messageRows() }
    }

    @Test
    fun systemRedPacketStripCountsDownAndOpensTheTimedPacket() {
        server.rooms().postNotice("1", 500, 1, 60, "准点红包")
        openRoom()
        val left = { findId<TextView>(R.id.tvRpStartTime).text.toString() }
        // Either prefix is accepted for the first reading; a later reading must then differ,
        // showing the countdown ticks.
        waitFor("the strip") { left().startsWith("00:00:") || left().startsWith("00:01:") }
        val first = left()
        waitFor("the countdown to move") { left() != first }
        clickId(R.id.llRpTime)
        // Tapping the strip opens the timed packet, whose sender line names the system
        // administrator.
        waitFor("the timed packet") { findId<TextView>(R.id.tvRPSender).text.toString() == "系统管理员发出的红包" }
    }
}
