// Part of the stand-in backend (see StubServer): red-packet video tasks and the board notices.
// Status as the app reads it: 0 待完成, 1 已拒绝 (coins back), 2 视频已拍待查看, 3 有异议待仲裁,
// 4 仲裁符合, 5 仲裁不符合, 6 完成并支付, 7 24 小时未查看自动送达, 8 超时未完成自动退回.
package backend;

import backend.AppRoutes.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AppRoutes.fail;
import static backend.AppRoutes.m;
import static backend.AppRoutes.ok;

final class RedPacketRoutes {
    static final long DAY = 24 * 3600 * 1000L;
    static final String[] STARS = {"视频中不是本人", "未按要求念出口令", "未按要求完成动作", "视频不清晰", "其它"};

    static final class Rp {
        String id, uid, xuid, num, behavior, msguid = "", url = "", starid, extra;
        int price, status;
        double rate;
        long tm = System.currentTimeMillis(), changed = tm;
    }

    private final AppRoutes a;
    private final Map<String, Rp> rps = new LinkedHashMap<>();
    private final List<Map<String, Object>> board = new ArrayList<>();

    RedPacketRoutes(AppRoutes a) {
        this.a = a;
        routes();
    }

    /** Time-outs: a task not done in 24 h goes back to the sender, a video not viewed in 24 h is paid. */
    private Rp tick(Rp rp) {
        long now = System.currentTimeMillis();
        if (rp.status == 0 && now - rp.tm > DAY) {
            refund(rp, 8);
        } else if (rp.status == 2 && now - rp.changed > DAY) {
            settle(rp, 7);
        }
        return rp;
    }

    /** Tells both chats the task's new state: the IM stand-in writes it on the red message as its extra. */
    private static void notice(Rp rp, String data) {
        if (rp.msguid.isEmpty()) return;
        String json = StubServer.GSON.toJson(m("msgUid", rp.msguid, "data", data, "fileUrl", rp.url));
        ImRoutes.deliver(rp.xuid, rp.uid, 1, "JM:RedExtraMsg", json);
        ImRoutes.deliver(rp.uid, rp.xuid, 1, "JM:RedExtraMsg", json);
    }

    private void refund(Rp rp, int status) {
        User from = a.user(rp.uid);
        rp.status = status;
        rp.changed = System.currentTimeMillis();
        notice(rp, "isReturn");
        if (from == null) return;
        from.gold += rp.price;
        a.led(from, 'g', rp.price, 3, "红包退回", a.user(rp.xuid), 0);
    }

    private void settle(Rp rp, int status) {
        User from = a.user(rp.uid), to = a.user(rp.xuid);
        rp.status = status;
        rp.changed = System.currentTimeMillis();
        notice(rp, "ok");
        if (to == null) return;
        int got = (int) (rp.price * rp.rate);
        to.money += got;
        a.led(to, 'm', got, 3, null, from == null ? to : from, rp.rate);
        a.wallet.inviteIncome(to, got, 3);
        board.add(m("id", board.size() + 1, "content", to.nickname + "完成了一次素颜验证，获得" + got + "魅力值",
                "create_time", System.currentTimeMillis() / 1000));
    }

    private Map<String, Object> info(Rp rp) {
        return m("id", rp.id, "uid", rp.uid, "msguid", rp.msguid, "behavior", rp.behavior, "num", rp.num,
                "price", rp.price, "rate", rp.rate, "status", rp.status, "url", rp.url);
    }

    /** Completed 素颜验证 tasks of a user (the njmyz count). */
    int done(String uid) {
        int n = 0;
        for (Rp rp : rps.values()) if (rp.xuid.equals(uid) && (rp.status == 4 || rp.status == 6 || rp.status == 7)) n++;
        return n;
    }

    /** An uploaded task video: bound to the task named by x:rpid, else taken by acceptRedpackJob. */
    void video(User u, String rpid, String url) {
        Rp rp = rpid == null ? null : rps.get(rpid);
        if (rp != null && rp.xuid.equals(u.uid) && rp.status == 0) rp.url = url;
    }

    private Rp find(StubServer.Call c) {
        Rp rp = rps.get(AppRoutes.p(c, "rpid"));
        return rp == null ? null : tick(rp);
    }

