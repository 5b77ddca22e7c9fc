// The forum part of the chat server stand-in: my posts with their pictures or video and box, likes (one per
// user), comments in order, the box list, and the forum's presigned upload URL (the chat server stores the files).
// Every call carries the user's token in Client-Token; answers are {code, msg, data} as the forum screens read.
package com.evvevia.chatframework.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Requests under /moment/, the box list path or the forum's presign path are answered here;
 * dispatch returns null for any other path so ChatServer can answer 404. The Client-Token header
 * is resolved through ChatRooms, the request body is parsed as a form by prefixing a dummy URL,
 * and handle picks the action by exact path. Any Refused becomes code 1 with its message. Posts,
 * boxes and the id counter shared by say and publish are guarded by this object's lock. seed must
 * run after the server has started, because the box image URLs are built from server.url().
 */
public final class ForumPosts {
    public static final class Post {
        public final String id;
        public final String uid;
        public final String content;
        /** [{type, url, duration}] as the client sent it. */
        public final JsonArray src;
        public final String boxId;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();

        Post(String id, String uid, String content, JsonArray src, String boxId) {
            this.id = id;
            this.uid = uid;
            this.content = content;
            this.src = src;
            this.boxId = boxId;
        }
    }

    public static final class Comment {
        public final String uid;
        public final String content;

        Comment(String uid, String content) {
            this.uid = uid;
            this.content = content;
        }
    }

    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private final ChatServer server;
    private final List<Post> posts = new ArrayList<>();
    private final Map<String, JsonObject> boxes = new LinkedHashMap<>();
    private int ids;

    ForumPosts(ChatServer server) {
        this.server = server;
    }

    /** The boxes a post can share. */
    void seed() {
        addBox("幸运盲盒", "59.00", "10.00", "1");
        addBox("潮玩盲盒", "99.00", "0.00", "3");
    }

    // ---- accessors (tests) ----

    public synchronized List<Post> posts() {
        return new ArrayList<>(posts);
    }

