/*
 * Exercises the forum screens against a ChatServer started before each test and stopped after it.
 * openMyForum starts ARouter, sets the user's token through UserConfig, and only then builds
 * MyForumActivity with "openComment" set to true. Each test seeds posts through server.forum() and
 * waits for texts or the first list row to show. It then checks the server's stored posts, likes
 * and comments. Picking a picture is simulated by a content provider plus an input stream
 * registered for its URI.
 */
package com.evvevia.chatframework.forum

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.R
import com.evvevia.chatframework.ChatHost
import com.evvevia.chatframework.UserConfig
import com.evvevia.chatframework.stub.ChatServer
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.findId
import com.game.video.hostSetup
import com.game.video.openNext
import com.game.video.texts
import com.game.video.visibleTexts
import com.game.video.waitFor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The forum from the library's start: the host starts ARouter, hands the library its user's token and opens my
 * posts (with comments on); the user publishes, likes and comments against the chat server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ForumTest {
    /**
     * Started fresh before each test, so no test sees another test's posts.
     */
    private lateinit var server: ChatServer

    @Before
    fun host() {
        hostSetup()
        server = ChatHost.startServer()
    }

    @After
    fun stop() = server.stop()

    /** The host's part: ARouter, the token of [uid], then MyForumActivity as the host opens it. */
    private fun openMyForum(uid: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The router and the token are set before the activity is built, because setup() runs its
        // creation at once.
        ChatHost.startRouter(app)
        UserConfig.setToken("token-$uid")
        val intent = Intent(app, MyForumActivity::class.java).putExtra("openComment", true)
        return Robolectric.buildActivity(MyForumActivity::class.java, intent).setup().get()
    }

    /** The view [id] of the top row of my posts, null before the row is laid out. */
    private fun firstRow(forum: Activity, id: Int): TextView? =
        forum.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById(id)

    @Test
    fun publishingWithAPictureAndABoxShowsItAtTheTop() {
        // Seeded before the screen opens, so the first load shows it.
        server.forum().say("601115", "上周的开箱")
        val forum = openMyForum("601115")
        waitFor("my earlier post") { "上周的开箱" in visibleTexts() }

        clickId(R.id.ivRightAdd)
        val publish = openNext(forum)
        findId<EditText>(R.id.edt_content).setText("今天开出了隐藏款")
        clickId(R.id.btnAdd)
        // Storage permission is granted before "从相册选择" is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        clickText("从相册选择")
        // The picker was started for a result, and receiveResult answers that same intent with the
        // picture's URI.
        val pick = shadowOf(publish).nextStartedActivityForResult
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        waitFor("the picture in the grid") { findId<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }

        clickId(R.id.fl_box)
        waitFor("the box list") { "幸运盲盒" in visibleTexts() }
        clickText("幸运盲盒")
        // The shown box name carries a trailing space.
        assertEquals("幸运盲盒 ", findId<TextView>(R.id.tv_box_name).text.toString())
        clickId(R.id.tv_publish)

        waitFor("the screen to close") { publish.isFinishing }
        waitFor("the new post at the top") { firstRow(forum, R.id.tv_content)?.text == "今天开出了隐藏款" }
        assertEquals("幸运盲盒", firstRow(forum, R.id.tvProductName)?.text.toString())
        val post = server.forum().posts().last()
        // "box1" is the id the server gave to "幸运盲盒" in its box list.
        assertEquals("box1", post.boxId)
        assertEquals("1", post.src[0].asJsonObject["type"].asString)
        // The post's first src entry must name a file that the server actually received.
        check(server.file(post.src[0].asJsonObject["url"].asString) != null) { "the picture was not uploaded" }
    }

    @Test
    fun likingTwiceCountsOnce() {
        val post = server.forum().say("601116", "周末开箱")
        val forum = openMyForum("601116")
        waitFor("my post") { firstRow(forum, R.id.tv_zan_num)?.text == "赞 0" }
        firstRow(forum, R.id.tv_zan_num)!!.performClick()
        waitFor("one like") { firstRow(forum, R.id.tv_zan_num)?.text == "赞 1" }
        firstRow(forum, R.id.tv_zan_num)!!.performClick()
        // The second answer arrives and is shown like the first.
        Thread.sleep(500)
        waitFor("the count") { firstRow(forum, R.id.tv_zan_num)?.text == "赞 1" }
        // likes holds user ids, so two likes by 601116 still leave one entry.
        assertEquals(setOf("601116"), server.forum().post(post.id).likes)
    }

    @Test
    fun aCommentAppearsUnderThePost() {
        val post = server.forum().say("601117", "求推荐盲盒")
        val forum = openMyForum("601117")
        waitFor("my post") { firstRow(forum, R.id.tv_pl_num)?.text == "评论 0" }
        // Tapping the comment count opens the post's detail screen.
        firstRow(forum, R.id.tv_pl_num)!!.performClick()
        val detail = openNext(forum)
        // Reads the detail screen's own views, not the topmost window.
        waitFor("the post") { "求推荐盲盒" in detail.window.decorView.texts() }

        val input = findId<EditText>(R.id.etContent)
        input.setText("试试幸运盲盒")
        // Pressing Enter in the input sends the comment, since no send button is tapped.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor("the comment under the post") { "试试幸运盲盒" in visibleTexts() }
        assertEquals(listOf("试试幸运盲盒"), server.forum().post(post.id).comments.map { it.content })
    }

    @Test
    fun publishingEmptyContentShowsTheMessage() {
        val forum = openMyForum("601115")
        clickId(R.id.ivRightAdd)
        openNext(forum)
        // The content is only spaces, which the screen treats as empty.
        findId<EditText>(R.id.edt_content).setText("   ")
        clickId(R.id.tv_publish)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // The rejected publish never reached the server.
        assertEquals(0, server.forum().posts().size)
    }

    /** A picture in the album, as the picker hands it over: a content URI of type image/png and its bytes. */
    private fun picture(): Uri {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "album.png")
        // A 64×48 PNG is written to app storage to serve as the album file.
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers Album under the "album.test" authority, so the content resolver reports the
        // URI's type as image/png.
        Robolectric.setupContentProvider(Album::class.java, "album.test")
        val uri = Uri.parse("content://album.test/album.png")
        // Opening the URI's stream yields the PNG file's bytes.
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        return uri
    }

    /**
     * Only getType gives a real answer. Queries and inserts return null, and deletes and updates
     * report 0 rows.
     */
    class Album : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