    private void routes() {
        a.auth("api/chat/publishRedpackJob", (c, me) -> {
            User to = a.user(c.param("xuid"));
            int price = AppRoutes.num(c.param("price"));
            if (to == null || to == me) return fail("该用户不存在");
            if (price <= 0) return fail("请输入红包金额");
            if (me.gold < price) return fail("nogold");
            Rp rp = new Rp();
            rp.id = a.id();
            rp.uid = me.uid;
            rp.xuid = to.uid;
            rp.num = AppRoutes.p(c, "num");
            rp.behavior = AppRoutes.p(c, "behavior");
            rp.price = price;
            rp.rate = AppRoutes.rate(to);
            me.gold -= price;
            a.led(me, 'g', -price, 3, "发红包", to, 0);
            rps.put(rp.id, rp);
            return ok(rp.id);
        });
        a.auth("api/chat/setpublishmsguid", (c, me) -> {
            Rp rp = find(c);
            if (rp == null || !rp.uid.equals(me.uid)) return fail("红包不存在");
            rp.msguid = AppRoutes.p(c, "msguid");
            return ok(rp.id);
        });
        a.auth("api/chat/getRedpackStatus", (c, me) -> {
            Rp rp = find(c);
            return rp == null || !rp.uid.equals(me.uid) && !rp.xuid.equals(me.uid) ? fail("红包不存在") : ok(info(rp));
        });
        a.auth("api/chat/rejectRedpackJob", (c, me) -> {
            Rp rp = find(c);
            if (rp == null || !rp.xuid.equals(me.uid)) return fail("红包不存在");
            if (rp.status != 0) return fail("该任务已处理");
            refund(rp, 1);
            return ok("已拒绝");
        });
        a.auth("api/chat/acceptRedpackJob", (c, me) -> {
            Rp rp = find(c);
            if (rp == null || !rp.xuid.equals(me.uid)) return fail("红包不存在");
            if (rp.status != 0) return fail("该任务已处理");
            if (rp.url.isEmpty() && me.redVideo != null) rp.url = a.url(me.redVideo);
            if (rp.url.isEmpty()) return fail("请先上传视频");
            rp.status = 2;
            rp.changed = System.currentTimeMillis();
            return ok(rp.url);
        });
        a.auth("api/chat/getStarsInfo", (c, me) -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < STARS.length; i++) list.add(m("id", String.valueOf(i + 1), "content", STARS[i]));
            return ok(list);
        });
        a.auth("api/chat/canFinishRpJob", (c, me) -> {
            Rp rp = find(c);
            if (rp == null || !rp.uid.equals(me.uid)) return fail("红包不存在");
            return rp.status == 2 ? ok() : fail("该任务已处理");
        });
        // starid 为空或 "0" 表示符合要求并支付；否则为 getStarsInfo 的 id，任务进入仲裁
        a.auth("api/chat/finishRedpackJob", (c, me) -> {
            Rp rp = find(c);
            if (rp == null || !rp.uid.equals(me.uid)) return fail("红包不存在");
            if (rp.status != 2) return fail("该任务已处理");
            int star = AppRoutes.num(c.param("starid"));
            if (star < 0 || star > STARS.length) return fail("请选择评价");
            if (star == 0) {
                settle(rp, 6);
            } else {
                rp.starid = String.valueOf(star);
                rp.extra = AppRoutes.p(c, "extra");
                rp.status = 3;
                rp.changed = System.currentTimeMillis();
                notice(rp, "notok");
            }
            return ok();
        });
        a.auth("api/chat/getStarDetail", (c, me) -> {
            Rp rp = find(c);
            if (rp == null || rp.starid == null) return fail("暂无评价");
            String s = STARS[Integer.parseInt(rp.starid) - 1];
            return ok(rp.extra.isEmpty() ? s : s + "：" + rp.extra);
        });
        a.auth("api/chat/getAllJobs", (c, me) -> {
            List<Object> list = new ArrayList<>();
            for (Rp rp : rps.values()) {
                tick(rp);
                if (rp.xuid.equals(me.uid) && rp.status == 0 || rp.uid.equals(me.uid) && rp.status == 2) list.add(info(rp));
            }
            return ok(list);
        });
        a.auth("api/board/getlist", (c, me) -> {
            List<Object> list = new ArrayList<>(board);
            java.util.Collections.reverse(list);
            return ok(list);
        });
    }
}
