// Part of the stand-in backend (see StubServer): wallet, goods and orders (which stay unpaid: only
// the tests' StubServer.markPaid pays one), VIP level, withdrawals, ledgers, invites, version, geo.
package backend;

import backend.AppRoutes.Led;
import backend.AppRoutes.User;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AppRoutes.fail;
import static backend.AppRoutes.m;
import static backend.AppRoutes.ok;

final class WalletRoutes {
    static final int[] VIP = {50, 200, 500, 1000, 2000}; // 累计充值（元）达到即升一级
    static final int[] GOODS = {6, 30, 68, 128, 328, 648}; // 商品 id 1..6 的价格（元），1 元 = 10 揭面币
    static final int MIN_TX = 50;
    static final String KEFU_WX = "jiemian_kefu";
    private final AppRoutes a;
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> txs = new ArrayList<>(), invites = new ArrayList<>();
    private int nextOrder = 1;

    WalletRoutes(AppRoutes a) {
        this.a = a;
        wallet();
        withdrawals();
        ledgers();
        misc();
    }

    static int level(User u) {
        int level = 0;
        while (level < VIP.length && u.paidYuan >= VIP[level]) level++;
        return level;
    }

    private Map<String, Object> order(User me, String idParam, String way) {
        int id = AppRoutes.num(idParam);
        if (id < 1 || id > GOODS.length) return null;
        String oid = "JM" + nextOrder++;
        orders.put(oid, m("id", oid, "uid", me.uid, "price", GOODS[id - 1], "coins", GOODS[id - 1] * 10,
                "way", way, "paid", false));
        return orders.get(oid);
    }

    String lastOrder(String uid) {
        String last = null;
        for (Map<String, Object> o : orders.values()) if (o.get("uid").equals(uid)) last = (String) o.get("id");
        return last;
    }

    /** StubServer.markPaid: the order (its id or WeChat prepay_id) is paid and its coins credited once. */
    boolean paid(String orderId) {
        Map<String, Object> o = orders.get(orderId != null && orderId.startsWith("wx_") ? orderId.substring(3) : orderId);
        User u = o == null ? null : a.user((String) o.get("uid"));
        if (u == null || (Boolean) o.get("paid")) return false;
        o.put("paid", true);
        u.gold += (Integer) o.get("coins");
        u.paidYuan += (Integer) o.get("price");
        a.led(u, 'g', (Integer) o.get("coins"), 1, "充值", null, 0);
        return true;
    }

