// Part of the stand-in backend (see StubServer): the home list, likes, profiles, unlocks, media,
// blacklist, reports, chat gates and gifts, on the state kept in AppRoutes.
package backend;

import backend.AppRoutes.Media;
import backend.AppRoutes.Rel;
import backend.AppRoutes.User;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.AppRoutes.fail;
import static backend.AppRoutes.m;
import static backend.AppRoutes.ok;
import static backend.AppRoutes.str;

final class HomeRoutes {
    static final int UNLOCK_PRICE = 20;
    static final int[] GIFT_PRICES = {10, 20, 30, 52, 99, 520};
    private final AppRoutes a;

    HomeRoutes(AppRoutes a) {
        this.a = a;
        lists();
        profile();
        mediaRoutes();
        others();
    }

    private void lists() {
        a.auth("api/home/userlist", (c, me) -> {
            JsonObject b = AppRoutes.body(c);
            String type = str(b, "type"), city = str(b, "city");
            List<User> list = new ArrayList<>();
            for (User u : a.users.values()) {
                if (u == me || u.status != 1 || a.blocked(me.uid, u.uid)) continue;
                if (!me.gender.isEmpty() && me.gender.equals(u.gender)) continue; // 只看异性
                if (!city.isEmpty() && !city.equals("附近") && !u.livecity.contains(city)) continue;
                if (type.equals("online") && !a.online(u)) continue;
                list.add(u);
            }
            Comparator<User> newest = Comparator.comparingLong(u -> -u.created);
            if (type.equals("last")) {
                list.sort(newest);
            } else if (type.equals("real")) {
                list.sort(Comparator.<User>comparingInt(u -> -u.freal).thenComparing(newest));
            } else if (type.equals("nearby") && (me.lat != 0 || me.lng != 0)) {
                list.sort(Comparator.comparingDouble(u -> u.lat == 0 && u.lng == 0 ? Double.MAX_VALUE
                        : Math.hypot(u.lat - me.lat, u.lng - me.lng)));
            } else {
                list.sort(Comparator.comparingLong(u -> -u.lastSeen));
            }
            return a.page(list, me, str(b, "page"));
        });
        a.auth("api/home/dolike", (c, me) -> {
            User u = a.user(str(AppRoutes.body(c), "uid"));
            if (u == null || u == me) return fail("该用户不存在");
            if (!AppRoutes.has(a.likes, me.uid, u.uid)) {
                a.likes.add(new Rel(me.uid, u.uid));
                // 互动消息通知对方（系统会话 "__interact__"）
                ImRoutes.deliver("__interact__", u.uid, 6, "JM:InteractMsg", StubServer.GSON.toJson(m("uid", me.uid,
                        "info", "<font color='#fc0013'>" + me.nickname + "</font> 喜欢了你", "avatar", a.url(me.avatar))));
            }
            return ok();
        });
        a.auth("api/home/dounlike", (c, me) -> {
            AppRoutes.drop(a.likes, me.uid, str(AppRoutes.body(c), "uid"));
            return ok();
        });
        a.auth("api/home/likes", (c, me) -> a.page(a.ends(a.likes, me.uid, true), me, str(AppRoutes.body(c), "page")));
        a.auth("api/home/beliked", (c, me) -> a.page(a.ends(a.likes, me.uid, false), me, str(AppRoutes.body(c), "page")));
        a.auth("api/unlock/lists", (c, me) -> a.page(a.ends(a.unlocks, me.uid, true), me, str(AppRoutes.body(c), "page")));
        a.auth("api/unlock/blists", (c, me) -> a.page(a.ends(a.unlocks, me.uid, false), me, str(AppRoutes.body(c), "page")));
        a.auth("api/user/getMyHistory", (c, me) -> a.page(a.ends(a.views, me.uid, true), me, ""));
    }

    /** One album or 素颜 item as StrangerInfoResult.Data, from the viewer's side. */
    Map<String, Object> data(Media md, User viewer, boolean open) {
        boolean burnt = a.burned.contains(viewer.uid + ">" + md.mid);
        return m("mid", md.mid, "mtype", md.mtype, "poster", a.url(md.key), "media", open ? a.url(md.key) : "",
                "access", md.access, "price", md.price, "fburn", burnt, "fbdunlock", burnt ? 1 : 0);
    }

