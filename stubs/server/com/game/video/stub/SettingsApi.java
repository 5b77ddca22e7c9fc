// Stand-in for the app's API backend, which can't be had here: settings (VIP equities), feedback, customer service
// with its reports and the refund of deduction orders, and account cancellation.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.FragmentApi.REFUSED;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.util.List;
import java.util.Map;

final class SettingsApi {
    private SettingsApi() {
    }

    static void register(ApiServer s) {
        s.on("/user/user/getUserEquity.do", SettingsApi::equities);
        s.on("/user/feedback/save.do", SettingsApi::feedback);
        s.on("/user/user/hasDeductOrder.do", SettingsApi::customerService);
        s.on("/user/user/clickStaffBtnReport.do", r -> Map.of("user", r.user().id));
        s.on("/user/user/clickStaffPhoneBtnReport.do", r -> Map.of("user", r.user().id));
        s.on("/user/user/appRefund.do", SettingsApi::refund);
        s.on("/user/user/logoff.do", SettingsApi::logoff);
    }

    /** bean Equities: the deduction equities while the user has a deduction order or agreement. */
    static Object equities(Request r) {
        Store.User u = r.user();
        Object equity = ((Map<?, ?>) StartApi.deductionDes(r)).get("equity");
        return obj("equities", u.deductOrders > 0 || u.aliAuthDeduction ? equity : List.of());
    }

    /** Form {"content","phone"}: stored as sent; content is required. */
    static Object feedback(Request r) {
        String content = r.str("content").trim();
        if (content.isEmpty()) throw fail(REFUSED, "请输入反馈内容");
        r.store().feedback.add(obj("userId", r.user().id, "content", content, "phone", r.str("phone")));
        return null;
    }

    /** bean CustomerService: the entry and its refund button show while the user has a deduction order. */
    static Object customerService(Request r) {
        String has = r.user().deductOrders > 0 ? "1" : "0";
        return obj("hasDeductOrder", has, "showBtn", has, "onlineStaffNumber", "4000000000",
                "onlineStaffUrl", r.baseUrl() + "/h5/agreement.html", "color", "#FF2D10", "ryInit", "0");
    }

    /** {"userId","featureKey"} -> bean WithdrawDeposit: refunds the user's deduction orders. */
    static Object refund(Request r) {
        Store.User u = r.user();
        if (u.deductOrders <= 0) throw fail(REFUSED, "没有可退款的订单");
        u.deductOrders = 0;
        return obj("refundSuccessText", "退款申请已提交，款项将原路退回。如有疑问请点击联系在线客服", "ryInit", "0");
    }

    /** Ends the account: its token and the user are gone, so the old token no longer logs in. */
    static Object logoff(Request r) {
        Store.User u = r.user();
        u.token = null;
        r.store().users.remove(u);
        return null;
    }
}