    private void wallet() {
        a.auth("api/user/getWallet", (c, me) -> ok(m("gold", String.valueOf(me.gold), "coin", String.valueOf(me.coin),
                "money", String.valueOf(me.money))));
        a.auth("api/user/getgold", (c, me) -> ok(String.valueOf(me.gold)));
        a.auth("api/user/getRealInfo", (c, me) -> ok(me.freal));
        a.auth("api/user/getLevel", (c, me) -> ok(level(me)));
        a.auth("api/user/getCurLevelInfo", (c, me) -> {
            int level = level(me), from = level == 0 ? 0 : VIP[level - 1];
            if (level == VIP.length) return ok(m("cur", 100, "level", level, "remain", "0"));
            int to = VIP[level];
            return ok(m("cur", (me.paidYuan - from) * 100 / (to - from), "level", level, "remain", String.valueOf(to - me.paidYuan)));
        });
        a.auth("api/shop/getgoods", (c, me) -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < GOODS.length; i++) list.add(m("id", i + 1, "price", GOODS[i], "product", GOODS[i] * 10 + "揭面币"));
            return ok(list);
        });
        a.auth("api/payali/create", (c, me) -> {
            Map<String, Object> o = order(me, c.param("id"), "ali");
            if (o == null) return fail("商品不存在");
            // The order string holds only out_trade_no, total_amount and subject, with no app_id,
            // method or sign. Alipay's app payment takes a signed order string, so this one cannot
            // start a real Alipay payment, and the order is marked paid only through
            // StubServer.markPaid.
            return ok("out_trade_no=" + o.get("id") + "&total_amount=" + o.get("price") + ".00&subject=" + o.get("coins") + "揭面币");
        });
        a.auth("api/paywx/getPrePayForApp", (c, me) -> {
            Map<String, Object> o = order(me, c.param("id"), "wx");
            return o == null ? fail("商品不存在") : ok(m("prepay_id", "wx_" + o.get("id")));
        });
    }

    private Map<String, Object> lastTx(User me, String kind) {
        Map<String, Object> last = null;
        for (Map<String, Object> t : txs) if (t.get("uid").equals(me.uid) && t.get("kind").equals(kind)) last = t;
        return last;
    }

    private Map<String, Object> status(User me, String kind) {
        Map<String, Object> last = lastTx(me, kind);
        return m("ftixian", last == null || (Integer) last.get("status") != 0, "status", last == null ? -1 : last.get("status"),
                "money", String.valueOf(me.money), "coin", me.coin,
                "tm", last == null ? System.currentTimeMillis() / 1000 : last.get("tm"));
    }

    private Map<String, Object> progress(User me, String kind) {
        Map<String, Object> last = lastTx(me, kind);
        if (last == null) return fail("暂无提现记录");
        return ok(m("status", last.get("status"), "money", String.valueOf(last.get("amount")), "coin", last.get("amount"),
                "tm", last.get("tm"), "zhifu", last.get("zhifu")));
    }

    /** Withdraws the whole balance of money ('m') or coin ('c'); the request stays pending (status 0). */
    private Object withdraw(User me, String kind, String zhifu, String name) {
        int amount = kind.equals("m") ? me.money : me.coin;
        if (amount < MIN_TX) return fail("金额不足" + MIN_TX + "，不可提现");
        Map<String, Object> last = lastTx(me, kind);
        if (last != null && (Integer) last.get("status") == 0) return fail("已有提现申请正在处理中");
        if (kind.equals("m")) me.money = 0;
        else me.coin = 0;
        txs.add(m("uid", me.uid, "kind", kind, "amount", amount, "status", 0, "tm", System.currentTimeMillis() / 1000,
                "zhifu", zhifu, "username", name));
        a.led(me, kind.charAt(0), -amount, 1, "提现", null, 0);
        return ok("提现申请已提交");
    }

    private void withdrawals() {
        a.auth("api/user/getTxMoneyStatus", (c, me) -> ok(status(me, "m")));
        a.auth("api/user/getTxCoinStatus", (c, me) -> ok(status(me, "c")));
        a.auth("api/user/getTxMoneyProgress", (c, me) -> progress(me, "m"));
        a.auth("api/user/getTxCoinProgress", (c, me) -> progress(me, "c"));
        a.auth("api/user/txMoney", (c, me) -> withdraw(me, "m", "", ""));
        a.auth("api/user/txCoin", (c, me) -> {
            String zfb = c.param("zhifubao"), name = c.param("username");
            if (name == null || name.isEmpty()) return fail("支付宝认证名字不能为空");
            if (zfb == null || zfb.isEmpty()) return fail("支付宝账号不能为空");
            return withdraw(me, "c", zfb, name);
        });
        a.auth("api/app/getkfwx", (c, me) -> ok(KEFU_WX));
    }

    static String typeName(char kind, int chgtype) {
        String[] names = kind == 'c' ? new String[]{"", "提现", "被解锁", "收礼物", "真人认证", "女神认证", "素颜解锁"}
                : new String[]{"", "提现", "被解锁", "素颜验证", "素颜验证", "收礼物", "素颜解锁"};
        return chgtype >= 0 && chgtype < names.length ? names[chgtype] : "";
    }

    private List<Object> ledgerOf(User me, char kind) {
        List<Object> list = new ArrayList<>();
        for (int i = a.ledger.size() - 1; i >= 0; i--) {
            Led l = a.ledger.get(i);
            if (!l.uid.equals(me.uid) || l.kind != kind) continue;
            User o = a.user(l.other);
            list.add(m("uid", l.other, "nickname", o == null ? "已注销" : o.nickname, "avatar", o == null ? "" : a.url(o.avatar),
                    "chg", String.valueOf(l.chg), "chgtype", l.chgtype, "chgReason", l.reason != null ? l.reason : typeName(kind, l.chgtype),
                    "create_time", AppRoutes.time(l.tm), "rate", l.rate));
        }
        return list;
    }

    private void ledgers() {
        a.auth("api/user/getGoldList", (c, me) -> ok(ledgerOf(me, 'g')));
        a.auth("api/user/getMoneyList", (c, me) -> ok(ledgerOf(me, 'm')));
        a.auth("api/user/getCoinList", (c, me) -> ok(ledgerOf(me, 'c')));
        a.auth("api/user/getspreadjobs", (c, me) -> {
            List<Object> list = new ArrayList<>();
            for (int i = a.ledger.size() - 1; i >= 0; i--) {
                Led l = a.ledger.get(i);
                if (!l.uid.equals(me.uid) || l.kind != 'm' || l.chg <= 0) continue;
                User o = a.user(l.other);
                list.add(m("create_time", AppRoutes.time(l.tm), "info", (o == null ? "" : o.nickname) + " "
                        + typeName('m', l.chgtype) + " +" + l.chg + "魅力值"));
            }
            return ok(m("totallost", 0, "llist", list));
        });
    }

    /** A registered account's inviter: boys get a free unlock, and the invite is listed. */
    void invited(User u) {
        User inviter = a.user(u.inviter);
        if (inviter == null) return;
        if (inviter.boy()) inviter.keys += 1;
        invites.add(m("inviter", inviter.uid, "uid", u.uid, "chg", 0,
                "chgtypestr", inviter.boy() ? "注册，获得1次解锁机会" : "注册", "tm", System.currentTimeMillis()));
    }

    /** The inviter gets 10% (at least 1) of what an invited user earns, as promo coins. */
    void inviteIncome(User u, int got, int chgtype) {
        User inviter = a.user(u.inviter);
        if (inviter == null || got <= 0) return;
        int coin = Math.max(1, got / 10), ctype = chgtype == 5 ? 3 : chgtype == 3 ? 0 : chgtype;
        inviter.coin += coin;
        a.led(inviter, 'c', coin, ctype, "邀请好友" + typeName('m', chgtype), u, 0.1);
        invites.add(m("inviter", inviter.uid, "uid", u.uid, "chg", coin, "chgtypestr", typeName('m', chgtype),
                "tm", System.currentTimeMillis()));
    }

    private void misc() {
        a.auth("api/spread/detail", (c, me) -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int sum = 0, todaySum = 0, n = 0;
            for (Map<String, Object> i : invites) {
                if (!i.get("inviter").equals(me.uid)) continue;
                int chg = (Integer) i.get("chg");
                sum += chg;
                if ((Long) i.get("tm") >= today) todaySum += chg;
                if (chg == 0) n++;
            }
            return ok(m("coinsum", String.valueOf(sum), "coin", String.valueOf(todaySum), "nuser", String.valueOf(n)));
        });
        a.auth("api/spread/getlists", (c, me) -> {
            List<Object> list = new ArrayList<>();
            for (int k = invites.size() - 1; k >= 0; k--) {
                Map<String, Object> i = invites.get(k);
                User u = a.user((String) i.get("uid"));
                if (!i.get("inviter").equals(me.uid) || u == null) continue;
                list.add(m("uid", u.uid, "nickname", u.nickname, "avatar", a.url(u.avatar), "chg", i.get("chg"),
                        "chgtypestr", i.get("chgtypestr")));
            }
            return ok(list);
        });
        // 邀请链接（WXManager 分享的 home/t?uid=）的落地页：填手机号后记下，该号首次登录时绑定邀请人
        a.open("home/t", c -> {
            String inviter = c.param("uid"), phone = c.param("phone");
            if (a.user(inviter) == null) return fail("邀请人不存在");
            if (phone == null || !phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (a.phones.containsKey(phone)) return fail("该手机号已注册");
            a.invitedPhones.put(phone, inviter);
            return ok();
        });
        a.open("api/svr/getversion", c -> {
            String min = System.getProperty("jm.minVersion", "0"), latest = System.getProperty("jm.latestVersion", "1.0.0");
            String v = c.param("version");
            return ok(m("version", latest, "minversion", min, "compare", v == null || v.isEmpty() ? 0 : compare(v, min),
                    "downUrl", a.server.url() + "files/app.apk", "isExamine", false, "isShowWx", true));
        });
        a.auth("api/user/setgeo", (c, me) -> {
            JsonObject b = AppRoutes.body(c);
            try {
                me.lat = Double.parseDouble(AppRoutes.str(b, "lat"));
                me.lng = Double.parseDouble(AppRoutes.str(b, "lng"));
            } catch (NumberFormatException e) {
                return fail("位置不正确");
            }
            return ok();
        });
    }

    /** Dotted version compare: -1, 0 or 1. */
    static int compare(String v, String w) {
        String[] x = v.split("\\."), y = w.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? AppRoutes.num(x[i]) : 0, i < y.length ? AppRoutes.num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
