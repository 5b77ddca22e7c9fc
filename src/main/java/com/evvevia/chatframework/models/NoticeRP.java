package com.evvevia.chatframework.models;

import com.google.gson.JsonElement;

/**
 * A timed system red packet. It opens at startTime (epoch seconds on the server clock); now is the
 * server clock when the list was sent. content is the chat message content as an object
 * ({"content": RpBean, "duration": 0}) and type its message type ("5"); send_at is when it was
 * posted. id is the red packet id and, for the chat row, the message id.
 */
public class NoticeRP {
    private String id;
    private String amount;
    private String forecastDuration;
    private String remarks;
    private String avatar;
    private String nickname;
    private String startTime;
    private String now;
    private JsonElement content;
    private String type;
    private String send_at;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getForecastDuration() {
        return forecastDuration;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public JsonElement getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getSend_at() {
        return send_at;
    }
}
