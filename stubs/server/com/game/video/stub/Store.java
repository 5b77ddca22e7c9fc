// Stand-in for the app's API backend, which can't be had here: its in-memory state (users, codes, the video
// catalogue, fixed config) and the JSON shapes of the app's beans built from that state (field names as in bean/).
package com.game.video.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Store {
    /** One account. Fields are public so tests can read and set them. */
    public static final class User {
        public final int id;
        public final long createdAt = System.currentTimeMillis() / 1000;
        public String token, nickname, avatar, inviteCode;
        /** Login identities: phone, WeChat openid (from the login code), one-tap token. */
        public String phone, wxOpenId, quickToken, blackBox;
        public Integer parentId;
        public BigDecimal redpacket = BigDecimal.ZERO, redpacketIncr = BigDecimal.ZERO, invitationBalance = BigDecimal.ZERO;
        public int yuanbao, yuanbaoIncr;
        public final Map<String, Integer> fragments = new TreeMap<>();
        public int rightAnswers, totalAnswers, dailyRightAnswers, consecutiveRight, dailyFragmentTurntable;
        /** answerWithdrawMark: the right-answer count whose lottery was drawn, and whether it paid out. */
        public int withdrawMarkCount;
        public boolean withdrawMarkDone, aliAuthDeduction;
        public boolean newUserRedpacketReceived, newUserYuanbaoReceived, newUserFragmentReceived;
        /** WithdrawLogBean entries: realAmount, createTime (s), action, title. */
        public final List<Map<String, Object>> withdrawLog = new ArrayList<>();
        public LocalDate day = LocalDate.now();

        User(int id) {
            this.id = id;
            nickname = "用户" + id;
            inviteCode = Integer.toString(60_466_176 + id * 7919, 36).toUpperCase(); // 6 characters, one per id
            dailyFragmentTurntable = DAILY_TURNTABLE;
        }

        /** Starts a new day's counters when the date has changed. */
        public void rollDay() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                dailyRightAnswers = 0;
                dailyFragmentTurntable = DAILY_TURNTABLE;
            }
        }

        /** The home feed's last answer (see AnswerApi): its reward, whether it was doubled, or the streak a wrong one broke. */
        public BigDecimal lastReward = BigDecimal.ZERO;
        public boolean lastDoubled, lastWrong;
        public int streakBeforeWrong;
        /** The withdraw-lottery cell getTurntableData.do chose, until answerWithdraw.do pays it. */
        public String lotteryHitId, lotteryHitAmount;
        /** Invite rewards claimed from friends, the invite withdrawals (WithdrawLogBean). */
        public final List<InviteClaim> inviteClaims = new ArrayList<>();
        public final List<Map<String, Object>> invitationWithdrawLog = new ArrayList<>();
        /** Deduction orders paid and not refunded (appRefund refunds them). */
        public int deductOrders;
        /** The Alipay account bound by the auth code of the first withdrawal (null: not authorized yet). */
        public String aliUserId;
        /** Deduction agreements: the channel deduction.do gave out last, the channels signed on their page. */
        public String deductionChannel;
        public final List<String> signedChannels = new ArrayList<>();
        /** Seconds of the app's own signing page before Alipay's (0: isShowAnimation answers delayType "0"). */
        public int deductionDelay = 3;
        /** The fragment id the turntable drew and receiveFragmentReward.do has not paid yet. */
        public String turntableHit;
        /** Punch-in: the last day punched in, the streak up to it, and the levels claimed in that streak. */
        public LocalDate lastSign;
        public int signStreak;
        public final java.util.Set<String> signClaimed = new java.util.HashSet<>();
        /** Daily tasks: task id -> the day its reward was last paid. */
        public final Map<String, LocalDate> taskClaims = new HashMap<>();
    }

    /** One clip of the catalogue and its two answers (the right one first). */
    public record Video(String vid, String question, String right, String wrong) {
    }

    /** An update offered by checkVersion.do when its code is above the client's Client-Version-Code. */
    public record Version(int code, String name, String tips, String updateType) {
    }

    public static final int DAILY_TURNTABLE = 3, YUANBAO_PER_YUAN = 10000, ANSWER_STEP = 5, NEW_USER_RIGHT_COUNT = 3;
    /** Red-packet withdraw tiers: amount and the right answers they need. */
    static final String[][] RED_ITEMS = {{"0.3", "0"}, {"1", "50"}, {"5", "200"}, {"20", "500"}};
    static final String[] YUANBAO_ITEMS = {"0.3", "1", "5"};
    static final String[] ANSWER_LEVELS = {"0.3", "1", "5", "20", "50", "100", "200", "500", "1000", "5000"};

    public final List<User> users = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    public final List<Video> videos = new ArrayList<>(List.of(
            new Video("v1001", "视频里说的是哪个成语？", "画蛇添足", "守株待兔"),
            new Video("v1002", "视频里说的是哪个成语？", "对牛弹琴", "井底之蛙"),
            new Video("v1003", "视频里说的是哪个成语？", "亡羊补牢", "拔苗助长"),
            new Video("v1004", "视频里说的是哪个成语？", "掩耳盗铃", "刻舟求剑"),
            new Video("v1005", "视频里说的是哪个成语？", "叶公好龙", "狐假虎威"),
            new Video("v1006", "视频里说的是哪个成语？", "杯弓蛇影", "望梅止渴"),
            new Video("v1007", "视频里说的是哪个成语？", "愚公移山", "精卫填海"),
            new Video("v1008", "视频里说的是哪个成语？", "滥竽充数", "邯郸学步"),
            new Video("v1009", "视频里说的是哪个成语？", "卧薪尝胆", "破釜沉舟"),
            new Video("v1010", "视频里说的是哪个成语？", "纸上谈兵", "完璧归赵"),
            new Video("v1011", "视频里说的是哪个成语？", "草船借箭", "三顾茅庐"),
            new Video("v1012", "视频里说的是哪个成语？", "闻鸡起舞", "程门立雪")));
    /** null: no newer version is offered. */
    public Version latestVersion;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    public User newUser() {
        User u = new User(nextId++);
        users.add(u);
        return u;
    }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        return users.stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    public User byInviteCode(String code) {
        return users.stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    /** Gives the user a token unless one is live; returns it. */
    public String issueToken(User u) {
        if (u.token == null) u.token = hex(16);
        return u.token;
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    // ---- bean shapes ----

    /** A map from alternating keys and values, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String yuanOfYuanbao(int yuanbao) {
        return money(BigDecimal.valueOf(yuanbao).divide(BigDecimal.valueOf(YUANBAO_PER_YUAN), 2, RoundingMode.DOWN));
    }

    /** bean GameData (all values text). */
    public Map<String, Object> gameData(User u) {
        u.rollDay();
        BigDecimal minRed = new BigDecimal(RED_ITEMS[0][0]);
        BigDecimal yuanbaoYuan = new BigDecimal(yuanOfYuanbao(u.yuanbao));
        return obj("answerWithdrawAmount", RED_ITEMS[0][0], "answerWithdrawStatus", "0",
                "fragmentWithdrawAmount", "0", "fragmentWithdrawStatus", "0",
                "invitationWithdrawAmount", money(u.invitationBalance),
                "invitationWithdrawStatus", u.invitationBalance.signum() > 0 ? "1" : "0",
                "redpacketBalance", money(u.redpacket), "redpacketIncrbalance", money(u.redpacketIncr),
                "redpacketOriginBalance", money(u.redpacket.subtract(u.redpacketIncr)),
                "redpacketWithdrawAmount", RED_ITEMS[0][0],
                "redpacketWithdrawStatus", u.redpacket.compareTo(minRed) >= 0 ? "1" : "0",
                "rightAnswerCount", "" + u.rightAnswers, "totalAnswerCount", "" + u.totalAnswers,
                "yuanbaoBalance", "" + u.yuanbao, "yuanbaoIncrbalance", "" + u.yuanbaoIncr,
                "yuanbaoOriginBalance", "" + (u.yuanbao - u.yuanbaoIncr),
                "yuanbaoWithdrawAmount", money(yuanbaoYuan),
                "yuanbaoWithdrawStatus", yuanbaoYuan.compareTo(new BigDecimal(YUANBAO_ITEMS[0])) >= 0 ? "1" : "0",
                "dailyRightAnswerCount", "" + u.dailyRightAnswers, "userConcAnswerRightCount", "" + u.consecutiveRight,
                "doubleRedpacketReward", money(u.redpacketIncr),
                "answerWithdrawMark", obj("count", "" + u.withdrawMarkCount, "withdraw", u.withdrawMarkDone ? "1" : "0"),
                "dailyFragmentTurntableCount", "" + u.dailyFragmentTurntable,
                "showNewUserRewardFrame", !u.newUserRedpacketReceived && u.rightAnswers >= NEW_USER_RIGHT_COUNT ? "1" : "0",
                "isAuthAliDeduction", u.aliAuthDeduction ? "1" : "0", "isShowRedwall", aliSubscription ? "1" : "0", "useRiskVersion", "0");
    }

    /** bean GameConfig (the part of ConfigBean under "gameConfig"); fixed. */
    public Map<String, Object> gameConfig(String base) {
        List<Object> levels = new ArrayList<>();
        for (String a : ANSWER_LEVELS) levels.add(obj("amount", a, "withdraw", "1"));
        return obj("answerStep", "" + ANSWER_STEP, "answerLevel", levels,
                "answerWithdrawConfig", List.of(obj("min", 0, "max", 30, "step", 5), obj("min", 30, "max", 0, "step", 10)),
                "dailyAnswerConfig", List.of(obj("min", 0, "max", 100), obj("min", 100, "max", 0)),
                "withdrawType", "ali", "newUserRewardAnswerRightCount", "" + NEW_USER_RIGHT_COUNT,
                "aliAppId", "YOUR_ALIPAY_APP_ID", "privacyPolicy", base + "/h5/privacy.html",
                "userAgreement", base + "/h5/agreement.html", "sdkList", base + "/h5/sdk.html",
                "deductionShowFrequency", "10", "fragmentStep", "5", "estimateEcpm", "30",
                "newUserRedpacketText", "新人专享红包，答对" + NEW_USER_RIGHT_COUNT + "题即可提现");
    }

    /** bean NewUserReward. */
    public Map<String, Object> newUserReward(User u, String base) {
        List<Object> pieces = new ArrayList<>();
        String[] names = {"福", "禄", "寿", "喜"};
        for (int i = 0; i < names.length; i++) {
            pieces.add(obj("id", "" + (i + 1), "imageUrl", base + "/media/fragment" + (i + 1) + ".png", "name", names[i], "sort", "" + (i + 1)));
        }
        return obj("newUserRedpacketRewardConfig", obj("hasNewUserRedpacketReward", u.newUserRedpacketReceived ? "0" : "1",
                        "config", obj("maxProfit", "0.30")),
                "newUserYuanbaoRewardConfig", obj("hasNewUserYuanbaoReward", u.newUserYuanbaoReceived ? "0" : "1",
                        "config", obj("amount", "3000", "profit", "0.30", "minWithdrawAmount", YUANBAO_ITEMS[0]),
                        "showWhenWatchVideoEq", "3"),
                "newUserFragmentRewardConfig", obj("hasNewUserFragmentReward", u.newUserFragmentReceived ? "0" : "1",
                        "config", pieces, "showWhenRightAnswerEq", "5"));
    }

    /** RedpacketItem list: withdraw "1" when the balance and the tier's conditions allow it. */
    public List<Object> redpacketItems(User u) {
        List<Object> items = new ArrayList<>();
        for (String[] it : RED_ITEMS) {
            int need = Integer.parseInt(it[1]);
            List<String> unmet = u.rightAnswers >= need ? List.of() : List.of("累计答对" + need + "题（当前" + u.rightAnswers + "题）");
            boolean ok = unmet.isEmpty() && u.redpacket.compareTo(new BigDecimal(it[0])) >= 0;
            items.add(obj("amount", it[0], "withdraw", ok ? "1" : "0", "isSelect", false, "extraCondition", unmet));
        }
        return items;
    }

    public List<Object> yuanbaoItems(User u) {
        List<Object> items = new ArrayList<>();
        BigDecimal yuan = new BigDecimal(yuanOfYuanbao(u.yuanbao));
        for (String a : YUANBAO_ITEMS) {
            items.add(obj("amount", a, "withdraw", yuan.compareTo(new BigDecimal(a)) >= 0 ? "1" : "0", "isSelect", false));
        }
        return items;
    }

    /** bean UserInfoBean. */
    public Map<String, Object> userInfo(User u, String base) {
        return obj("avatar", avatar(u, base), "id", "" + u.id, "nickname", u.nickname,
                "redpacketBalance", money(u.redpacket), "redpacketItems", redpacketItems(u),
                "rightAnswerCount", "" + u.rightAnswers, "yuanbaoBalance", "" + u.yuanbao,
                "yuanbaoItems", yuanbaoItems(u), "yuanbaoWithdrawAmount", yuanOfYuanbao(u.yuanbao),
                "newUserReward", newUserReward(u, base), "withdrawLog", u.withdrawLog);
    }

    public String avatar(User u, String base) {
        return u.avatar != null ? u.avatar : base + "/media/avatar" + u.id + ".png";
    }

    /** bean Video: play and cover URLs on this server. */
    public Map<String, Object> video(Video v, String base) {
        return obj("vid", v.vid(), "type", "video", "question", v.question(),
                "playAddr", base + "/media/" + v.vid() + ".mp4", "coverAddr", base + "/media/" + v.vid() + ".png",
                "answer", obj("rightAnswer", List.of(obj("id", v.vid() + "-r", "name", v.right())),
                        "wrongAnswer", List.of(obj("id", v.vid() + "-w", "name", v.wrong()))),
                "isRewardVideo", false);
    }

    /** Static pages: GET path -> HTML. */
    static final Map<String, String> PAGES = Map.of(
            "/h5/privacy.html", page("隐私政策", "本应用仅在提供服务所需范围内收集设备信息，不会出售您的个人信息。"),
            "/h5/agreement.html", page("用户协议", "使用本应用即表示您同意遵守本协议及相关活动规则。"),
            "/h5/vip.html", page("会员服务协议", "开通会员服务后可享受相应权益，可随时在设置中取消。"),
            "/h5/sdk.html", page("第三方SDK清单", "微信开放平台SDK、极光认证SDK、支付宝SDK。"));

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** A friend's invite reward, claimed by the inviter on a day. */
    public record InviteClaim(int friendId, BigDecimal amount, LocalDate day) {
    }

    /** Feedback as sent: user id, content, phone. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** The Alipay subscription (deduction agreement) module, for every user; off unless a test turns it on. */
    public boolean aliSubscription;
    /** Red-packet wall: one packet of RED_WALL_PACKET yuan per agreement channel signed, RED_WALL_CHANNELS at most. */
    public static final int RED_WALL_CHANNELS = 5;
    public static final String RED_WALL_PACKET = "0.88", NEW_USER_PACKET = "0.30";

    /**
     * Alipay's notice that the user signed on the page of [channel] (the external page, played by a test): true
     * when deduction.do gave that page out and it was not signed yet.
     */
    public boolean signDeduction(String channel) {
        for (User u : users) {
            if (channel.equals(u.deductionChannel) && !u.signedChannels.contains(channel)) {
                u.signedChannels.add(channel);
                u.aliAuthDeduction = true;
                WithdrawApi.log(u, new BigDecimal(RED_WALL_PACKET), "redwall", "红包墙红包");
                return true;
            }
        }
        return false;
    }

    /** Rankings as listed on a day: "kind/date" -> entries (id, nickname, avatar, amount). */
    final Map<String, List<Map<String, Object>>> rankings = new HashMap<>();
}
