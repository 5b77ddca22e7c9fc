// Stand-in for the chat library's server, which can't be had here: its state, kept in memory (users, rooms with
// their messages and send times, mentions, online users, red packets, payment orders, withdrawals, box cards and
// private conversations), and the answers to WsManager's requests, computed from that state.
package com.evvevia.chatframework.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Keeps all chat state in memory. handle picks each client request by its event name and turns it
 * into an answer object or null, throwing Refused when a rule is broken. Group and private sends
 * are stored first, then pushed as JSON frames to the matching open sessions, which online and
 * offline add and remove. One counter gives the ids of messages, red packets, orders and boxes.
 * sendAt gives strictly rising decimal-second stamps, which the history and conversation pages
 * compare with prev_send_at to return up to twenty entries, newest first. The accessors and handle
 * all lock the instance.
 */
public final class ChatRooms {
    private static final int PAGE = 20;
    private static final String SYSTEM_NAME = "系统管理员";

    /** A request the server refuses; the message goes to the client. */
    static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    public static final class User {
        public final String uid;
        public final String nickname;
        public final String avatar;
        final String token;
        boolean muted;
        /** Where withdrawals go: 1 Alipay, 2 WeChat; and the kinds the user has authorised. */
        int outType = 1;
        final Set<Integer> authorised = new HashSet<>();

        User(String uid, String nickname, String avatar, String token) {
            this.uid = uid;
            this.nickname = nickname;
            this.avatar = avatar;
            this.token = token;
        }

        @Override
        public String toString() {
            return uid + " " + nickname + " (token " + token + ")";
        }
    }

    /** A group message; content is the JSON string the client sent ({"content": .., "duration": ..}). */
    public static final class Message {
        public final String id;
        public final String room;
        public final String uid;
        public final String nickname;
        public final String avatar;
        public final String type;
        public final String content;
        public final String sendAt;
        /** Mention record id by mentioned uid. */
        final Map<String, Integer> mentions = new HashMap<>();

        Message(String id, String room, String uid, String nickname, String avatar, String type, String content,
                String sendAt) {
            this.id = id;
            this.room = room;
            this.uid = uid;
            this.nickname = nickname;
            this.avatar = avatar;
            this.type = type;
            this.content = content;
            this.sendAt = sendAt;
        }

        /** The text, URL or object of the content. */
        public String text() {
            JsonElement inner = JsonParser.parseString(content).getAsJsonObject().get("content");
            return inner.isJsonPrimitive() ? inner.getAsString() : inner.toString();
        }

        /** The content as the client of a user takes it: a text that mentions the user comes without the
         *  "@nickname " the client puts in front of it again. */
        String contentFor(User user) {
            if (!mentions.containsKey(user.uid)) {
                return content;
            }
            JsonObject forUser = JsonParser.parseString(content).getAsJsonObject();
            forUser.addProperty("content", text().replaceFirst(Pattern.quote("@" + user.nickname) + " ?", ""));
            return forUser.toString();
        }
    }

    public static final class Mention {
        public final int id;
        public final String uid;
        public final Message message;
        public boolean read;

        Mention(int id, String uid, Message message) {
            this.id = id;
            this.uid = uid;
            this.message = message;
        }
    }

    public static final class PrivateMessage {
        public final String id;
        public final User from;
        public final String to;
        public final String type;
        public final String content;
        public final String sendAt;
        public boolean read;