    List<Object> datas(String uid, int kind, User viewer, boolean open) {
        List<Object> list = new ArrayList<>();
        for (Media md : a.mediaOf(uid, kind)) list.add(data(md, viewer, open));
        return list;
    }

    Map<String, Object> detail(User u, User me) {
        Map<String, Object> info = a.stranger(u, me);
        boolean unlocked = (Boolean) info.get("funlocked");
        return m("uinfo", info, "mlist", datas(u.uid, 0, me, unlocked),
                "sylist", datas(u.uid, 1, me, (Boolean) info.get("funlockedsuyan")), "wx", unlocked ? u.wx : "");
    }

    private void profile() {
        a.auth("api/user/detail", (c, me) -> {
            User u = a.user(c.param("xuid"));
            if (u == null) return fail("该用户已注销");
            if (u != me) {
                AppRoutes.drop(a.views, me.uid, u.uid);
                a.views.add(new Rel(me.uid, u.uid));
            }
            return ok(detail(u, me));
        });
        a.auth("api/user/getGoldAndKeys", (c, me) -> ok(m("gold", String.valueOf(me.gold), "keys", me.keys)));
        a.auth("api/unlock/doaction", (c, me) -> {
            User u = a.user(c.param("xuid"));
            if (u == null || u == me) return fail("该用户不存在");
            if (!AppRoutes.has(a.unlocks, me.uid, u.uid)) {
                if (me.keys > 0) {
                    me.keys--;
                    a.earn(u, UNLOCK_PRICE, 2, me);
                } else if (me.gold >= UNLOCK_PRICE) {
                    a.pay(me, u, UNLOCK_PRICE, 2, "解锁用户");
                } else {
                    return fail("揭面币不足");
                }
                a.unlocks.add(new Rel(me.uid, u.uid));
            }
            return ok(detail(u, me));
        });
        a.auth("api/unlock/suyan", (c, me) -> {
            User u = a.user(c.param("xuid"));
            if (u == null || u == me) return fail("该用户不存在");
            if (!AppRoutes.has(a.syUnlocks, me.uid, u.uid)) {
                if (me.gold < u.suyanPrice) return fail("揭面币不足");
                a.pay(me, u, u.suyanPrice, 6, "解锁素颜");
                a.syUnlocks.add(new Rel(me.uid, u.uid));
            }
            return ok(datas(u.uid, 1, me, true));
        });
        a.auth("api/user/getSuyanPrice", (c, me) -> ok(me.suyanPrice));
        a.auth("api/user/setSuyanPrice", (c, me) -> {
            int price = AppRoutes.num(c.param("price"));
            if (price <= 0) return fail("价格不正确");
            me.suyanPrice = price;
            return ok();
        });
    }

    private void mediaRoutes() {
        a.auth("api/user/getmedias", (c, me) -> {
            List<Object> album = new ArrayList<>(), suyan = new ArrayList<>();
            for (Media md : a.media.values()) {
                if (!md.uid.equals(me.uid)) continue;
                (md.kind == 0 ? album : suyan).add(m("mid", md.mid, "mtype", md.mtype, "poster", a.url(md.key),
                        "media", a.url(md.key), "access", md.access, "price", md.price, "status", 0));
            }
            return ok(m("media", album, "suyan", suyan));
        });
        a.auth("api/user/delMedia", (c, me) -> {
            Media md = a.media.get(c.param("mid"));
            if (md == null || !md.uid.equals(me.uid)) return fail("该内容不存在");
            a.media.remove(md.mid);
            return ok();
        });
        a.auth("api/media/setAccess", (c, me) -> {
            Media md = a.media.get(c.param("mid"));
            if (md == null || !md.uid.equals(me.uid)) return fail("该内容不存在");
            int access = AppRoutes.num(c.param("access"));
            int price = AppRoutes.num(c.param("price"));
            if (access < 0 || access > 2 || access == 1 && price <= 0) return fail("设置不正确");
            md.access = access;
            md.price = access == 1 ? price : 0;
            return ok();
        });
        a.auth("api/media/show", (c, me) -> {
            Media md = a.media.get(c.param("mid"));
            if (md == null) return fail("该内容已删除");
            boolean open = md.uid.equals(me.uid) || AppRoutes.has(md.kind == 0 ? a.unlocks : a.syUnlocks, me.uid, md.uid);
            if (!open && md.access == 1) return fail("该内容需发红包查看");
            if (!open && a.burned.contains(me.uid + ">" + md.mid)) return fail(md.mtype == 1 ? "视频已焚毁" : "照片已焚毁");
            return ok(data(md, me, true));
        });
        a.auth("api/media/recordBurndownMedia", (c, me) -> {
            Media md = a.media.get(c.param("mid"));
            if (md == null) return fail("该内容已删除");
            a.burned.add(me.uid + ">" + md.mid);
            return ok();
        });
    }

