package com.evvevia.chatframework.sqliteparser

import com.evvevia.chatframework.models.NoticeRP
import com.evvevia.chatframework.socket.PushMsgData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** Today's pushes and notices kept per user, read back in the windows a history page merges them into. */
@RunWith(RobolectricTestRunner::class)
class DBHelperTest {
    private val gson = Gson()

    private fun push(id: String, sendAt: Double, text: String) = gson.fromJson(
        """{"id":"$id","content":"{\"content\":\"$text\",\"duration\":0}","type":"1","uid":"601116",
           "nickname":"小红","avatar":"a","send_at":"$sendAt","is_at":0}""", PushMsgData::class.java
    )

    @Test
    fun keepsTodaysMessagesPerUserNewestFirstWithoutDuplicates() {
        val db = DBHelper.getInstance(RuntimeEnvironment.getApplication())
        val now = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis / 1000.0 // today
        db.insertMsgPush(push("1", now - 30, "a"), "601115")
        db.insertMsgPush(push("2", now - 20.5, "b"), "601115")
        db.insertMsgPush(push("2", now - 20.5, "b"), "601115") // the same push again
        db.insertMsgPush(push("3", now - 20, "c"), "601115")
        db.insertMsgPush(push("3", now - 20, "c"), "601117") // another user's copy
        db.insertMsgPush(push("0", now - 2 * 86400, "old"), "601115") // two days ago
        db.insertNoticeMsg(gson.fromJson(
            """{"id":"9","nickname":"系统管理员","avatar":"s","type":"5","send_at":"${now - 10}",
               "content":{"content":{"id":"9","amount":"500"},"duration":0}}""", NoticeRP::class.java
        ), "601115")
        db.deleteAnotherDayData("601115")

        // The first page reaches back to now - 25: the rows from then on, newest first, fractions counted.
        val first = db.queryMsg("601115", "", "${now - 25}")
        assertEquals(listOf("9", "3", "2"), first.map { it.id })
        assertEquals(listOf("0", "601116", "601116"), first.map { it.uid })
        assertEquals("""{"content":{"id":"9","amount":"500"},"duration":0}""", first[0].content)
        // The next, older page: rows before the previous cursor only.
        assertEquals(listOf("1"), db.queryMsg("601115", "${now - 25}", "${now - 3600}").map { it.id })
        assertEquals(listOf("3"), db.queryMsg("601117", "", "0").map { it.id })
    }
}
