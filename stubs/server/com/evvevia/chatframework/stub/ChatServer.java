// Stand-in for the chat library's server, which can't be had here: a small in-memory server on localhost.
// One port serves the WebSocket peer of WsManager (/chat/ws?token=..&room=.., the protocol in WsManager's
// header) and the library's HTTP calls: the presigned upload URL, the PUT of the file and the file itself, the
// payment page of a red packet order, WeChat's code exchange (wx.api.host) and avatars. State and answers live in ChatRooms.
package com.evvevia.chatframework.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ChatServer {
    /** A 1x1 PNG, served for every avatar. */
    private static final byte[] AVATAR = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private final MockWebServer server = new MockWebServer();
    private final ChatRooms rooms = new ChatRooms(this);
    private final ForumPosts forum = new ForumPosts(this);
    /** Uploaded files by key; a key exists (empty) from the moment its upload URL is handed out. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong fileIds = new AtomicLong();
    /** While set, the storage hands out no upload URLs (an outage): uploads fail. */
    private volatile boolean uploadsRefused;
    /** While set, the storage refuses the files put to it (as for an expired upload URL). */
    private volatile boolean storingRefused;

    private ChatServer() {
    }

    /** Starts on port (0: any free one) with the users of ChatRooms.seed(). */
    public static ChatServer start(int port) throws IOException {
        ChatServer chat = new ChatServer();
        chat.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return chat.dispatch(request);
            }
        });
        chat.server.start(port);
        chat.rooms.seed();
        chat.forum.seed();
        return chat;
    }

    /** Base URL, e.g. http://localhost:41234 (the library's chat.host). */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Users, messages, mentions, online users, red packets and private chats. */
    public ChatRooms rooms() {
        return rooms;
    }

    /** Posts, likes, comments and boxes of the forum. */
    public ForumPosts forum() {
        return forum;
    }

    public void refuseUploads(boolean refused) {
        uploadsRefused = refused;
    }

    public void refuseStoring(boolean refused) {
        storingRefused = refused;
    }

    /** Hands out the key of a new upload (PUT /oss/upload/key, then GET /oss/key) for a file [name]. */
    String newUpload(String name) {
        String key = fileIds.incrementAndGet() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, new byte[0]);
        return key;
    }

    /** The bytes uploaded under an access URL, or null. */
    public byte[] file(String accessUrl) {
        byte[] bytes = files.get(accessUrl.substring(accessUrl.lastIndexOf('/') + 1));
        return bytes == null || bytes.length == 0 ? null : bytes;
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        if (path.equals("/chat/ws")) {
            ChatRooms.User user = rooms.userByToken(url.queryParameter("token"));
            if (user == null) {
                return new MockResponse().setResponseCode(401);
            }
            String room = url.queryParameter("room") == null ? "1" : url.queryParameter("room");
            return new MockResponse().withWebSocketUpgrade(new Session(user, room));
        }
        if (method.equals("POST") && path.equals("/adminapi/tools/oss/getPresignedUrl.do")) {
            HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
            String name = form.queryParameter("file_key");
            if (name == null || name.isEmpty()) {
                return json("{\"code\":1,\"msg\":\"file_key missing\"}");
            }
            if (uploadsRefused) {
                return json("{\"code\":1,\"msg\":\"storage unavailable\"}");
            }
            String key = newUpload(name);
            JsonObject data = new JsonObject();
            data.addProperty("uploadUrl", url() + "/oss/upload/" + key);
            data.addProperty("accessUrl", url() + "/oss/" + key);
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.add("data", data);
            return json(body.toString());
        }
        if (method.equals("PUT") && path.startsWith("/oss/upload/")) {
            String key = path.substring("/oss/upload/".length());
            if (storingRefused || !files.containsKey(key)) {
                return new MockResponse().setResponseCode(403);
            }
            files.put(key, request.getBody().readByteArray());
            return new MockResponse().setResponseCode(200);
        }
        if (method.equals("GET") && path.startsWith("/oss/")) {
            byte[] bytes = files.get(path.substring("/oss/".length()));
            return bytes == null || bytes.length == 0 ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setBody(new Buffer().write(bytes));
        }
        if (method.equals("GET") && path.startsWith("/pay/")) {
            // The page shows the order; it is paid when the payment's side tells the server (ChatRooms.pay).
            ChatRooms.Order order = rooms.order(path.substring("/pay/".length()));
            return new MockResponse().setResponseCode(order != null ? 200 : 404)
                    .setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body>" + (order == null ? "订单不存在" : (order.paid ? "已支付 " : "待支付 ")
                            + BigDecimal.valueOf(order.amount, 2) + "元") + "</body></html>");
        }
        if (method.equals("GET") && path.equals("/sns/oauth2/access_token")) {
            // WeChat's code exchange (wx.api.host): the openid is made from the code
            String code = url.queryParameter("code");
            return json("{\"access_token\":\"at-" + code + "\",\"openid\":\"openid-" + code + "\"}");
        }
        if (method.equals("GET") && path.startsWith("/avatar/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(AVATAR));
        }
        MockResponse forumAnswer = forum.dispatch(request, path, method);
        return forumAnswer != null ? forumAnswer : new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** One client connection: its user and room. */
    final class Session extends WebSocketListener {
        final ChatRooms.User user;
        final String room;
        private WebSocket socket;

        Session(ChatRooms.User user, String room) {
            this.user = user;
            this.room = room;
        }

        void send(String frame) {
            socket.send(frame);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            rooms.online(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            String event = frame.get("event").getAsString();
            String req = frame.has("req") ? frame.get("req").getAsString() : "";
            JsonObject data = frame.has("data") ? frame.getAsJsonObject("data") : new JsonObject();
            JsonObject answer;
            try {
                answer = rooms.handle(this, event, data);
            } catch (ChatRooms.Refused e) {
                answer = new JsonObject();
                answer.addProperty("code", 1);
                answer.addProperty("msg", e.getMessage());
            }
            if (answer != null) {
                answer.addProperty("event", event);
                answer.addProperty("req", req);
                if (!answer.has("code")) {
                    answer.addProperty("code", 0);
                    answer.addProperty("msg", "");
                }
                send(answer.toString());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            rooms.offline(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            rooms.offline(this);
        }
    }

    /** Runs the stand-in alone: java ... ChatServer [port] (8090 by default, the library's default chat.host). */
    public static void main(String[] args) throws Exception {
        ChatServer chat = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("chat server on " + chat.url() + "; users: " + chat.rooms().users());
        Thread.currentThread().join();
    }
}