    private void others() {
        a.auth("api/blocklist/add", (c, me) -> {
            User u = a.user(c.param("xuid"));
            if (u == null || u == me) return fail("该用户不存在");
            if (!AppRoutes.has(a.blocks, me.uid, u.uid)) a.blocks.add(new Rel(me.uid, u.uid));
            return ok();
        });
        a.auth("api/blocklist/remove", (c, me) -> {
            AppRoutes.drop(a.blocks, me.uid, c.param("xuid"));
            return ok();
        });
        a.auth("api/blocklist/all", (c, me) -> {
            List<Object> list = new ArrayList<>();
            for (User u : a.ends(a.blocks, me.uid, true)) {
                list.add(m("xuid", u.uid, "xnickname", u.nickname, "xavatar", a.url(u.avatar)));
            }
            return ok(list);
        });
        a.auth("api/user/jubao", (c, me) -> {
            if (a.user(c.param("xuid")) == null) return fail("该用户不存在");
            a.reports.add(m("uid", me.uid, "xuid", c.param("xuid"), "reason", c.param("reason"), "ext", c.param("ext"),
                    "tm", AppRoutes.time(System.currentTimeMillis())));
            return ok();
        });
        // 能聊时 r=true，否则 r=false 带原因（会话页据此遮住会话）；客服 "1001" 不是用户，总能聊
        AppRoutes.AuthRoute canChat = (c, me) -> {
            if ("1001".equals(c.param("xuid"))) return ok(m("funlocked", true));
            User u = a.user(c.param("xuid"));
            if (u == null) return fail("该用户已注销");
            String refused = a.blockRefusal(me.uid, u.uid);
            if (refused != null) return fail(refused);
            return chatOpen(me, u) ? ok(m("funlocked", true)) : fail("解锁对方后才能聊天");
        };
        a.auth("api/chat/b2gCheckCanChat", canChat);
        a.auth("api/chat/g2bCanChat", canChat);
        a.auth("api/chat/g2bUnlockChat", (c, me) -> {
            User u = a.user(c.param("xuid"));
            if (u == null) return fail("该用户已注销");
            String refused = a.blockRefusal(me.uid, u.uid);
            if (refused != null) return fail(refused);
            if (!AppRoutes.has(a.unlocks, me.uid, u.uid)) a.unlocks.add(new Rel(me.uid, u.uid));
            return ok();
        });
        a.auth("api/gift/send", (c, me) -> {
            User u = a.user(c.param("xuid"));
            int gift = AppRoutes.num(c.param("giftid") == null ? "-1" : c.param("giftid"));
            if (u == null || u == me) return fail("该用户不存在");
            if (gift < 0 || gift >= GIFT_PRICES.length) return fail("礼物不存在");
            String refused = a.blockRefusal(me.uid, u.uid);
            if (refused != null) return fail(refused);
            if (me.gold < GIFT_PRICES[gift]) return fail("揭面币不足");
            a.pay(me, u, GIFT_PRICES[gift], 5, "送礼物");
            return ok();
        });
        a.auth("misc/send_sc_msg", (c, me) -> {
            JsonObject b = AppRoutes.body(c);
            a.screenshots.add(m("uid", me.uid, "targetId", str(b, "targetId"), "conversationType", str(b, "conversationType"),
                    "tm", System.currentTimeMillis()));
            return ok();
        });
    }

    /** Chat is open once either side has unlocked the other. */
    boolean chatOpen(User me, User u) {
        return AppRoutes.has(a.unlocks, me.uid, u.uid) || AppRoutes.has(a.unlocks, u.uid, me.uid);
    }
}
