/*
 * Names the local chat database, its message table, and that table's id, content and time column
 * keys.
 */
package com.evvevia.chatframework;

public class Constant {
    /* 数据库名 */
    public static final String DB_NAME = "hh_chat_db";
    /* 表名 */
    public static final String TABLE_NAME = "hh_chat";
    /*消息表自增id*/
    public static final String FILED_ID = "id";
    /*消息表 消息内容*/
    public static final String FILED_CONTENT = "content";
    /* 消息表 时间 */
    public static final String FILED_TIME = "time";
}
