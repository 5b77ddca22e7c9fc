// Stand-in for the app's API backend, which can't be had here: the home feed's quiz (answer reports, double and
// revive after a reward video), the bullet chat, the withdraw lottery at the right-answer nodes and the new-user
// yuanbao and fragment bonuses.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.FragmentApi.REFUSED;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

final class AnswerApi {
    private AnswerApi() {
    }

    /** A right answer's red packet, and the cash of a withdraw-lottery draw. */
    static final BigDecimal REWARD = new BigDecimal("0.05"), LOTTERY = new BigDecimal(Store.RED_ITEMS[0][0]);
    static final int NEW_USER_YUANBAO = 3000;
    /** The lottery wheel's eight cells (the app lays them round a centre button); the server draws the hit among them. */
    static final String[] WHEEL = {"0.3", "0.5", "1", "2", "5", "10", "50", "100"};

    static void register(ApiServer s) {
        s.on("/answer/report/report.do", AnswerApi::report);
        s.on("/answer/report/resurrect.do", AnswerApi::resurrect);
        s.on("/bulletChat/bulletChat/getBulletChat.do", AnswerApi::bullets);
        s.on("/answer/turntable/getTurntableData.do", AnswerApi::turntable);
        s.on("/user/user/answerWithdraw.do", AnswerApi::answerWithdraw);
        s.on("/user/user/isReceivedNewUserYuanbaoReward.do", r -> received(r.user().newUserYuanbaoReceived));
        s.on("/user/user/isReceivedNewUserFragmentReward.do", r -> received(r.user().newUserFragmentReceived));
        s.on("/user/user/receiveNewUserYuanBaoReward.do", AnswerApi::newUserYuanbao);
        s.on("/user/user/receiveNewUserFragmentReward.do", AnswerApi::newUserFragment);
    }

    /**
     * {"type": answer|video|both, "answer_right", "profit", "resurrect_answer"} -> AnswerResponse. The app grades the
     * answer itself (the body names no video), so answer_right is taken as sent. "video" doubles the last right
     * answer's reward once; "both" is a right answer paid double at once.
     */
    static Object report(Request r) {
        Store.User u = r.user();
        u.rollDay();
        String type = r.str("type");
        boolean right = r.integer("answer_right", 0) == 1;
        if ("video".equals(type)) {
            if (u.lastWrong || u.lastDoubled || u.lastReward.signum() == 0) throw fail(REFUSED, "没有可翻倍的奖励");
            u.lastDoubled = true;
            credit(u, u.lastReward);
        } else if ("answer".equals(type) || "both".equals(type)) {
            u.totalAnswers++;
            if (right) {
                u.rightAnswers++;
                u.dailyRightAnswers++;
                u.consecutiveRight++;
                u.lastWrong = false;
                u.lastDoubled = "both".equals(type);
                u.lastReward = REWARD;
                credit(u, u.lastDoubled ? REWARD.add(REWARD) : REWARD);
            } else {
                u.lastWrong = true;
                u.streakBeforeWrong = u.consecutiveRight;
                u.consecutiveRight = 0;
                u.lastReward = BigDecimal.ZERO;
                u.redpacketIncr = BigDecimal.ZERO;
            }
        } else {
            throw fail(REFUSED, "未知的上报类型");
        }
        return obj("gameData", r.store().gameData(u));
    }

    private static void credit(Store.User u, BigDecimal amount) {
        u.redpacket = u.redpacket.add(amount);
        u.redpacketIncr = amount;
    }

    /** After the reward video of a wrong answer: the streak it broke comes back. */
    static Object resurrect(Request r) {
        Store.User u = r.user();
        if (!u.lastWrong) throw fail(REFUSED, "没有可复活的答题");
        u.lastWrong = false;
        u.consecutiveRight = u.streakBeforeWrong;
        return null;
    }

