// Stand-in for the app's API backend, which can't be had here: withdrawals of red-packet cash and yuanbao to the
// user's Alipay account (bound by the auth code of the first withdrawal) and the Alipay auth state.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.math.BigDecimal;
import java.util.Arrays;

final class WithdrawApi {
    private WithdrawApi() {
    }

    static void register(ApiServer s) {
        s.on("/user/user/isAuthAli.do", WithdrawApi::isAuthAli);
        s.on("/user/user/redPacketWithdraw.do", WithdrawApi::redPacketWithdraw);
        s.on("/user/user/yuanbaoWithdraw.do", WithdrawApi::yuanbaoWithdraw);
    }

    /** bean AuthReq: auth "1" once an Alipay account is bound; withdrawals go to Alipay. */
    static Object isAuthAli(Request r) {
        return obj("auth", r.user().aliUserId == null ? "0" : "1", "withdrawType", "ali");
    }

    /** {"amount"[, "auth_code"]}: an offered tier whose answers are reached and which the balance covers -> {gameData}. */
    static Object redPacketWithdraw(Request r) {
        Store.User u = r.user();
        BigDecimal amount = amount(r);
        String[] tier = Arrays.stream(Store.RED_ITEMS).filter(t -> new BigDecimal(t[0]).compareTo(amount) == 0)
                .findFirst().orElseThrow(() -> fail(1001, "提现金额不在可选范围内"));
        int need = Integer.parseInt(tier[1]);
        if (u.rightAnswers < need) throw fail(1002, "累计答对" + need + "题后才能提现" + tier[0] + "元");
        if (u.redpacket.compareTo(amount) < 0) throw fail(1003, "余额不足，无法提现" + tier[0] + "元");
        bindAlipay(r, u);
        u.redpacket = u.redpacket.subtract(amount);
        u.redpacketIncr = u.redpacketIncr.min(u.redpacket);
        log(u, amount, "redpacket", "红包提现");
        return obj("gameData", r.store().gameData(u));
    }

    /** {"amount"[, "auth_code"]}: an offered amount in yuan, paid with YUANBAO_PER_YUAN yuanbao a yuan -> {gameData}. */
    static Object yuanbaoWithdraw(Request r) {
        Store.User u = r.user();
        BigDecimal amount = amount(r);
        if (Arrays.stream(Store.YUANBAO_ITEMS).noneMatch(a -> new BigDecimal(a).compareTo(amount) == 0)) {
            throw fail(1001, "提现金额不在可选范围内");
        }
        int cost = amount.multiply(BigDecimal.valueOf(Store.YUANBAO_PER_YUAN)).intValue();
        if (u.yuanbao < cost) throw fail(1003, "积分不足，无法提现" + Store.money(amount) + "元");
        bindAlipay(r, u);
        u.yuanbao -= cost;
        u.yuanbaoIncr = Math.min(u.yuanbaoIncr, u.yuanbao);
        log(u, amount, "yuanbao", "积分提现");
        return obj("gameData", r.store().gameData(u));
    }

    private static BigDecimal amount(Request r) {
        try {
            return new BigDecimal(r.str("amount").trim());
        } catch (NumberFormatException e) {
            throw fail(1001, "提现金额不在可选范围内");
        }
    }

    /** The first withdrawal binds the Alipay account of its auth code; without one it is refused. */
    private static void bindAlipay(Request r, Store.User u) {
        if (u.aliUserId != null) return;
        String code = r.str("auth_code", "authCode");
        if (code.isEmpty()) throw fail(1004, "请先授权支付宝");
        u.aliUserId = code;
    }

    /** A WithdrawLogBean entry, newest first. */
    static void log(Store.User u, BigDecimal amount, String action, String title) {
        u.withdrawLog.add(0, obj("realAmount", Store.money(amount), "createTime", "" + System.currentTimeMillis() / 1000,
                "action", action, "title", title));
    }
}
