// Stand-in for the app's API backend, which can't be had here: invite friends (QR card, earnings, friends lists,
// per-friend rewards) and the invite withdrawal with its history. A user who logs in with another's invite code
// is that user's friend (LoginApi); each friend brings the inviter one reward of INVITE_REWARD, claimed once.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.FragmentApi.REFUSED;
import static com.game.video.stub.Store.money;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class InviteApi {
    static final BigDecimal INVITE_REWARD = new BigDecimal("1.00");

    private InviteApi() {
    }

    static void register(ApiServer s) {
        s.on("/user/user/getQrcodeImg.do", InviteApi::qrcode);
        s.on("/user/user/getInvitationIncome.do", r -> income(r.user()));
        s.on("/user/user/getParentInvitationIncome.do", InviteApi::parentIncome);
        s.on("/user/user/validInvitaList.do", InviteApi::validList);
        s.on("/user/user/invitaList.do", InviteApi::friendList);
        s.on("/user/user/receiveInvitationProfit.do", InviteApi::claim);
        s.on("/user/user/invitationWithdraw.do", InviteApi::withdraw);
        s.on("/user/user/getInvitationWithdrawLog.do", r -> obj("list", r.user().invitationWithdrawLog));
    }

    /** bean QrcodeImgBean: a picture on this server named by the invite code. */
    static Object qrcode(Request r) {
        return obj("fileUrl", r.baseUrl() + "/media/qrcode-" + r.user().inviteCode + ".png", "fileStream", "");
    }

    static List<Store.User> friends(Request r, Store.User u) {
        return r.store().users.stream().filter(f -> f.parentId != null && f.parentId == u.id).toList();
    }

    static Store.InviteClaim claimOf(Store.User u, int friendId) {
        return u.inviteClaims.stream().filter(c -> c.friendId() == friendId).findFirst().orElse(null);
    }

    /** bean InviteRewardsBean. */
    static Map<String, Object> income(Store.User u) {
        BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO;
        for (Store.InviteClaim c : u.inviteClaims) {
            total = total.add(c.amount());
            if (c.day().equals(LocalDate.now())) today = today.add(c.amount());
        }
        return obj("residualIncome", money(u.invitationBalance), "todayIncome", money(today), "totalIncome", money(total),
                "withdraw", u.invitationBalance.signum() > 0 ? "1" : "0");
    }

    /** bean PerInviteRewardsBean: the inviter (no "parent" when nobody invited the user) and what it earned. */
    static Object parentIncome(Request r) {
        Store.User u = r.user();
        Store.User p = u.parentId == null ? null : r.store().users.stream().filter(x -> x.id == u.parentId).findFirst().orElse(null);
        if (p == null) return obj("income", obj("invitaCount", "0", "totalIncome", "0.00", "tributeAmount", "0.00"));
        Store.InviteClaim mine = claimOf(p, u.id);
        return obj("parent", obj("avatar", r.store().avatar(p, r.baseUrl()), "nickName", p.nickname),
                "income", obj("invitaCount", "" + friends(r, p).size(), "totalIncome", income(p).get("totalIncome"),
                        "tributeAmount", money(mine == null ? BigDecimal.ZERO : mine.amount())));
    }

    /** bean ValidInvitaListBean {"page","per_page"}: one row a friend; isUser "1" lets the row claim its reward. */
    static Object validList(Request r) {
        Store.User u = r.user();
        List<Object> rows = new ArrayList<>();
        for (Store.User f : page(r, friends(r, u))) {
            Store.InviteClaim c = claimOf(u, f.id);
            rows.add(obj("amount", money(INVITE_REWARD), "avatar", r.store().avatar(f, r.baseUrl()), "isReceived", c == null ? "0" : "1",
                    "isUser", "1", "profit", money(c == null ? BigDecimal.ZERO : c.amount()), "title", f.nickname,
                    "viewButton", c == null ? "1" : "0", "cid", "" + f.id));
        }
        return obj("list", rows, "pager", obj("itemCount", "" + friends(r, u).size()));
    }

    /** bean InvitaListBean {"page","per_page"}. */
    static Object friendList(Request r) {
        Store.User u = r.user();
        List<Object> rows = new ArrayList<>();
        for (Store.User f : page(r, friends(r, u))) {
            Store.InviteClaim c = claimOf(u, f.id);
            rows.add(obj("avatar", r.store().avatar(f, r.baseUrl()), "cid", "" + f.id, "createTime", "" + f.createdAt,
                    "isReceived", c == null ? "0" : "1", "isValid", "1", "nickname", f.nickname,
                    "profit", money(c == null ? BigDecimal.ZERO : c.amount()), "uid", "" + f.id));
        }
        return obj("list", rows, "pager", obj("itemCount", "" + friends(r, u).size()));
    }

    private static List<Store.User> page(Request r, List<Store.User> all) {
        int per = Math.max(1, r.integer("per_page", 10)), from = (Math.max(1, r.integer("page", 1)) - 1) * per;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + per));
    }

    /** {"cid"}: a friend's reward joins the earnings once. */
    static Object claim(Request r) {
        Store.User u = r.user();
        Store.User f = friends(r, u).stream().filter(x -> r.str("cid").equals("" + x.id)).findFirst().orElse(null);
        if (f == null) throw fail(REFUSED, "该好友不是您邀请的");
        if (claimOf(u, f.id) != null) throw fail(REFUSED, "奖励已领取");
        u.inviteClaims.add(new Store.InviteClaim(f.id, INVITE_REWARD, LocalDate.now()));
        u.invitationBalance = u.invitationBalance.add(INVITE_REWARD);
        return null;
    }

    /** InviteWithdrawBlock {"amount",["auth_code"],"black_box"} -> RedPackerWithdrawBean {gameData}. */
    static Object withdraw(Request r) {
        Store.User u = r.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.str("amount").trim());
        } catch (NumberFormatException e) {
            throw fail(REFUSED, "提现金额错误");
        }
        if (amount.signum() <= 0 || amount.compareTo(u.invitationBalance) > 0) throw fail(REFUSED, "可提现收益不足");
        if (!r.str("auth_code").isEmpty()) u.aliUserId = r.str("auth_code");
        if (u.aliUserId == null) throw fail(REFUSED, "请先授权支付宝");
        u.invitationBalance = u.invitationBalance.subtract(amount);
        u.invitationWithdrawLog.add(0, obj("realAmount", money(amount), "createTime", "" + System.currentTimeMillis() / 1000,
                "action", "invitation", "title", "邀请收益提现"));
        return obj("gameData", r.store().gameData(u));
    }
}
