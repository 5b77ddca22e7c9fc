package com.evvevia.chatframework.socket;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.evvevia.chatframework.UserConfig;
import com.evvevia.chatframework.models.NoticeRP;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat library's one socket to the chat server (OkHttp WebSocket), shared by its screens.
 *
 * <p>Connection: init(context, moreParam) opens {@code UserConfig.getHost() + "/chat/ws?" + moreParam}.
 * moreParam is the query the host app opens the group chat with: {@code token=<its user's token>}
 * and optionally {@code &room=<room id>} (room "1" otherwise). It is kept, so init(context, "")
 * connects again as the same user, and its token becomes UserConfig.getToken(). A lost connection
 * is opened again after 3 s, unless setWsOwnFinish() closed it on purpose or the server refused
 * the token (HTTP 401 on the upgrade, or close code 4001).
 *
 * <p>Frames are JSON text:
 * <pre>
 * request  {"event": E, "req": R, "data": {...}}
 * answer   {"event": E, "req": R, "code": 0, "msg": "", "data": ...}    code != 0: refused, msg says why
 * push     {"event": "push" | "privatePush" | "noticePush", "data": {...}}
 * </pre>
 * req comes back as sent: the local message id for sends, the cursor for pages. A message's
 * content is a JSON string {"content": text or URL, "duration": seconds}; type "1" text,
 * "2" image, "3" video, "4" voice, "5" red packet (content is an RpBean object), "6" box card
 * (a BoxBean object). Times are epoch seconds as strings, possibly with a fraction; ids are
 * strings except mention ids (numbers). Pages hold 20 rows, newest first.
 * <pre>
 * event                      data                                    answer data -> listener
 * getMsgHis                  prev_send_at ("" newest)                HisListData -> getMsgListResponse / errHisToast
 * sendMsg                    type, content            (req local id) MsgBaseBean -> sendMsgResponse
 * getUserUnreadList          -                                       [AtMsgBean] -> atMsgResponse
 * setUserRead                id (mention id)                         -
 * sysNoticeList              -                                       SysNoticeListBean -> SysNoticeRPResponse
 * getOnlineData              -                                       OnlineData (first 3) -> getOnLineResponse
 * getOnlineUsers             after (uid, "" first) (req "" / after+"More") OnlineData -> getOnLinesResponse
 * getUserSendRedPacketConfig -                                       RPConfigBean -> configRPResponse
 * applyRecharge              amount (cents), count, title, pay_way   ApplyRechargeBean -> apply-recharge listener
 * reqRPStatus / receiveRP    id                                      RPMsgBean -> redPacketResponse / receiveRPResponse
 * checkBox                   id                                      CheckBoxBase -> checkBox
 * isAuth                     id (red packet)                         {has, out_type} -> hasAuth / errAuth
 * sendMoney                  id, credential, type (1 Alipay 2 WeChat) - -> sendMoneySuccess
 * getPrivateMsgUserList      prev_send_at                            SingleChatUserListData -> getPrivateMsgUserListResponse
 * getPrivateMessageList      prev_send_at, to_uid, to_nickname, to_avatar  HisListData -> getPrivateMessageListResponse
 * sendPrivateMessage         to_uid, to_nickname, to_avatar, type, content (req local id) - -> sendPrivateMessageResponse
 * messageMarkAsRead          uid, nickname, avatar                   -
 * batchRemoveMessageList     uids                                    - -> batchRemoveMessageListResponse
 * push: PushMsgData (a group message from someone else) -> getPushMsg
 * privatePush: PushMsgData -> getPushMsg of both private listeners, newSingleMsg of the group's
 * noticePush: NoticeRP (a timed system red packet just posted) -> SysNoticeRPResponse2
 * </pre>
 * Other refused answers go to errToast. Answers and pushes are delivered on OkHttp's reader
 * thread, requests made while not connected are answered as failed on this manager's thread.
 */
public class WsManager {
    private static final String TAG = "WsManager";
    private static final long RECONNECT_MS = 3000;
    private static final String OFFLINE = "网络未连接";
    private static volatile WsManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private final Gson gson = new Gson();
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean ownFinish;
    private String moreParam = "";

    private volatile WsMsgListener msgListener;
    private volatile WsSingleChatListener singListener;
    private volatile WsSingleChatListener singUserListener;
    private volatile ApplyRechargeListener applyRechargeListener;
    private volatile WsWithDrawListener withDrawListener;

    public static WsManager getInstance() {
        if (instance == null) {
            synchronized (WsManager.class) {
                if (instance == null) {
                    instance = new WsManager();
                }
            }
        }
        return instance;
    }

    /** Opens the socket anew; a non-empty moreParam replaces the one kept. */
    public synchronized void init(Context context, String moreParam) {
        if (!moreParam.isEmpty()) {
            this.moreParam = moreParam;
            String token = HttpUrl.get(url()).queryParameter("token");
            UserConfig.setToken(token == null ? "" : token);
        }
        ownFinish = false;
        connect();
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether the group chat screen is attached. */
    public boolean groupChatLive() {
        return msgListener != null;
    }

    /** Closes the socket on purpose: it is not opened again until the next init. */
    public synchronized void setWsOwnFinish() {
        ownFinish = true;
        connected = false;
        if (webSocket != null) {
            webSocket.close(1000, "finish");
            webSocket = null;
        }
    }

    public void setMsgListener(WsMsgListener listener) {
        msgListener = listener;
    }

    public void setSingListener(WsSingleChatListener listener) {
        singListener = listener;
    }

    public void setSingUserListener(WsSingleChatListener listener) {
        singUserListener = listener;
    }

    public void setApplyRechargeListener(ApplyRechargeListener listener) {
        applyRechargeListener = listener;
    }

    public void setWithDrawListener(WsWithDrawListener listener) {
        withDrawListener = listener;
    }

    // ---- group chat ----

    public void getMsgHis(String prevSendAt) {
        request("getMsgHis", prevSendAt, data("prev_send_at", prevSendAt), () -> {
            WsMsgListener l = msgListener;
            if (l != null) l.errHisToast(OFFLINE);
        });
    }

    public void sendMsg(int type, String text, long localId) {
        sendGroup(type, content(text, 0), localId);
    }

    public void sendFileMsg(int type, String url, long localId, long duration) {
        sendGroup(type, content(url, duration), localId);
    }

    private void sendGroup(int type, String content, long localId) {
        request("sendMsg", String.valueOf(localId), data("type", String.valueOf(type), "content", content), () -> {
            WsMsgListener l = msgListener;
            if (l != null) l.sendMsgResponse(localId, false, OFFLINE, null);
        });
    }

    public void getUserUnreadList() {
        request("getUserUnreadList", "", data(), null);
    }

    public void setUserRead(int id) {
        request("setUserRead", "", data("id", id), null);
    }

    public void sysNoticeList() {
        request("sysNoticeList", "", data(), null);
    }

    public void getOnlineData() {
        request("getOnlineData", "", data(), null);
    }

    /** A page of online users after the user id, the first page for null. */
    public void getOnlineUsers(String after) {
        String req = after == null || after.isEmpty() ? "" : after + "More";
        request("getOnlineUsers", req, data("after", after == null ? "" : after), this::offlineToast);
    }

    public void getUserSendRedPacketConfig() {
        request("getUserSendRedPacketConfig", "", data(), this::offlineToast);
    }

    public void applyRecharge(int amount, int count, String title, String payWay) {
        request("applyRecharge", "", data("amount", amount, "count", count, "title", title, "pay_way", payWay), () -> {
            ApplyRechargeListener l = applyRechargeListener;
            if (l != null) l.onApplyRecharge(null, OFFLINE);
        });
    }

    public void reqRPStatus(String id) {
        request("reqRPStatus", "", data("id", id), this::offlineToast);
    }

    public void receiveRP(String id) {
        request("receiveRP", "", data("id", id), this::offlineToast);
    }

    public void checkBox(String id) {
        request("checkBox", "", data("id", id), this::offlineToast);
    }

    // ---- withdraw ----

    public void isAuth(String rpId) {
        request("isAuth", "", data("id", rpId), () -> {
            WsWithDrawListener l = withDrawListener;
            if (l != null) l.errAuth(OFFLINE);
        });
    }

    public void sendMoney(String rpId, String credential, int type) {
        request("sendMoney", "", data("id", rpId, "credential", credential, "type", type), () -> {
            WsWithDrawListener l = withDrawListener;
            if (l != null) l.sendMoneySuccess(false, OFFLINE);
        });
    }

    // ---- private chats ----

    public void getPrivateMsgUserList(String prevSendAt) {
        request("getPrivateMsgUserList", prevSendAt, data("prev_send_at", prevSendAt), null);
    }

    public void getPrivateMessageList(String prevSendAt, String toUid, String toNickname, String toAvatar) {
        request("getPrivateMessageList", prevSendAt, data("prev_send_at", prevSendAt, "to_uid", toUid,
                "to_nickname", toNickname, "to_avatar", toAvatar), null);
    }

    public void sendPrivateMessage(String toUid, String toNickname, String toAvatar, int type, String content,
                                   long duration, long localId) {
        request("sendPrivateMessage", String.valueOf(localId), data("to_uid", toUid, "to_nickname", toNickname,
                "to_avatar", toAvatar, "type", String.valueOf(type), "content", content(content, duration)), () -> {
            WsSingleChatListener l = singListener;
            if (l != null) l.sendPrivateMessageResponse(localId, false, OFFLINE);
        });
    }

    public void messageMarkAsRead(String uid, String nickname, String avatar) {
        request("messageMarkAsRead", "", data("uid", uid, "nickname", nickname, "avatar", avatar), null);
    }

    public void batchRemoveMessageList(List<String> uids) {
        JsonObject data = new JsonObject();
        data.add("uids", gson.toJsonTree(uids));
        request("batchRemoveMessageList", "", data, null);
    }

    // ---- connection ----

    private String url() {
        return UserConfig.getHost() + "/chat/ws?" + moreParam;
    }

    private synchronized void connect() {
        if (webSocket != null) {
            WebSocket old = webSocket;
            webSocket = null;
            connected = false;
            old.close(1000, "reconnect");
        }
        webSocket = client.newWebSocket(new Request.Builder().url(url()).build(), new Listener());
    }

    /** The socket ws is gone; refused carries the server's reason when it will not take the token. */
    private synchronized void lost(WebSocket ws, String refused) {
        if (ws != webSocket) {
            return;
        }
        webSocket = null;
        connected = false;
        if (refused != null) {
            ownFinish = true;
            WsMsgListener l = msgListener;
            if (l != null) l.errToast(refused, Toast.LENGTH_LONG);
        }
        if (!ownFinish) {
            executor.schedule(() -> {
                synchronized (WsManager.this) {
                    if (!ownFinish && webSocket == null) {
                        connect();
                    }
                }
            }, RECONNECT_MS, TimeUnit.MILLISECONDS);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (WsManager.this) {
                if (ws == webSocket) {
                    connected = true;
                }
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (ws == webSocket) {
                try {
                    dispatch(text);
                } catch (RuntimeException e) {
                    Log.e(TAG, "bad frame " + text, e);
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            lost(ws, code == 4001 ? reason : null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            Log.w(TAG, "socket failed: " + t);
            lost(ws, response != null && response.code() == 401 ? "登录已失效" : null);
        }
    }

    // ---- frames ----

    private void request(String event, String req, JsonObject data, Runnable offline) {
        JsonObject frame = new JsonObject();
        frame.addProperty("event", event);
        frame.addProperty("req", req);
        frame.add("data", data);
        WebSocket ws;
        synchronized (this) {
            ws = webSocket;
        }
        boolean sent = connected && ws != null && ws.send(frame.toString());
        if (!sent && offline != null) {
            executor.execute(offline);
        }
    }

    private void offlineToast() {
        WsMsgListener l = msgListener;
        if (l != null) l.errToast(OFFLINE, Toast.LENGTH_SHORT);
    }

    private String content(String content, long duration) {
        JsonObject json = new JsonObject();
        json.addProperty("content", content);
        json.addProperty("duration", duration);
        return json.toString();
    }

    /** data("key", value, ...) with String, Number or Boolean values. */
    private static JsonObject data(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                json.addProperty((String) pairs[i], (Number) value);
            } else if (value instanceof Boolean) {
                json.addProperty((String) pairs[i], (Boolean) value);
            } else {
                json.addProperty((String) pairs[i], (String) value);
            }
        }
        return json;
    }

    private <T> T parse(JsonElement data, Class<T> cls) {
        return gson.fromJson(data, cls);
    }

    private void dispatch(String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        String event = frame.get("event").getAsString();
        String req = frame.has("req") ? frame.get("req").getAsString() : "";
        boolean ok = !frame.has("code") || frame.get("code").getAsInt() == 0;
        String msg = frame.has("msg") ? frame.get("msg").getAsString() : "";
        JsonElement data = frame.get("data");
        WsMsgListener group = msgListener;
        WsSingleChatListener sing = singListener;
        WsSingleChatListener singUser = singUserListener;
        switch (event) {
            case "push":
                if (group != null) group.getPushMsg(parse(data, PushMsgData.class));
                return;
            case "privatePush":
                PushMsgData push = parse(data, PushMsgData.class);
                if (sing != null) sing.getPushMsg(push);
                if (singUser != null) singUser.getPushMsg(push);
                if (group != null) group.newSingleMsg();
                return;
            case "noticePush":
                if (group != null) group.SysNoticeRPResponse2(parse(data, NoticeRP.class));
                return;
            case "getMsgHis":
                if (group != null) {
                    if (ok) group.getMsgListResponse(req, parse(data, HisListData.class));
                    else group.errHisToast(msg);
                }
                return;
            case "sendMsg":
                if (group != null) {
                    group.sendMsgResponse(Long.parseLong(req), ok, msg, ok ? parse(data, MsgBaseBean.class) : null);
                }
                return;
            case "applyRecharge":
                ApplyRechargeListener recharge = applyRechargeListener;
                if (recharge != null) recharge.onApplyRecharge(ok ? parse(data, ApplyRechargeBean.class) : null, msg);
                return;
            case "isAuth":
                WsWithDrawListener auth = withDrawListener;
                if (auth != null) {
                    if (ok) {
                        JsonObject has = data.getAsJsonObject();
                        auth.hasAuth(has.get("has").getAsBoolean(), has.get("out_type").getAsInt());
                    } else {
                        auth.errAuth(msg);
                    }
                }
                return;
            case "sendMoney":
                WsWithDrawListener money = withDrawListener;
                if (money != null) money.sendMoneySuccess(ok, msg);
                return;
            case "sendPrivateMessage":
                if (sing != null) sing.sendPrivateMessageResponse(Long.parseLong(req), ok, msg);
                return;
            default:
                break;
        }
        if (!ok) {
            if (group != null) group.errToast(msg, Toast.LENGTH_SHORT);
            return;
        }
        switch (event) {
            case "getUserUnreadList":
                if (group != null) group.atMsgResponse(gson.fromJson(data, new TypeToken<List<AtMsgBean>>() {
                }.getType()));
                break;
            case "sysNoticeList":
                if (group != null) group.SysNoticeRPResponse(parse(data, SysNoticeListBean.class));
                break;
            case "getOnlineData":
                if (group != null) group.getOnLineResponse(req, parse(data, OnlineData.class));
                break;
            case "getOnlineUsers":
                if (group != null) group.getOnLinesResponse(req, parse(data, OnlineData.class));
                break;
            case "getUserSendRedPacketConfig":
                if (group != null) group.configRPResponse(parse(data, RPConfigBean.class));
                break;
            case "reqRPStatus":
                if (group != null) group.redPacketResponse(parse(data, RPMsgBean.class));
                break;
            case "receiveRP":
                if (group != null) group.receiveRPResponse(parse(data, RPMsgBean.class));
                break;
            case "checkBox":
                if (group != null) group.checkBox(parse(data, CheckBoxBase.class));
                break;
            case "getPrivateMsgUserList":
                if (singUser != null) singUser.getPrivateMsgUserListResponse(req, parse(data, SingleChatUserListData.class));
                break;
            case "getPrivateMessageList":
                if (sing != null) sing.getPrivateMessageListResponse(req, parse(data, HisListData.class));
                break;
            case "batchRemoveMessageList":
                if (singUser != null) singUser.batchRemoveMessageListResponse();
                break;
            default:
                break;
        }
    }
}