        PrivateMessage(String id, User from, String to, String type, String content, String sendAt) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
            this.sendAt = sendAt;
        }
    }

    /** A red packet: shares grabbed by uid (cents) and withdrawals by uid ("4" being paid). */
    public static final class RedPacket {
        public final String id;
        public final String room;
        public final String fromUid;
        public final long amount;
        public final int number;
        public final String remarks;
        /** Epoch seconds it opens at (timed system red packets), 0 at once. */
        public final long startTime;
        public final Map<String, Long> grabbed = new LinkedHashMap<>();
        public final Map<String, String> withdrawn = new HashMap<>();

        RedPacket(String id, String room, String fromUid, long amount, int number, String remarks, long startTime) {
            this.id = id;
            this.room = room;
            this.fromUid = fromUid;
            this.amount = amount;
            this.number = number;
            this.remarks = remarks;
            this.startTime = startTime;
        }

        JsonObject json() {
            JsonObject rp = new JsonObject();
            rp.addProperty("id", id);
            rp.addProperty("amount", String.valueOf(amount));
            rp.addProperty("number", String.valueOf(number));
            rp.addProperty("forecastDuration", "86400");
            rp.addProperty("remarks", remarks);
            return rp;
        }
    }

    public static final class Order {
        public final String id;
        public final User user;
        public final String room;
        public final long amount;
        public final int count;
        public final String title;
        public final String payWay;
        public boolean paid;

        Order(String id, User user, String room, long amount, int count, String title, String payWay) {
            this.id = id;
            this.user = user;
            this.room = room;
            this.amount = amount;
            this.count = count;
            this.title = title;
            this.payWay = payWay;
        }
    }

    private final ChatServer server;
    private long nextId = 1000;
    private int nextMention = 1;
    private long lastMillis;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, List<Message>> rooms = new HashMap<>();
    private final List<ChatServer.Session> sessions = new ArrayList<>();
    private final List<Mention> mentions = new ArrayList<>();
    private final List<PrivateMessage> privates = new ArrayList<>();
    /** Conversations a user removed from the list, by the other uid, with the last send time then. */
    private final Map<String, Map<String, String>> removed = new HashMap<>();
    private final Map<String, RedPacket> packets = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Set<String> boxes = new HashSet<>();

    ChatRooms(ChatServer server) {
        this.server = server;
    }

    /** The users the server knows from the start; the group chat screen's own user is 601115. */
    void seed() {
        addUser("token-601115", "601115", "100****0000");
        addUser("token-601116", "601116", "小红");
        addUser("token-601117", "601117", "小明");
    }

    // ---- accessors (tests, the example, the host) ----

    public synchronized User addUser(String token, String uid, String nickname) {
        User user = new User(uid, nickname, server.url() + "/avatar/" + uid + ".png", token);
        users.put(uid, user);
        return user;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User user(String uid) {
        return users.get(uid);
    }

    synchronized User userByToken(String token) {
        return users.values().stream().filter(u -> u.token.equals(token)).findFirst().orElse(null);
    }

    /** Where the user's withdrawals go: 1 Alipay, 2 WeChat. */
    public synchronized void withdrawTo(String uid, int outType) {
        users.get(uid).outType = outType;
    }

    /** A muted user's messages are refused. */
    public synchronized void mute(String uid, boolean muted) {
        users.get(uid).muted = muted;
    }

    /** The room's messages, oldest first. */
    public synchronized List<Message> messages(String room) {
        return new ArrayList<>(rooms.getOrDefault(room, Collections.emptyList()));
    }

    public synchronized List<Mention> mentions(String uid) {
        return mentions.stream().filter(m -> m.uid.equals(uid)).collect(Collectors.toList());
    }

    /** Uids online in the room, in the order they came. */
    public synchronized List<String> online(String room) {
        return onlineUsers(room).stream().map(u -> u.uid).collect(Collectors.toList());
    }

    /** Messages between two users, oldest first. */
    public synchronized List<PrivateMessage> privateMessages(String uid, String other) {
        return privates.stream().filter(between(uid, other)).collect(Collectors.toList());
    }

    public synchronized RedPacket redPacket(String id) {
        return packets.get(id);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /** A user's client sends a text to the room (as sendMsg does). */
    public synchronized Message say(String room, String uid, String text) {
        return post(room, users.get(uid), "1", content(text), true);
    }

    /** A user's client sends a private text (as sendPrivateMessage does). */
    public synchronized PrivateMessage sayPrivately(String fromUid, String toUid, String text) {
        return sendPrivate(users.get(fromUid), toUid, "1", content(text));
    }

    /** Posts a timed system red packet opening in startInSeconds. */
    public synchronized RedPacket postNotice(String room, long amount, int number, long startInSeconds,
                                             String remarks) {
        RedPacket rp = new RedPacket(nextId(), room, "0", amount, number, remarks,
                System.currentTimeMillis() / 1000 + startInSeconds);
        packets.put(rp.id, rp);
        Message msg = new Message(rp.id, room, "0", SYSTEM_NAME, systemAvatar(), "5", wrap(rp.json()).toString(),
                sendAt());
        rooms.computeIfAbsent(room, r -> new ArrayList<>()).add(msg);
        JsonObject push = push("noticePush", notice(rp, msg));
        for (ChatServer.Session s : sessions) {
            if (s.room.equals(room)) s.send(push.toString());
        }
        return rp;
    }

    /** Posts a box card from the system; returns the box id. */
    public synchronized String postBox(String room, String boxName, String boxPrice) {
        String id = nextId();
        boxes.add(id);
        JsonObject box = new JsonObject();
        box.addProperty("id", id);
        box.addProperty("boxImage", server.url() + "/avatar/box.png");
        box.add("productImage", new JsonArray());
        box.addProperty("boxName", boxName);
        box.addProperty("priceRange", boxPrice);
        box.addProperty("boxPrice", boxPrice);
        box.addProperty("costPrice", "0.00");
        box.addProperty("quantity", "0");
        box.addProperty("desc", boxName);
        box.addProperty("labelId", "3");
        User system = new User("0", SYSTEM_NAME, systemAvatar(), "");
        post(room, system, "6", wrap(box).toString(), true);
        return id;
    }

    /** A box is bought out: its cards no longer lead anywhere. */
    public synchronized void closeBox(String id) {
        boxes.remove(id);
    }

    public synchronized Order order(String id) {
        return orders.get(id);
    }

    /** Pays an order: its red packet goes to the room. */
    public synchronized boolean pay(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        sendPacket(order.room, order.user.uid, order.amount, order.count, order.title);
        return true;
    }

    /** A user's paid red packet goes to the room (to its sender too). */
    public synchronized RedPacket sendPacket(String room, String uid, long amount, int number, String remarks) {
        RedPacket rp = new RedPacket(nextId(), room, uid, amount, number, remarks, 0);
        packets.put(rp.id, rp);
        post(room, users.get(uid), "5", wrap(rp.json()).toString(), false);
        return rp;
    }

    // ---- connections ----

    synchronized void online(ChatServer.Session session) {
        sessions.add(session);
    }

    synchronized void offline(ChatServer.Session session) {
        sessions.remove(session);
    }

    private List<User> onlineUsers(String room) {
        Map<String, User> online = new LinkedHashMap<>();
        for (ChatServer.Session s : sessions) {
            if (s.room.equals(room)) online.putIfAbsent(s.user.uid, s.user);
        }
        return new ArrayList<>(online.values());
    }

    // ---- requests ----

    /** Answers one request: the answer's data (the frame is completed by the session), or null for none. */
    synchronized JsonObject handle(ChatServer.Session s, String event, JsonObject data) {
        User me = s.user;
        switch (event) {
            case "getMsgHis":
                return answer(history(s.room, me, str(data, "prev_send_at")));
            case "sendMsg": {
                Message msg = post(s.room, me, str(data, "type"), str(data, "content"), true);
                JsonObject base = new JsonObject();
                base.addProperty("id", msg.id);
                base.addProperty("send_at", msg.sendAt);
                return answer(base);
            }
            case "getUserUnreadList": {
                JsonArray list = new JsonArray();
                for (Mention m : mentions) {
                    if (m.uid.equals(me.uid) && !m.read) {
                        JsonObject at = new JsonObject();
                        at.addProperty("id", m.id);
                        at.addProperty("isRead", 1);
                        at.addProperty("content", m.message.contentFor(me));
                        at.addProperty("type", m.message.type);
                        at.addProperty("fromNickname", m.message.nickname);
                        at.addProperty("fromAvatar", m.message.avatar);
                        list.add(at);
                    }
                }
                return answer(list);
            }
            case "setUserRead":
                mentions.stream().filter(m -> m.id == data.get("id").getAsInt() && m.uid.equals(me.uid))
                        .forEach(m -> m.read = true);
                return null;
            case "sysNoticeList": {
                long now = System.currentTimeMillis() / 1000;
                JsonArray list = new JsonArray();
                for (Message msg : rooms.getOrDefault(s.room, Collections.emptyList())) {
                    RedPacket rp = packets.get(msg.id);
                    if (rp != null && rp.startTime > now) list.add(notice(rp, msg));
                }
                JsonObject notices = new JsonObject();
                notices.add("list", list);
                notices.addProperty("now", String.valueOf(now));
                return answer(notices);
            }
            case "getOnlineData":
                return answer(online(onlineUsers(s.room), 3));
            case "getOnlineUsers": {
                List<User> online = onlineUsers(s.room);
                String after = str(data, "after");
                int from = 0;
                for (int i = 0; i < online.size(); i++) {
                    if (online.get(i).uid.equals(after)) from = i + 1;
                }
                return answer(online(online.subList(from, online.size()), PAGE));
            }
            case "getUserSendRedPacketConfig": {
                JsonObject count = new JsonObject();
                count.addProperty("min", "1");
                count.addProperty("max", "100");
                JsonObject config = new JsonObject();
                config.add("sendCount", count);
                config.addProperty("sendMinAmount", "100");
                config.addProperty("paymentMethod", "alipay,weixin");
                return answer(config);
            }
            case "applyRecharge":
                return answer(applyRecharge(s, data));
            case "reqRPStatus":
                return answer(rpStatus(packet(data), me));
            case "receiveRP":
                return answer(grab(packet(data), me));
            case "checkBox": {
                JsonObject box = new JsonObject();
                box.addProperty("valid", boxes.contains(str(data, "id")));
                box.addProperty("id", str(data, "id"));
                return answer(box);
            }
            case "isAuth": {
                grabbedBy(packet(data), me);
                JsonObject auth = new JsonObject();
                auth.addProperty("has", me.authorised.contains(me.outType));
                auth.addProperty("out_type", me.outType);
                return answer(auth);
            }
            case "sendMoney":
                return answer(withdraw(packet(data), me, str(data, "credential"), data.get("type").getAsInt()));
            case "getPrivateMsgUserList":
                return answer(conversations(me, str(data, "prev_send_at")));
            case "getPrivateMessageList":
                return answer(privateHistory(me, str(data, "to_uid"), str(data, "prev_send_at")));
            case "sendPrivateMessage":
                sendPrivate(me, str(data, "to_uid"), str(data, "type"), str(data, "content"));
                return answer(null);
            case "messageMarkAsRead":
                privates.stream().filter(p -> p.to.equals(me.uid) && p.from.uid.equals(str(data, "uid")))
                        .forEach(p -> p.read = true);
                return null;
            case "batchRemoveMessageList":
                for (JsonElement uid : data.getAsJsonArray("uids")) {
                    List<PrivateMessage> chat = privateMessages(me.uid, uid.getAsString());
                    if (!chat.isEmpty()) {
                        removed.computeIfAbsent(me.uid, u -> new HashMap<>())
                                .put(uid.getAsString(), chat.get(chat.size() - 1).sendAt);
                    }
                }
                return answer(null);
            default:
                throw new Refused("unknown event " + event);
        }
    }

    private JsonObject history(String room, User me, String prev) {
        List<Message> all = rooms.getOrDefault(room, Collections.emptyList());
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < PAGE; i--) {
            Message msg = all.get(i);
            if (prev.isEmpty() || before(msg.sendAt, prev)) {
                list.add(hisBean(msg.id, msg.contentFor(me), msg.type, msg.uid, msg.uid.equals(me.uid), msg.nickname,
                        msg.avatar, msg.sendAt, msg.mentions.getOrDefault(me.uid, 0)));
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasNewPrivateMessage", hasUnreadPrivate(me) ? "1" : "0");
        return page;
    }

    /** Stores a group message and pushes it to the room (with skipSender, not to the sender). */
    private Message post(String room, User from, String type, String content, boolean skipSender) {
        if (from.muted) {
            throw new Refused("你已被禁言");
        }
        String text = checkContent(type, content);
        Message msg = new Message(nextId(), room, from.uid, from.nickname, from.avatar, type, content, sendAt());
        if (type.equals("1")) {
            for (User u : users.values()) {
                if (!u.uid.equals(from.uid) && text.contains("@" + u.nickname)) {
                    Mention m = new Mention(nextMention++, u.uid, msg);
                    mentions.add(m);
                    msg.mentions.put(u.uid, m.id);
                }
            }
        }
        rooms.computeIfAbsent(room, r -> new ArrayList<>()).add(msg);
        for (ChatServer.Session s : sessions) {
            if (s.room.equals(room) && !(skipSender && s.user.uid.equals(from.uid))) {
                JsonObject data = pushBean(msg.id, msg.contentFor(s.user), msg.type, from, msg.sendAt,
                        msg.mentions.getOrDefault(s.user.uid, 0));
                s.send(push("push", data).toString());
            }
        }
        return msg;
    }

    /** The text or URL of a message content; refuses what cannot be shown. */
    private static String checkContent(String type, String content) {
        if (!type.matches("[1-6]")) {
            throw new Refused("不支持的消息类型");
        }
        JsonElement inner;
        try {
            inner = JsonParser.parseString(content).getAsJsonObject().get("content");
        } catch (RuntimeException e) {
            throw new Refused("消息格式错误");
        }
        if (inner == null || inner.isJsonNull()) {
            throw new Refused("消息格式错误");
        }
        String text = inner.isJsonPrimitive() ? inner.getAsString() : inner.toString();
        if (text.trim().isEmpty()) {
            throw new Refused("不能发送空白信息");
        }
        if (text.length() > 500) {
            throw new Refused("消息过长");
        }
        return text;
    }

    private JsonObject applyRecharge(ChatServer.Session s, JsonObject data) {
        long amount = data.get("amount").getAsLong();
        int count = data.get("count").getAsInt();
        if (count < 1 || count > 100) {
            throw new Refused("红包个数应在1~100之间");
        }
        if (amount < 100 || amount < count) {
            throw new Refused("红包总金额不能小于1元");
        }
        String payWay = str(data, "pay_way");
        Order order = new Order(nextId(), s.user, s.room, amount, count, str(data, "title"), payWay);
        orders.put(order.id, order);
        JsonObject info = new JsonObject();
        if (payWay.equals("alipay")) {
            info.addProperty("type", "APP");
            info.addProperty("payUrl", "out_trade_no=" + order.id + "&total_amount=" + amount);
        } else {
            info.addProperty("type", "H5");
            info.addProperty("payUrl", server.url() + "/pay/" + order.id);
        }
        info.addProperty("isNativePayment", false);
        return info;
    }

    private RedPacket packet(JsonObject data) {
        RedPacket rp = packets.get(str(data, "id"));
        if (rp == null) {
            throw new Refused("红包不存在");
        }
        return rp;
    }

    private static JsonObject rpStatus(RedPacket rp, User me) {
        JsonObject status = new JsonObject();
        status.addProperty("id", rp.id);
        Long got = rp.grabbed.get(me.uid);
        status.addProperty("amount", String.valueOf(got == null ? 0 : got));
        // "1" can be opened, "0" all taken, "2" grabbed, "4" withdrawn and being paid
        status.addProperty("status", got != null ? rp.withdrawn.getOrDefault(me.uid, "2")
                : rp.grabbed.size() >= rp.number ? "0" : "1");
        return status;
    }

    /** Even shares; the last one takes what is left. Each user grabs once. */
    private static JsonObject grab(RedPacket rp, User me) {
        if (rp.startTime > System.currentTimeMillis() / 1000) {
            throw new Refused("红包还未开始");
        }
        if (rp.grabbed.containsKey(me.uid)) {
            throw new Refused("你已领过这个红包");
        }
        if (rp.grabbed.size() < rp.number) {
            long taken = rp.grabbed.values().stream().mapToLong(Long::longValue).sum();
            int left = rp.number - rp.grabbed.size();
            rp.grabbed.put(me.uid, (rp.amount - taken) / left);
        }
        return rpStatus(rp, me);
    }

    private static void grabbedBy(RedPacket rp, User me) {
        if (!rp.grabbed.containsKey(me.uid)) {
            throw new Refused("未领取该红包");
        }
    }

    private static JsonObject withdraw(RedPacket rp, User me, String credential, int type) {
        grabbedBy(rp, me);
        if (rp.withdrawn.containsKey(me.uid)) {
            throw new Refused("已提现");
        }
        if (!credential.isEmpty()) {
            me.authorised.add(type);
            me.outType = type;
        }
        if (!me.authorised.contains(me.outType)) {
            throw new Refused("未授权");
        }
        rp.withdrawn.put(me.uid, "4");
        return null;
    }

    private PrivateMessage sendPrivate(User from, String to, String type, String content) {
        User other = users.get(to);
        if (other == null) {
            throw new Refused("用户不存在");
        }
        if (from.muted) {
            throw new Refused("你已被禁言");
        }
        checkContent(type, content);
        PrivateMessage msg = new PrivateMessage(nextId(), from, to, type, content, sendAt());
        privates.add(msg);
        for (ChatServer.Session s : sessions) {
            if (s.user.uid.equals(to)) {
                s.send(push("privatePush", pushBean(msg.id, content, type, from, msg.sendAt, 0)).toString());
            }
        }
        return msg;
    }

    private JsonObject conversations(User me, String prev) {
        Map<String, PrivateMessage> last = new LinkedHashMap<>();
        for (PrivateMessage p : privates) {
            if (p.from.uid.equals(me.uid) || p.to.equals(me.uid)) {
                last.put(p.from.uid.equals(me.uid) ? p.to : p.from.uid, p);
            }
        }
        Map<String, String> gone = removed.getOrDefault(me.uid, Collections.emptyMap());
        List<Map.Entry<String, PrivateMessage>> rows = last.entrySet().stream()
                .filter(e -> !gone.containsKey(e.getKey()) || before(gone.get(e.getKey()), e.getValue().sendAt))
                .filter(e -> prev.isEmpty() || before(e.getValue().sendAt, prev))
                .sorted((a, b) -> new BigDecimal(b.getValue().sendAt).compareTo(new BigDecimal(a.getValue().sendAt)))
                .limit(PAGE)
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, PrivateMessage> e : rows) {
            User other = users.get(e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("uid", other.uid);
            row.addProperty("nickname", other.nickname);
            row.addProperty("avatar", other.avatar);
            row.addProperty("content", e.getValue().content);
            row.addProperty("type", e.getValue().type);
            row.addProperty("sendAt", e.getValue().sendAt);
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    /** A page of one conversation, newest first; the messages to me on it count as read. */
    private JsonObject privateHistory(User me, String other, String prev) {
        List<PrivateMessage> chat = privateMessages(me.uid, other);
        JsonArray list = new JsonArray();
        for (int i = chat.size() - 1; i >= 0 && list.size() < PAGE; i--) {
            PrivateMessage p = chat.get(i);
            if (prev.isEmpty() || before(p.sendAt, prev)) {
                if (p.to.equals(me.uid)) p.read = true;
                list.add(hisBean(p.id, p.content, p.type, p.from.uid, p.from.uid.equals(me.uid), p.from.nickname,
                        p.from.avatar, p.sendAt, 0));
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasNewPrivateMessage", hasUnreadPrivate(me) ? "1" : "0");
        return page;
    }

    private boolean hasUnreadPrivate(User me) {
        return privates.stream().anyMatch(p -> p.to.equals(me.uid) && !p.read);
    }

    private static Predicate<PrivateMessage> between(String a, String b) {
        return p -> p.from.uid.equals(a) && p.to.equals(b) || p.from.uid.equals(b) && p.to.equals(a);
    }

    // ---- JSON ----

    private static JsonObject answer(JsonElement data) {
        JsonObject answer = new JsonObject();
        if (data != null) answer.add("data", data);
        return answer;
    }

    private static JsonObject push(String event, JsonObject data) {
        JsonObject push = new JsonObject();
        push.addProperty("event", event);
        push.add("data", data);
        return push;
    }

    private static JsonObject hisBean(String id, String content, String type, String uid, boolean self,
                                      String nickname, String avatar, String sendAt, int isAt) {
        JsonObject his = new JsonObject();
        his.addProperty("id", id);
        his.addProperty("content", content);
        his.addProperty("type", type);
        his.addProperty("uid", uid);
        his.addProperty("self", self ? "1" : "0");
        his.addProperty("nickname", nickname);
        his.addProperty("avatar", avatar);
        his.addProperty("sendAt", sendAt);
        his.addProperty("isAt", isAt);
        return his;
    }

    private static JsonObject pushBean(String id, String content, String type, User from, String sendAt, int isAt) {
        JsonObject push = new JsonObject();
        push.addProperty("id", id);
        push.addProperty("content", content);
        push.addProperty("type", type);
        push.addProperty("uid", from.uid);
        push.addProperty("nickname", from.nickname);
        push.addProperty("avatar", from.avatar);
        push.addProperty("send_at", sendAt);
        push.addProperty("is_at", isAt);
        return push;
    }

    private static JsonObject notice(RedPacket rp, Message msg) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", rp.id);
        notice.addProperty("amount", String.valueOf(rp.amount));
        notice.addProperty("forecastDuration", "86400");
        notice.addProperty("remarks", rp.remarks);
        notice.addProperty("avatar", msg.avatar);
        notice.addProperty("nickname", msg.nickname);
        notice.addProperty("startTime", String.valueOf(rp.startTime));
        notice.addProperty("now", String.valueOf(System.currentTimeMillis() / 1000));
        notice.add("content", JsonParser.parseString(msg.content));
        notice.addProperty("type", msg.type);
        notice.addProperty("send_at", msg.sendAt);
        return notice;
    }

    private static JsonObject online(List<User> users, int max) {
        JsonArray list = new JsonArray();
        for (User u : users.subList(0, Math.min(max, users.size()))) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", u.uid);
            user.addProperty("nickname", u.nickname);
            user.addProperty("avatar", u.avatar);
            list.add(user);
        }
        JsonObject online = new JsonObject();
        online.addProperty("count", String.valueOf(users.size()));
        online.add("list", list);
        return online;
    }

    /** {"content": object, "duration": 0} */
    private static JsonObject wrap(JsonObject object) {
        JsonObject content = new JsonObject();
        content.add("content", object);
        content.addProperty("duration", 0);
        return content;
    }

    private static String content(String text) {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        content.addProperty("duration", 0);
        return content.toString();
    }

    private static String str(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }

    private String systemAvatar() {
        return server.url() + "/avatar/0.png";
    }

    private String nextId() {
        return String.valueOf(nextId++);
    }

    /** Epoch seconds with milliseconds, strictly increasing. */
    private String sendAt() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return BigDecimal.valueOf(lastMillis, 3).toPlainString();
    }

    private static boolean before(String sendAt, String bound) {
        return new BigDecimal(sendAt).compareTo(new BigDecimal(bound)) < 0;
    }
}
