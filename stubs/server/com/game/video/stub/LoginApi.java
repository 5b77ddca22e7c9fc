// Stand-in for the app's API backend, which can't be had here: the logins (WeChat, one-tap, SMS code) and logout.
// Each login creates its user on first use and finds the same user again by the same identity.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.util.Map;
import java.util.function.Predicate;

final class LoginApi {
    private LoginApi() {
    }

    static void register(ApiServer s) {
        s.on("/user/user/login.do", LoginApi::wxLogin);
        s.on("/quickPass/quickPass/jg.do", r -> quickLogin(r, "jg:"));
        s.on("/quickPass/quickPass/wy.do", r -> quickLogin(r, "wy:"));
        s.on("/user/user/sendVerifyCode.do", LoginApi::sendVerifyCode);
        s.on("/user/user/loginByPhoneCode.do", LoginApi::phoneLogin);
        s.on("/user/user/logout.do", LoginApi::logout);
    }

    /** {"code"[, "invita_code", "black_box"]}: the WeChat code names the account. */
    static Object wxLogin(Request r) {
        String code = r.str("code");
        if (code.isEmpty()) throw fail(4000, "微信授权失败，请重试");
        String openId = "wx-" + code;
        return loginAnswer(r, findOrCreate(r, u -> openId.equals(u.wxOpenId), u -> u.wxOpenId = openId));
    }

    /** jg.do {"loginToken"} or {"token"}; wy.do also sends accessToken. The token string names the account. */
    static Object quickLogin(Request r, String kind) {
        String token = r.str("loginToken", "token");
        if (token.isEmpty()) throw fail(4000, "一键登录失败，请使用其他方式登录");
        String id = kind + token;
        return loginAnswer(r, findOrCreate(r, u -> id.equals(u.quickToken), u -> u.quickToken = id));
    }

    /** {"phone"}: stores a fresh code for the phone (no SMS goes out; tests read it with ApiServer.smsCode). */
    static Object sendVerifyCode(Request r) {
        String phone = phone(r);
        String code = r.store().newSmsCode(phone);
        System.out.println("[api-stub] SMS code for " + phone + ": " + code);
        return obj("phone", phone);
    }

    /**
     * {"phone","smsCode"} (Api.kt) or {"phone","code"} (PhoneLoginData) -> bean PhoneLogin {token, gameData}.
     * A code must have been issued for the phone; a wrong code fails, an empty one is let through because the
     * app's PhoneCodeLoginDialog has no code field to read. Refusals are 4001: 4000 tells the app to log in again.
     */
    static Object phoneLogin(Request r) {
        String phone = phone(r);
        String issued = r.store().smsCodes.get(phone);
        if (issued == null) throw fail(4001, "请先获取验证码");
        String code = r.str("smsCode", "code");
        if (!code.isEmpty() && !code.equals(issued)) throw fail(4001, "验证码错误");
        Store.User u = findOrCreate(r, x -> phone.equals(x.phone), x -> x.phone = phone);
        return obj("token", r.store().issueToken(u), "gameData", r.store().gameData(u));
    }

    static Object logout(Request r) {
        r.user().token = null;
        return Map.of();
    }

    private static String phone(Request r) {
        String phone = r.str("phone").trim();
        if (!phone.matches("1\\d{10}")) throw fail(4001, "请输入正确的手机号");
        return phone;
    }

    private interface Init {
        void set(Store.User u);
    }

    /** The user the identity names, or a new one (bound to the inviter of invita_code, if any). */
    private static Store.User findOrCreate(Request r, Predicate<Store.User> same, Init init) {
        Store store = r.store();
        Store.User u = store.users.stream().filter(same).findFirst().orElse(null);
        if (u == null) {
            u = store.newUser();
            init.set(u);
            Store.User parent = r.str("invita_code").isEmpty() ? null : store.byInviteCode(r.str("invita_code"));
            if (parent != null && parent != u) u.parentId = parent.id;
        }
        if (!r.str("black_box").isEmpty()) u.blackBox = r.str("black_box");
        return u;
    }

    /** bean UserLoginBean. withdrawConfig's bean (WithdrawConfig) is missing from the app; its shape is a guess. */
    private static Object loginAnswer(Request r, Store.User u) {
        Store s = r.store();
        String base = r.baseUrl();
        return obj("token", s.issueToken(u), "invitaCode", u.inviteCode,
                "userInfo", obj("avatar", s.avatar(u, base), "nickname", u.nickname),
                "gameData", s.gameData(u), "gameConfig", s.gameConfig(base), "newUserReward", s.newUserReward(u, base),
                "withdrawConfig", obj("redpacketItems", s.redpacketItems(u), "yuanbaoItems", s.yuanbaoItems(u)));
    }
}
