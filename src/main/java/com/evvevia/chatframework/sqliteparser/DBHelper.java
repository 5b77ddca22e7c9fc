package com.evvevia.chatframework.sqliteparser;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvevia.chatframework.Constant;
import com.evvevia.chatframework.models.DBMsgData;
import com.evvevia.chatframework.models.NoticeRP;
import com.evvevia.chatframework.socket.PushMsgData;
import com.evvevia.chatframework.utils.GsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the group messages pushed to a user today (and the timed system red packets posted), so
 * the history pages, which may not carry them yet, can be merged with them. One row per user and
 * server message id: content holds the message as JSON (DBMsgData), time its send time in epoch
 * seconds.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String FILED_OWNER = "owner";
    private static final String FILED_MSG_ID = "msg_id";
    private static DBHelper instance;

    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context, Constant.DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Constant.TABLE_NAME + " ("
                + Constant.FILED_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FILED_OWNER + " TEXT NOT NULL, "
                + FILED_MSG_ID + " TEXT NOT NULL, "
                + Constant.FILED_CONTENT + " TEXT NOT NULL, "
                + Constant.FILED_TIME + " REAL NOT NULL, "
                + "UNIQUE (" + FILED_OWNER + ", " + FILED_MSG_ID + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Constant.TABLE_NAME);
        onCreate(db);
    }

    /** Deletes the user's rows sent on any day but today (device time zone). */
    public void deleteAnotherDayData(String ownId) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis() / 1000;
        day.add(Calendar.DAY_OF_MONTH, 1);
        long end = day.getTimeInMillis() / 1000;
        getWritableDatabase().delete(Constant.TABLE_NAME,
                FILED_OWNER + " = ? AND (" + Constant.FILED_TIME + " < ? OR " + Constant.FILED_TIME + " >= ?)",
                new String[]{ownId, String.valueOf(start), String.valueOf(end)});
    }

    public void insertMsgPush(PushMsgData push, String ownId) {
        insert(ownId, new DBMsgData(push.getId(), push.getSend_at(), push.getContent(), push.getType(),
                push.getUid(), push.getNickname(), push.getAvatar(), push.getIs_at()));
    }

    /** A notice is kept as the chat row it shows: sender "0", content its message content. */
    public void insertNoticeMsg(NoticeRP notice, String ownId) {
        insert(ownId, new DBMsgData(notice.getId(), notice.getSend_at(), GsonUtils.toJson(notice.getContent()),
                notice.getType(), "0", notice.getNickname(), notice.getAvatar(), 0));
    }

    /** A message already kept for the user is not added twice. */
    private void insert(String ownId, DBMsgData data) {
        ContentValues values = new ContentValues();
        values.put(FILED_OWNER, ownId);
        values.put(FILED_MSG_ID, data.getId());
        values.put(Constant.FILED_CONTENT, GsonUtils.toJson(data));
        values.put(Constant.FILED_TIME, new BigDecimal(data.getSendAt()).doubleValue());
        getWritableDatabase().insertWithOnConflict(Constant.TABLE_NAME, null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The user's rows sent at or after olderBound and, unless newerBound is empty, before
     * newerBound; newest first.
     */
    public List<DBMsgData> queryMsg(String ownId, String newerBound, String olderBound) {
        String selection = FILED_OWNER + " = ? AND " + Constant.FILED_TIME + " >= ?";
        String[] args = new String[]{ownId, olderBound};
        if (!newerBound.isEmpty()) {
            selection += " AND " + Constant.FILED_TIME + " < ?";
            args = new String[]{ownId, olderBound, newerBound};
        }
        List<DBMsgData> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(Constant.TABLE_NAME,
                new String[]{Constant.FILED_CONTENT}, selection, args, null, null,
                Constant.FILED_TIME + " DESC, " + Constant.FILED_ID + " DESC")) {
            while (cursor.moveToNext()) {
                list.add(GsonUtils.fromSafeJson(cursor.getString(0), DBMsgData.class));
            }
        }
        return list;
    }
}