    public synchronized Post post(String id) {
        return posts.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    /** A text post of user uid, as if published earlier; returns it. */
    public synchronized Post say(String uid, String content) {
        Post post = new Post(String.valueOf(++ids), uid, content, new JsonArray(), null);
        posts.add(post);
        return post;
    }

    // ---- HTTP ----

    /** The answer to a forum request, or null when the request is not the forum's. */
    synchronized MockResponse dispatch(RecordedRequest request, String path, String method) {
        boolean forum = path.startsWith("/moment/") || path.equals("/tools/box/getBoxList.do")
                || path.equals("/tools/oss/getPresignedUrl.do");
        if (!forum) {
            return null;
        }
        ChatRooms.User user = server.rooms().userByToken(request.getHeader("Client-Token"));
        JsonObject answer = new JsonObject();
        try {
            if (user == null) {
                throw new Refused("请先登录");
            }
            HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
            answer.add("data", handle(user, path, form));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "");
        } catch (Refused e) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", e.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

    private JsonElement handle(ChatRooms.User user, String path, HttpUrl form) {
        JsonObject data = new JsonObject();
        switch (path) {
            case "/tools/oss/getPresignedUrl.do": {
                String ext = form.queryParameter("fileType");
                String key = server.newUpload("forum." + (ext == null ? "bin" : ext));
                data.addProperty("uploadUrl", server.url() + "/oss/upload/" + key);
                data.addProperty("fileUrl", server.url() + "/oss/" + key);
                return data;
            }
            case "/tools/box/getBoxList.do": {
                JsonArray list = new JsonArray();
                boxes.values().forEach(b -> {
                    JsonObject row = new JsonObject();
                    row.add("id", b.get("id"));
                    row.add("boxName", b.get("boxName"));
                    list.add(row);
                });
                data.add("list", list);
                return data;
            }
            case "/moment/publish.do":
                data.addProperty("id", publish(user, form));
                return data;
            case "/moment/myList.do": {
                List<JsonElement> rows = new ArrayList<>();
                for (Post p : posts) {
                    if (p.uid.equals(user.uid)) {
                        rows.add(0, json(p));
                    }
                }
                data.add("list", page(rows, form));
                return data;
            }
            case "/moment/detail.do":
                return json(find(form));
            case "/moment/zan.do": {
                Post post = find(form);
                post.likes.add(user.uid);
                data.addProperty("zanNum", post.likes.size());
                return data;
            }
            case "/moment/commentList.do": {
                List<JsonElement> rows = new ArrayList<>();
                for (Comment c : find(form).comments) {
                    ChatRooms.User author = server.rooms().user(c.uid);
                    JsonObject row = new JsonObject();
                    row.addProperty("portrait", author.avatar);
                    row.addProperty("nickname", author.nickname);
                    row.addProperty("content", c.content);
                    rows.add(row);
                }
                data.add("list", page(rows, form));
                return data;
            }
            case "/moment/comment.do": {
                Post post = find(form);
                String content = form.queryParameter("content");
                if (content == null || content.trim().isEmpty()) {
                    throw new Refused("评论不能为空");
                }
                post.comments.add(new Comment(user.uid, content.trim()));
                return data;
            }
            default:
                throw new Refused("未知请求");
        }
    }

    private String publish(ChatRooms.User user, HttpUrl form) {
        String content = form.queryParameter("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Refused("内容不能为空");
        }
        String boxId = form.queryParameter("boxId");
        if (boxId != null && !boxes.containsKey(boxId)) {
            throw new Refused("盒子不存在");
        }
        String srcText = form.queryParameter("src");
        JsonArray src = srcText == null || srcText.isEmpty() ? new JsonArray() : JsonParser.parseString(srcText).getAsJsonArray();
        for (JsonElement f : src) {
            if (server.file(f.getAsJsonObject().get("url").getAsString()) == null) {
                throw new Refused("文件未上传");
            }
        }
        String type = form.queryParameter("type");
        boolean video = src.size() == 1 && "2".equals(src.get(0).getAsJsonObject().get("type").getAsString());
        if (!(src.size() == 0 ? "3" : video ? "2" : "1").equals(type)) {
            throw new Refused("类型错误");
        }
        Post post = new Post(String.valueOf(++ids), user.uid, content.trim(), src, boxId);
        posts.add(post);
        return post.id;
    }

    private Post find(HttpUrl form) {
        Post post = post(String.valueOf(form.queryParameter("id")));
        if (post == null) {
            throw new Refused("动态不存在");
        }
        return post;
    }

    private static JsonArray page(List<JsonElement> rows, HttpUrl form) {
        int page = Integer.parseInt(form.queryParameter("page") == null ? "1" : form.queryParameter("page"));
        int size = Integer.parseInt(form.queryParameter("pageSize") == null ? "10" : form.queryParameter("pageSize"));
        JsonArray out = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    private JsonObject json(Post post) {
        ChatRooms.User author = server.rooms().user(post.uid);
        JsonObject row = new JsonObject();
        row.addProperty("id", post.id);
        row.addProperty("portrait", author.avatar);
        row.addProperty("nickname", author.nickname);
        row.addProperty("content", post.content);
        row.add("src", post.src);
        if (post.boxId != null) {
            row.add("boxInfo", boxes.get(post.boxId));
        }
        row.addProperty("zanNum", post.likes.size());
        row.addProperty("commentNum", post.comments.size());
        return row;
    }

    private void addBox(String name, String price, String cost, String label) {
        String id = "box" + (boxes.size() + 1);
        JsonObject box = new JsonObject();
        box.addProperty("id", id);
        box.addProperty("image", server.url() + "/avatar/" + id + ".png");
        JsonArray products = new JsonArray();
        products.add(server.url() + "/avatar/" + id + "-1.png");
        box.add("productImage", products);
        box.addProperty("boxName", name);
        box.addProperty("priceRange", "¥10-¥199");
        box.addProperty("boxPrice", price);
        box.addProperty("costPrice", cost);
        box.addProperty("quantity", "0");
        box.addProperty("desc", name + "，开出惊喜");
        box.addProperty("labelId", label);
        boxes.put(id, box);
    }
}
