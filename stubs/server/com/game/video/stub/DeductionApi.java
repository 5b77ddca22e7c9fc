// Stand-in for the app's API backend, which can't be had here: the Alipay deduction ("VIP") agreement, the
// red-packet wall it unlocks (one packet per agreement channel signed) and the new-user red packet.
// The signing page itself is Alipay's: Store.signDeduction plays its notice.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.math.BigDecimal;

final class DeductionApi {
    private DeductionApi() {
    }

    static void register(ApiServer s) {
        s.on("/user/user/checkAliSubsOpen.do", r -> obj("isOpen", r.store().aliSubscription ? "1" : "0"));
        s.on("/user/user/isShowDeductionByAction.do", DeductionApi::isShowDeductionByAction);
        s.on("/user/user/isInitDecution.do", DeductionApi::isInitDeduction);
        s.on("/user/user/isShowAnimation.do", DeductionApi::isShowAnimation);
        s.on("/user/user/deduction.do", DeductionApi::deduction);
        s.on("/user/user/deductionCheck.do", DeductionApi::deductionCheck);
        s.on("/user/user/getRedPackList.do", DeductionApi::redPackList);
        s.on("/user/user/getNewUserRedpackInfo.do", DeductionApi::newUserRedpackInfo);
        s.on("/user/user/newUserRedpackWithdraw.do", DeductionApi::newUserRedpackWithdraw);
    }

    /**
     * bean InitDeduction for {"type"}: with the module on, "withdraw_redwall" sends a user with packets still
     * locked on the wall to it; every other action offers the agreement to a user who has not signed one.
     */
    static Object isShowDeductionByAction(Request r) {
        Store.User u = r.user();
        int signed = u.signedChannels.size();
        boolean show = r.store().aliSubscription && ("withdraw_redwall".equals(r.str("type"))
                ? signed > 0 && signed < Store.RED_WALL_CHANNELS : signed == 0);
        return initDeduction(u, show);
    }

    /** bean InitDeduction: isInitDeduction "0" while the user has neither the new-user packet nor an agreement. */
    static Object isInitDeduction(Request r) {
        return initDeduction(r.user(), false);
    }

    private static Object initDeduction(Store.User u, boolean show) {
        boolean init = u.newUserRedpacketReceived || !u.signedChannels.isEmpty();
        return obj("isInitDeduction", init ? "1" : "0", "show", show ? "1" : "0", "isShowDeduction", show ? 1 : 0,
                "deductionType", "1");
    }

    /** bean IsShowAnimationBean: the app's signing page before Alipay's, unless the user's delay is 0. */
    static Object isShowAnimation(Request r) {
        Store.User u = r.user();
        return obj("delayType", u.deductionDelay == 0 ? "0" : "1", "delay", "" + u.deductionDelay,
                "title", "开通会员 领取红包", "subTitle", "签约后红包直接发放到支付宝", "servicePhone", "400-000-0000",
                "detail", "签约支付宝免密支付，每期扣款前短信通知，可随时在支付宝中解约", "ryInit", "0", "moduleKey", "",
                "maskDetail", "点击下方按钮前往支付宝完成签约", "mp3Url", "");
    }

    /** bean Aws: the signing page of the user's next unsigned channel (the page is the host's part). */
    static Object deduction(Request r) {
        Store.User u = r.user();
        if (u.signedChannels.size() >= Store.RED_WALL_CHANNELS) throw fail(1101, "红包已全部领取");
        u.deductionChannel = "ch" + u.id + "-" + (u.signedChannels.size() + 1);
        return obj("authUrl", r.baseUrl() + "/h5/vip.html?channel=" + u.deductionChannel,
                "channel", u.deductionChannel, "ryInit", "0");
    }

    /** form deductionChannel (or JSON channel) -> bean AuthCheckInfo: money is the packet a signed channel unlocked. */
    static Object deductionCheck(Request r) {
        Store.User u = r.user();
        String channel = r.str("deductionChannel", "channel");
        boolean signed = u.signedChannels.contains(channel);
        return obj("isSign", signed ? "1" : "0", "money", signed ? Store.RED_WALL_PACKET : "", "channel", channel,
                "ryInit", "0");
    }

    /** bean RedPackageInfo: the wall's channels, those signed, and what they unlocked. */
    static Object redPackList(Request r) {
        Store.User u = r.user();
        int signed = u.signedChannels.size();
        BigDecimal packet = new BigDecimal(Store.RED_WALL_PACKET);
        return obj("isSign", signed > 0 ? "1" : "0", "channelCount", "" + Store.RED_WALL_CHANNELS,
                "channelSign", "" + signed, "amount", Store.RED_WALL_PACKET,
                "redpacketAllAmount", Store.money(packet.multiply(BigDecimal.valueOf(Store.RED_WALL_CHANNELS))),
                "redpacketAllBalance", Store.money(packet.multiply(BigDecimal.valueOf(signed))),
                "showRedwallpacketType", "1", "ryInit", "0");
    }

    /**
     * {"userId"}: until the new-user packet is paid, "3" (paid now to the Alipay account on record; the app shows
     * it on the snatch page) or "2" (Alipay auth first, then newUserRedpackWithdraw); once paid, "1" (the agreement).
     */
    static Object newUserRedpackInfo(Request r) {
        Store.User u = r.user();
        String type = u.newUserRedpacketReceived ? "1" : u.aliUserId == null ? "2" : "3";
        if (type.equals("3")) payNewUser(u);
        return obj("newUserRedpacketType", type,
                "newUserRedpacketAmount", Store.NEW_USER_PACKET, "newUserRedpacketMp3", "",
                "newUserRedpacketRemarks", "新人红包已发放到您的支付宝");
    }

    /** {"userId","authCode"}: the new-user packet, paid once to the Alipay account of the auth code. */
    static Object newUserRedpackWithdraw(Request r) {
        Store.User u = r.user();
        if (u.newUserRedpacketReceived) throw fail(1102, "新人红包已领取");
        String code = r.str("authCode", "auth_code");
        if (code.isEmpty()) throw fail(1004, "请先授权支付宝");
        if (u.aliUserId == null) u.aliUserId = code;
        payNewUser(u);
        return null;
    }

    private static void payNewUser(Store.User u) {
        u.newUserRedpacketReceived = true;
        WithdrawApi.log(u, new BigDecimal(Store.NEW_USER_PACKET), "new_user_redpacket", "新人红包");
    }
}
