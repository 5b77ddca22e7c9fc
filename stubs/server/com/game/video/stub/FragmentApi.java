// Stand-in for the app's API backend, which can't be had here: the fragment turntable (a draw per turn, the drawn
// fragment added on receipt), the fragment sets and their redemption for cash, and the Alipay checks on that path.
package com.game.video.stub;

import static com.game.video.stub.ApiServer.fail;
import static com.game.video.stub.Store.obj;

import com.game.video.stub.ApiServer.Request;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class FragmentApi {
    private FragmentApi() {
    }

    /** The code of a refused request: the app toasts its message (4000 would also make it ask for a login). */
    static final int REFUSED = 4001;

    /** A set of fragments (grade) and its cash bonus; its pieces have the ids first, first+1... (keys of User.fragments). */
    record Grade(String id, String name, String bonus, int first, String... pieces) {
        String pieceId(int i) {
            return "" + (first + i);
        }
    }

    /** The first set's pieces are those of the new-user fragment bonus (Store.newUserReward). */
    static final List<Grade> GRADES = List.of(
            new Grade("1", "福禄寿喜", "5", 1, "福", "禄", "寿", "喜"),
            new Grade("2", "五福临门", "20", 5, "五", "福", "临", "门", "旺"));

    static void register(ApiServer s) {
        s.on("/fragment/fragment/getTurntableData.do", FragmentApi::turntable);
        s.on("/user/user/receiveFragmentReward.do", FragmentApi::receive);
        s.on("/fragment/grade/list.do", FragmentApi::grades);
        s.on("/user/user/fragmentWithdraw.do", FragmentApi::withdraw);
    }

    /** The turntable's sectors: the first set's pieces, at most eight (the app has eight sector images). */
    static List<Object> sectors(String base) {
        List<Object> list = new ArrayList<>();
        Grade g = GRADES.get(0);
        for (int i = 0; i < g.pieces().length; i++) {
            list.add(obj("id", g.pieceId(i), "name", g.pieces()[i], "fragmentCount", "1",
                    "ico", base + "/media/fragment" + g.pieceId(i) + ".png"));
        }
        return list;
    }

    /** bean FragmentBean: the server draws the sector now; receiveFragmentReward.do pays it. */
    static Object turntable(Request r) {
        Store.User u = r.user();
        u.rollDay();
        if (u.dailyFragmentTurntable <= 0) throw fail(REFUSED, "今日抽奖次数已用完");
        List<Object> sectors = sectors(r.baseUrl());
        @SuppressWarnings("unchecked")
        Map<String, Object> hit = (Map<String, Object>) sectors.get(ThreadLocalRandom.current().nextInt(sectors.size()));
        u.turntableHit = (String) hit.get("id");
        return obj("hitIndex", u.turntableHit, "turntableData", sectors,
                "fragmentDetail", obj("name", hit.get("name"), "count", hit.get("fragmentCount")));
    }

    /** bean AnswerResponse: adds the drawn fragment and uses up one turn. */
    static Object receive(Request r) {
        Store.User u = r.user();
        u.rollDay();
        if (u.turntableHit == null) throw fail(REFUSED, "请先抽奖");
        if (u.dailyFragmentTurntable <= 0) throw fail(REFUSED, "今日抽奖次数已用完");
        u.fragments.merge(u.turntableHit, 1, Integer::sum);
        u.turntableHit = null;
        u.dailyFragmentTurntable--;
        return obj("gameData", r.store().gameData(u));
    }

    /** bean FragmentListBean: every set with the user's count of each piece. */
    static Object grades(Request r) {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Grade g : GRADES) {
            List<Object> pieces = new ArrayList<>();
            for (int i = 0; i < g.pieces().length; i++) {
                String id = g.pieceId(i);
                pieces.add(obj("id", id, "name", g.pieces()[i], "sort", "" + (i + 1), "fragmentGradeId", g.id(),
                        "count", "" + u.fragments.getOrDefault(id, 0), "createTime", "" + u.createdAt,
                        "imageUrl", r.baseUrl() + "/media/fragment" + id + ".png",
                        "emptyUrl", r.baseUrl() + "/media/fragment-empty.png"));
            }
            list.add(obj("id", g.id(), "name", g.name(), "bonus", g.bonus(), "fragments", pieces,
                    "remark", "集齐" + g.pieces().length + "个碎片可兑换" + g.bonus() + "元"));
        }
        return obj("list", list, "pager", obj("itemCount", "" + list.size()));
    }

    /** {"amount","grade_id",["auth_code"],"black_box"}: uses up one of each piece, records the cash as a withdrawal. */
    static Object withdraw(Request r) {
        Store.User u = r.user();
        Grade g = GRADES.stream().filter(x -> x.id().equals(r.str("grade_id"))).findFirst()
                .orElseThrow(() -> fail(REFUSED, "碎片套装不存在"));
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < g.pieces().length; i++) ids.add(g.pieceId(i));
        if (ids.stream().anyMatch(id -> u.fragments.getOrDefault(id, 0) <= 0)) throw fail(REFUSED, "碎片未集齐，暂不能合成");
        if (!r.str("auth_code").isEmpty()) u.aliUserId = r.str("auth_code");
        for (String id : ids) u.fragments.merge(id, -1, Integer::sum);
        WithdrawApi.log(u, new BigDecimal(g.bonus()), "fragment", "碎片合成-" + g.name());
        return obj();
    }
}