    /** bean BulletBean: what the players did, newest withdrawals first. */
    static Object bullets(Request r) {
        List<Object> list = new ArrayList<>();
        for (Store.User o : r.store().users) {
            String avatar = r.store().avatar(o, r.baseUrl());
            for (int i = o.withdrawLog.size() - 1; i >= 0; i--) {
                list.add(obj("avatar", avatar, "text", o.nickname + " 提现了" + o.withdrawLog.get(i).get("realAmount") + "元"));
            }
            if (o.rightAnswers > 0) list.add(obj("avatar", avatar, "text", o.nickname + " 已答对" + o.rightAnswers + "题"));
        }
        return obj("list", list);
    }

    /** Whether the right-answer count sits on a withdraw node of gameConfig.answerWithdrawConfig (5..25 by 5, then 30 up by 10). */
    static boolean onNode(int count) {
        return count >= Store.ANSWER_STEP && (count < 30 ? count % Store.ANSWER_STEP == 0 : (count - 30) % 10 == 0);
    }

    /** The node's draw is still open: on a node and not drawn at this count. */
    static boolean drawOpen(Store.User u) {
        return onNode(u.rightAnswers) && u.withdrawMarkCount != u.rightAnswers;
    }

    /** Marks the node's draw as used (answerWithdrawMark). */
    static void markDrawn(Store.User u) {
        u.withdrawMarkCount = u.rightAnswers;
        u.withdrawMarkDone = true;
    }

    /** getGameData.do {"add_redpacket":"1"} (the progress bar tapped at a node): the draw pays a red packet. */
    static void addLotteryRedpacket(Store.User u) {
        if (!drawOpen(u)) throw fail(REFUSED, "答对题数未达到抽奖要求");
        markDrawn(u);
        credit(u, LOTTERY);
    }

    /** bean Turntable. withdraw "1": the draw is open; the hit is kept for answerWithdraw.do. */
    static Object turntable(Request r) {
        Store.User u = r.user();
        List<Object> cells = new ArrayList<>();
        for (int i = 0; i < WHEEL.length; i++) cells.add(obj("id", "" + (i + 1), "amount", WHEEL[i]));
        boolean open = drawOpen(u);
        int hit = ThreadLocalRandom.current().nextInt(WHEEL.length);
        u.lotteryHitId = open ? "" + (hit + 1) : null;
        u.lotteryHitAmount = open ? WHEEL[hit] : null;
        return obj("hitIndex", "" + (hit + 1), "withdraw", open ? "1" : "0", "turntableData", cells);
    }

    /** {"hit_index","amount",["auth_code"],"black_box"} -> AnswerResponse: pays the cell the wheel drew and records it. */
    static Object answerWithdraw(Request r) {
        Store.User u = r.user();
        if (u.lotteryHitId == null || !drawOpen(u)) throw fail(REFUSED, "暂无提现抽奖机会");
        if (!u.lotteryHitId.equals(r.str("hit_index")) || new BigDecimal(u.lotteryHitAmount).compareTo(new BigDecimal(r.str("amount"))) != 0) {
            throw fail(REFUSED, "抽奖结果不符");
        }
        markDrawn(u);
        WithdrawApi.log(u, new BigDecimal(u.lotteryHitAmount), "answer", "答题抽奖提现");
        u.lotteryHitId = u.lotteryHitAmount = null;
        return obj("gameData", r.store().gameData(u));
    }

    /** bean IsReceivedBean. */
    static Object received(boolean done) {
        return obj("isReceived", done ? "1" : "0");
    }

    static Object newUserYuanbao(Request r) {
        Store.User u = r.user();
        if (u.newUserYuanbaoReceived) throw fail(REFUSED, "已领取过新人积分！");
        u.newUserYuanbaoReceived = true;
        u.yuanbao += NEW_USER_YUANBAO;
        u.yuanbaoIncr = NEW_USER_YUANBAO;
        return obj("gameData", r.store().gameData(u));
    }

    /** The first piece of newUserFragmentRewardConfig (id "1", the one the dialog names). */
    static Object newUserFragment(Request r) {
        Store.User u = r.user();
        if (u.newUserFragmentReceived) throw fail(REFUSED, "已领取过新人碎片！");
        u.newUserFragmentReceived = true;
        u.fragments.merge("1", 1, Integer::sum);
        return obj("gameData", r.store().gameData(u));
    }
}
