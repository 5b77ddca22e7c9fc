// Stand-in for the app's API backend, which can't be had here: the daily punch-in (a day counted once the user
// claims it, one claim a day, streak levels), the daily answer tasks (progress from today's right answers, each
// reward paid once a day) and the rankings (from the red-packet and invite balances the store holds).
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.FragmentApi.REFUSED;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class DailyApi {
    private DailyApi() {
    }

    /** Right answers a day needs before it can be punched in. */
    static final int SIGN_ANSWERS = 3;
    /** Punch-in levels: consecutive days and reward. */
    static final String[][] SIGN_LEVELS = {{"1", "0.30"}, {"3", "1.00"}, {"7", "5.00"}};
    /** Daily tasks: id, right answers today, reward. */
    static final String[][] TASKS = {{"1", "5", "0.10"}, {"2", "10", "0.20"}, {"3", "20", "0.50"}};

    static void register(ApiServer s) {
        s.on("/user/user/getSignList.do", DailyApi::signList);
        s.on("/user/user/receiveUserSignProfit.do", DailyApi::sign);
        s.on("/task/task/getList.do", DailyApi::taskList);
        s.on("/task/task/getReward.do", DailyApi::taskReward);
        s.on("/ranking/active/list.do", r -> ranking(r, "active", u -> u.redpacket));
        s.on("/ranking/invitation/list.do", r -> ranking(r, "invitation", u -> u.invitationBalance));
    }

    /** The punch-in streak still standing today (0 once a day was missed). */
    static int streak(Store.User u) {
        LocalDate today = LocalDate.now();
        return today.equals(u.lastSign) || today.minusDays(1).equals(u.lastSign) ? u.signStreak : 0;
    }

    /** bean DailyPunchBean. */
    static Object signList(Request r) {
        Store.User u = r.user();
        u.rollDay();
        int streak = streak(u);
        boolean canSign = !LocalDate.now().equals(u.lastSign) && u.dailyRightAnswers >= SIGN_ANSWERS;
        List<Object> list = new ArrayList<>();
        for (String[] l : SIGN_LEVELS) {
            boolean received = streak > 0 && u.signClaimed.contains(l[0]);
            boolean can = canSign && !received && streak + 1 >= Integer.parseInt(l[0]);
            list.add(obj("level", l[0], "concSignCount", l[0], "profit", l[1],
                    "isReceived", received ? "1" : "0", "canReceive", can ? "1" : "0"));
        }
        return obj("currentConcSignCount", "" + streak, "dailyRightAnswerCount", "" + Math.min(u.dailyRightAnswers, SIGN_ANSWERS),
                "dailySignAnswerCount", "" + SIGN_ANSWERS, "signList", list);
    }

    /** {"level"}: punches today in and pays the level; one claim a day. bean AnswerResponse. */
    static Object sign(Request r) {
        Store.User u = r.user();
        u.rollDay();
        String[] level = null;
        for (String[] l : SIGN_LEVELS) if (l[0].equals(r.str("level"))) level = l;
        if (level == null) throw fail(REFUSED, "打卡档位不存在");
        if (LocalDate.now().equals(u.lastSign)) throw fail(REFUSED, "今日已打卡，明天再来吧");
        if (u.dailyRightAnswers < SIGN_ANSWERS) throw fail(REFUSED, "今日答对" + SIGN_ANSWERS + "题后才能打卡");
        int streak = streak(u) + 1;
        if (streak(u) == 0) u.signClaimed.clear();
        if (u.signClaimed.contains(level[0])) throw fail(REFUSED, "该奖励已领取");
        if (streak < Integer.parseInt(level[0])) throw fail(REFUSED, "打卡天数不足");
        u.signStreak = streak;
        u.lastSign = LocalDate.now();
        u.signClaimed.add(level[0]);
        pay(u, level[1]);
        return obj("gameData", r.store().gameData(u));
    }

    static void pay(Store.User u, String amount) {
        u.redpacketIncr = new BigDecimal(amount);
        u.redpacket = u.redpacket.add(u.redpacketIncr);
    }

    /** The state of a task for the user today: "0" unfinished, "1" to claim, "2" claimed. */
    static String taskState(Store.User u, String[] t) {
        if (LocalDate.now().equals(u.taskClaims.get(t[0]))) return "2";
        return u.dailyRightAnswers >= Integer.parseInt(t[1]) ? "1" : "0";
    }

    /** bean TaskList. */
    static Object taskList(Request r) {
        Store.User u = r.user();
        u.rollDay();
        List<Object> list = new ArrayList<>();
        for (String[] t : TASKS) {
            list.add(obj("id", t[0], "answerNum", Integer.parseInt(t[1]), "answerNumRightDay", Math.min(u.dailyRightAnswers, Integer.parseInt(t[1])),
                    "answerNumRightTotal", "" + u.rightAnswers, "isReceived", taskState(u, t), "rewardMoney", t[2],
                    "rewardType", "redpacket", "rewardYuanbao", "0", "rewardFragment", "0", "status", "1",
                    "taskMethod", "answer_right", "taskType", "daily", "redirectType", "page", "redirectPage", "home",
                    "redirectUrl", "", "createdAt", "" + u.createdAt, "updatedAt", "" + u.createdAt, "deletedTime", "0"));
        }
        return obj("list", list, "pager", obj("perPage", "" + r.integer("per_page", 10), "currPage", "" + r.integer("page", 1),
                "itemTotal", "" + list.size(), "pageTotal", "1"));
    }

    /** {"id"}: pays a finished task's reward once a day. bean AnswerResponse. */
    static Object taskReward(Request r) {
        Store.User u = r.user();
        u.rollDay();
        String[] task = null;
        for (String[] t : TASKS) if (t[0].equals(r.str("id"))) task = t;
        if (task == null) throw fail(REFUSED, "任务不存在");
        switch (taskState(u, task)) {
            case "0" -> throw fail(REFUSED, "任务未完成，继续答题吧");
            case "2" -> throw fail(REFUSED, "奖励已领取");
            default -> {
            }
        }
        u.taskClaims.put(task[0], LocalDate.now());
        pay(u, task[2]);
        return obj("gameData", r.store().gameData(u));
    }

    /**
     * {"time":"today"|"yesterday"}: bean RankingUserBean, the users by [score] (highest first) and the caller's own.
     * Today's list is kept per day, so "yesterday" is the list as it was last asked for yesterday (empty if never).
     */
    static Object ranking(Request r, String kind, Function<Store.User, BigDecimal> score) {
        Store.User me = r.user();
        LocalDate day = r.str("time").equals("yesterday") ? LocalDate.now().minusDays(1) : LocalDate.now();
        List<Map<String, Object>> list = r.store().rankings.get(kind + "/" + day);
        if (day.equals(LocalDate.now())) {
            list = new ArrayList<>();
            for (Store.User u : r.store().users.stream().sorted(Comparator.comparing(score).reversed()).limit(50).toList()) {
                list.add(obj("id", u.id, "nickname", u.nickname, "avatar", r.store().avatar(u, r.baseUrl()), "amount", Store.money(score.apply(u))));
            }
            r.store().rankings.put(kind + "/" + day, list);
        }
        String mine = list == null ? "0.00" : list.stream().filter(e -> e.get("id").equals(me.id)).map(e -> (String) e.get("amount"))
                .findFirst().orElse("0.00");
        return obj("balance", mine, "list", list == null ? List.of() : list, "rewardMax", "100");
    }
}
