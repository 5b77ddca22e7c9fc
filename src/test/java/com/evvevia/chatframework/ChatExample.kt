package com.evvevia.chatframework

import android.content.Intent
import android.widget.EditText
import com.evvevia.R
import com.evvevia.chatframework.forum.MyForumActivity
import com.game.video.clickId
import com.game.video.findId
import com.game.video.visibleTexts
import com.game.video.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat library's start: the host app's part and no more. It starts ARouter and opens the group chat
 * with the moreParam the chat server knows (the token of user 601115), against the chat server stand-in,
 * then prints what appears, sends a text and prints again; and opens my posts in the forum. Run: mvn test -Dtest=ChatExample
 */
@RunWith(RobolectricTestRunner::class)
class ChatExample {
    @Test
    fun groupChat() {
        val server = ChatHost.startServer()
        server.rooms().say("1", "601116", "大家好，欢迎来到金曲刷刷")

        val app = RuntimeEnvironment.getApplication()
        ChatHost.startRouter(app)
        val intent = Intent(app, GroupChatActivity::class.java).putExtra("moreParam", "token=token-601115")
        Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup()

        waitFor("the room's history") { "大家好，欢迎来到金曲刷刷" in visibleTexts() }
        println("group chat opened: ${visibleTexts()}")
        findId<EditText>(R.id.inputEt).setText("你好")
        clickId(R.id.btnSend)
        waitFor("the server to store the text") { server.rooms().messages("1").any { it.text() == "你好" } }
        println("after sending \"你好\": ${visibleTexts()}")
        println("the server's room 1: ${server.rooms().messages("1").map { "${it.nickname}: ${it.text()}" }}")
        server.stop()
    }

    /** My posts in the forum, as the host opens them: its user's token, then MyForumActivity with comments on. */
    @Test
    fun myForum() {
        val server = ChatHost.startServer()
        server.forum().say("601115", "今天开出了隐藏款")

        val app = RuntimeEnvironment.getApplication()
        ChatHost.startRouter(app)
        UserConfig.setToken("token-601115")
        val intent = Intent(app, MyForumActivity::class.java).putExtra("openComment", true)
        Robolectric.buildActivity(MyForumActivity::class.java, intent).setup()

        waitFor("my posts") { "今天开出了隐藏款" in visibleTexts() }
        println("my posts: ${visibleTexts()}")
        server.stop()
    }
}
