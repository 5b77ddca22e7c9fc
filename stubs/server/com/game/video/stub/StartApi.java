// Stand-in for the app's API backend, which can't be had here: the start-up endpoints (global config, deduction
// texts, user info, game data and config, the video feed, version check).
package com.game.video.stub;

import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.util.ArrayList;
import java.util.List;

final class StartApi {
    private StartApi() {
    }

    static void register(ApiServer s) {
        s.on("/user/user/getGlobalConfig.do", StartApi::globalConfig);
        s.on("/user/user/getDeductionDes.do", StartApi::deductionDes);
        s.on("/user/user/getUserInfo.do", StartApi::userInfo);
        s.on("/user/user/getGameData.do", StartApi::gameData);
        s.on("/user/user/getGameConfig.do", StartApi::gameConfig);
        s.on("/media/video/list.do", StartApi::videoList);
        s.on("/version/version/checkVersion.do", StartApi::checkVersion);
    }

    /** bean GlobalConfig. */
    static Object globalConfig(Request r) {
        String base = r.baseUrl();
        Object off = obj("config", List.of(), "isOpen", "0"), on = obj("config", List.of(), "isOpen", "1");
        return obj("module", obj("aliSubscription", off, "answerTurntable", on, "fragment", on,
                        "keepAlive", obj("config", obj("dailyMaxCount", "10", "frequency", "60"), "isOpen", "0"),
                        "lickdraw", obj("isOpen", "1"), "rankList", on, "sign", on, "task", on),
                "privacyPolicy", base + "/h5/privacy.html", "userAgreement", base + "/h5/agreement.html",
                "sdkList", base + "/h5/sdk.html", "isFirstDeduction", "0", "heartbeatInterval", "60", "screenshot", "0",
                "deductionText1", "开通会员", "deductionText2", "开通后每日答题奖励翻倍", "deductionText3", "限时特惠",
                "deductionText4", "立即开通");
    }

    /** bean Deductions. */
    static Object deductionDes(Request r) {
        String base = r.baseUrl();
        List<Object> equity = List.of(
                obj("title", "奖励翻倍", "des", "答题红包翻倍领取", "icon", base + "/media/equity1.png", "redirectUrl", base + "/h5/vip.html"),
                obj("title", "提现加速", "des", "提现优先到账", "icon", base + "/media/equity2.png", "redirectUrl", base + "/h5/vip.html"));
        return obj("agreement", "《会员服务协议》", "agreementTitle", "会员服务协议", "agreementUrl", base + "/h5/vip.html",
                "bottomShow", "1", "bottomTitle", "会员规则", "equity", equity, "ryInit", "0", "topTitle", "开通会员 尊享权益",
                "deductButton", "立即开通", "deductCheckbox", "1");
    }

    /** bean UserInfoBean. */
    static Object userInfo(Request r) {
        return r.store().userInfo(r.user(), r.baseUrl());
    }

    /** bean AnswerResponse: {gameData}. {"add_redpacket":"1"} draws the withdraw lottery (AnswerApi). */
    static Object gameData(Request r) {
        if ("1".equals(r.str("add_redpacket"))) AnswerApi.addLotteryRedpacket(r.user());
        return obj("gameData", r.store().gameData(r.user()));
    }

    /** bean ConfigBean (initFirstData posts here; getGameConfig() in Api.kt posts to getGameData.do). */
    static Object gameConfig(Request r) {
        return obj("gameConfig", r.store().gameConfig(r.baseUrl()));
    }

    /**
     * bean VideoList. "mark" is the cursor: the app sends back the marks of the last batch joined with ","
     * ("0" or "" at first); the next batch starts after the last of them, round the catalogue.
     */
    static Object videoList(Request r) {
        List<Store.Video> all = r.store().videos;
        int n = Math.max(1, Math.min(all.size(), r.integer("length", r.integer("perPage", 6))));
        int start = 0;
        String[] marks = r.str("mark").split(",");
        String last = marks[marks.length - 1].trim();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).vid().equals(last)) start = i + 1;
        }
        List<Object> list = new ArrayList<>();
        List<String> mark = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Store.Video v = all.get((start + i) % all.size());
            list.add(r.store().video(v, r.baseUrl()));
            mark.add(v.vid());
        }
        return obj("list", list, "pager", obj("itemCount", "" + all.size()), "mark", mark);
    }

    /**
     * bean CheckVersionBean. The app offers an update whenever versionName is non-empty, so with no newer
     * version (Store.latestVersion above Client-Version-Code) it gets the client's own code and an empty name.
     */
    static Object checkVersion(Request r) {
        int current;
        try {
            current = Integer.parseInt(r.header("Client-Version-Code").trim());
        } catch (NumberFormatException e) {
            current = 0;
        }
        Store.Version v = r.store().latestVersion;
        String channel = r.header("Client-Channel").isEmpty() ? "JRTT" : r.header("Client-Channel");
        if (v == null || v.code() <= current) {
            return obj("channel", channel, "platform", "android", "tips", "", "updateType", "0", "url", "",
                    "versionCode", "" + current, "versionName", "");
        }
        return obj("channel", channel, "platform", "android", "tips", v.tips(), "updateType", v.updateType(),
                "url", r.baseUrl() + "/media/app-" + v.code() + ".apk", "versionCode", "" + v.code(), "versionName", v.name());
    }
}
