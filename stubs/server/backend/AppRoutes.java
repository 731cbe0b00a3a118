// Part of the stand-in backend (see StubServer): the app's endpoints and their in-memory state.
// This file holds the state, the helpers, the accounts and the uploads; HomeRoutes, WalletRoutes
// and RedPacketRoutes add the other areas on the same state. Every route runs under one lock.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the whole backend state in memory (users keyed by uid, phone and code maps, relation
 * lists, media, a ledger, pending uploads and stored file bytes) and registers the account and
 * upload endpoints, while the constructor adds HomeRoutes, WalletRoutes and RedPacketRoutes over
 * the same state. Each route goes through open, which runs the handler while holding this object's
 * monitor, and auth, which resolves the caller's User from the call's uid and refuses with 请先登录
 * when none matches. Handlers answer maps built by m, ok and fail, carrying r, msg and sometimes
 * data. The synchronized test hooks take the same monitor.
 */
final class AppRoutes {
    /**
     * Handler for a route that needs a logged-in caller; auth passes in the caller's User, already
     * looked up.
     */
    interface AuthRoute {
        Object handle(StubServer.Call c, User me) throws Exception;
    }

    /** One account. Balances: gold = 揭面币, money = 魅力值, coin = 推广币; all whole numbers. */
    static final class User {
        /**
         * gender stays "" until api/user/reg, which stores "1" for boys and "0" for any other sex
         * value; boy() reads only "1".
         */
        String uid, phone, gender = "", nickname = "", avatar = "", birthday = "", job = "", bio = "", wx = "";
        /**
         * inviter is taken from invitedPhones when the account is created. realPhoto and realHash
         * are set by a "real" upload, realHash being the SHA-256 hex of the uploaded bytes.
         */
        String livecity = "", regFrom = "", inviter, realPhoto, realHash, redVideo;
        /**
         * avPending is an avatar file key awaiting review, avFkey the id of the review record, and
         * avReason the last rejection reason.
         */
        String avPending, avFkey, avReason;
        /**
         * status is 0 until the first api/user/reg sets it to 1; keys are free unlocks; freal 1
         * raises the charm rate to 0.8.
         */
        int status, height, weight, gold, money, coin, keys, freal, fbeauty, paidYuan, suyanPrice = 50;
        /**
         * lastSeen is refreshed on every authenticated call and at login, and online() measures
         * from it; 0 means never seen.
         */
        long created = System.currentTimeMillis(), lastSeen;
        double lat, lng;
        Map<String, Object> device = new HashMap<>();
        /**
         * Appeal record set by reqKefuReview; its status stays 0 (waiting) until decideAppeal sets
         * 1 or -1.
         */
        Map<String, Object> kefu;

        boolean boy() {
            return "1".equals(gender);
        }
    }

    /** A relation from one user to another (like, unlock, profile view, block), newest last. */
    static final class Rel {
        final String from, to;

        Rel(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }

    /** Album photo/video (kind 0) or 素颜 video (kind 1); access 0 normal, 1 red packet, 2 burn after reading. */
    static final class Media {
        /**
         * mid comes from id(); key names the bytes in files; mtype 1 marks a video, and every 素颜
         * item gets mtype 1.
         */
        String mid, uid, key;
        int kind, mtype, access, price;
    }

    /** A ledger line: kind 'g' gold, 'm' money (charm), 'c' promo coin. */
    static final class Led {
        String uid, other, reason;
        char kind;
        /**
         * chg is signed: pay records -price on the payer's gold line and the truncated charm gain
         * on the receiver's line.
         */
        int chg, chgtype;
        double rate;
        long tm = System.currentTimeMillis();
    }

    final StubServer server;
    /**
     * LinkedHashMap keeps accounts in creation order. phones maps phone to uid; codes holds the
     * last code sent to each phone until a login uses it; invitedPhones maps a phone to its
     * inviter's uid until that phone's account is created.
     */
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> phones = new HashMap<>(), codes = new HashMap<>(), invitedPhones = new HashMap<>();
    /**
     * Relation lists only grow by appending, so the newest entries are last; has and drop scan
     * them linearly.
     */
    final List<Rel> likes = new ArrayList<>(), unlocks = new ArrayList<>(), syUnlocks = new ArrayList<>();
    final List<Rel> views = new ArrayList<>(), blocks = new ArrayList<>();
    final Map<String, Media> media = new LinkedHashMap<>();
    final Set<String> burned = new HashSet<>();
    final List<Led> ledger = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(), feedback = new ArrayList<>(), screenshots = new ArrayList<>();
    /**
     * Upload token to its pending upload (uid, kind, key, fname); the upload route removes the
     * entry, so each token works once.
     */
    final Map<String, Map<String, String>> uploads = new HashMap<>();
    /**
     * File key to the raw bytes received by the upload route, served back through files/.
     */
    final Map<String, byte[]> files = new HashMap<>();
    final Random rnd = new Random();
    /**
     * nextUid is pre-incremented, so the first account gets uid 100001. nextId yields "1", "2", …
     * and is shared by media ids and review fkeys.
     */
    private int nextUid = 100000, nextId = 1;
    final WalletRoutes wallet;
    final RedPacketRoutes red;

    /**
     * wallet and red are assigned after accounts() and uploadRoutes() register their lambdas; that
     * order works because the lambdas read these fields only when a request arrives.
     */
    AppRoutes(StubServer server) {
        this.server = server;
        accounts();
        uploadRoutes();
        new HomeRoutes(this);
        wallet = new WalletRoutes(this);
        red = new RedPacketRoutes(this);
    }

    // ---- helpers ----

    void open(String path, StubServer.Route r) {
        // Handlers and the synchronized test hooks lock the same object, so no two of them touch
        // the state at once.
        server.route(path, c -> {
            synchronized (this) {
                return r.handle(c);
            }
        });
    }

    void auth(String path, AuthRoute r) {
        open(path, c -> {
            // Resolves the caller from the uid the call carries; an unknown or deleted uid gets
            // the 请先登录 failure before the handler runs.
            User me = users.get(c.uid());
            if (me == null) return fail("请先登录");
            me.lastSeen = System.currentTimeMillis();
            return r.handle(c, me);
        });
    }

    /**
     * Arguments alternate key and value. A key that is not a String throws ClassCastException, and
     * an odd count throws on the last key. The LinkedHashMap keeps the arguments' order in the
     * JSON.
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok() {
        return m("r", true, "msg", "");
    }

    static Map<String, Object> ok(Object data) {
        return m("r", true, "msg", "", "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return m("r", false, "msg", msg);
    }

    /**
     * Uses the shared counter, so callers must hold the lock; every caller here runs inside open
     * or a synchronized hook.
     */
    String id() {
        return String.valueOf(nextId++);
    }

    static JsonObject body(StubServer.Call c) {
        // An empty body, or a parse that returns null, becomes an empty JsonObject, so str never
        // receives null.
        JsonObject o = c.body().length == 0 ? null : c.json(JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    /** A JSON body value as text ("" when missing). */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Gson's getAsString throws on a nested object, and the exception leaves the handler.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String p(StubServer.Call c, String name) {
        return c.param(name) == null ? "" : c.param(name);
    }

    /** A whole number from text, 0 when missing or not a number. */
    static int num(String s) {
        try {
            // Truncates toward zero: "12.7" gives 12 and " 5 " gives 5. Null or non-numeric text
            // lands in the catch and gives 0; values beyond the int range saturate at
            // Integer.MAX_VALUE or MIN_VALUE.
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String time(long ms) {
        // A new SimpleDateFormat on each call, using the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    String url(String key) {
        // A missing key gives "" rather than a bare files/ URL.
        return key == null || key.isEmpty() ? "" : server.url() + "files/" + key;
    }

    User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    static boolean has(List<Rel> rels, String from, String to) {
        for (Rel r : rels) if (r.from.equals(from) && r.to.equals(to)) return true;
        return false;
    }

    static void drop(List<Rel> rels, String from, String to) {
        rels.removeIf(r -> r.from.equals(from) && r.to.equals(to));
    }

    boolean blocked(String a, String b) {
        // Symmetric: true when either side has blocked the other.
        return has(blocks, a, b) || has(blocks, b, a);
    }

    /** What the asking side is told when either has blacklisted the other, each side its own text; null if neither has. */
    String blockRefusal(String me, String other) {
        if (has(blocks, me, other)) return "你已将对方拉黑";
        return has(blocks, other, me) ? "对方已将你拉黑" : null;
    }

    boolean online(User u) {
        // Online means seen within the last 10 minutes. A user never seen has lastSeen 0 and
        // counts as offline.
        return System.currentTimeMillis() - u.lastSeen < 10 * 60 * 1000L;
    }

    /** Share of a payment the receiver gets as charm: verified users 80%, others 50%. */
    static double rate(User u) {
        // Example: a 30-gold payment gives a verified receiver 24 charm and an unverified one 15.
        return u.freal == 1 ? 0.8 : 0.5;
    }

    void led(User u, char kind, int chg, int chgtype, String reason, User other, double rate) {
        Led l = new Led();
        l.uid = u.uid;
        l.kind = kind;
        l.chg = chg;
        l.chgtype = chgtype;
        l.reason = reason;
        l.other = other == null ? u.uid : other.uid;
        l.rate = rate;
        ledger.add(l);
    }

    /** Moves gold from payer to the receiver's charm value; chgtype as the money ledger reads it. */
    void pay(User payer, User to, int price, int chgtype, String reason) {
        // No balance check happens here, so callers must check the payer's gold first. The payer's
        // ledger line names the receiver, with rate 0.
        payer.gold -= price;
        led(payer, 'g', -price, chgtype, reason, to, 0);
        earn(to, price, chgtype, payer);
    }

    void earn(User to, int price, int chgtype, User from) {
        double rate = rate(to);
        // The cast truncates: 15 gold at 0.5 gives 7 charm, not 7.5. The payer loses the full
        // price while the receiver gains the truncated amount, which is what goes to the ledger
        // and to inviteIncome.
        int got = (int) (price * rate);
        to.money += got;
        led(to, 'm', got, chgtype, null, from, rate);
        wallet.inviteIncome(to, got, chgtype);
    }

    static String age(String birthday) {
        try {
            // Expects ISO yyyy-MM-dd and counts whole years up to today. Empty or unparsable text
            // gives "".
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (Exception e) {
            return "";
        }
    }

    private static final String[] ZODIAC = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * ZODIAC has 13 entries, with 摩羯座 at both ends, so month index m+1 works for late December.
     * ZODIAC_DAY[m] is the day in month m+1 on which the next sign starts.
     */
    private static final int[] ZODIAC_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static String zodiac(String birthday) {
        try {
            LocalDate d = LocalDate.parse(birthday);
            int m = d.getMonthValue() - 1;
            // Example: 1990-01-15 gives m=0, and 15<20 selects index 0, 摩羯座. 1990-03-25 gives m=2,
            // and 25≥21 selects index 3, 白羊座. A date of 12-25 gives m=11, and 25≥22 selects index
            // 12, 摩羯座 again.
            return ZODIAC[d.getDayOfMonth() < ZODIAC_DAY[m] ? m : m + 1];
        } catch (Exception e) {
            return "";
        }
    }

    int njmyz(User u) {
        return red.done(u.uid);
    }

    List<Media> mediaOf(String uid, int kind) {
        List<Media> list = new ArrayList<>();
        // Scans all media in upload order. Kind 0 is the album and kind 1 is 素颜.
        for (Media md : media.values()) if (md.uid.equals(uid) && md.kind == kind) list.add(md);
        return list;
    }

    /** A user as StrangerInfoModel sees them, from the viewer's side. */
    Map<String, Object> stranger(User u, User viewer) {
        // The viewer sees their own profile as unlocked. collect and isliked below both read the
        // same likes relation, so they are always equal.
        boolean unlocked = has(unlocks, viewer.uid, u.uid) || viewer == u;
        Map<String, Object> o = m("uid", u.uid, "nickname", u.nickname, "avatar", url(u.avatar),
                "age", age(u.birthday), "zodiac", zodiac(u.birthday), "city", u.livecity, "job", u.job,
                "height", String.valueOf(u.height), "weight", String.valueOf(u.weight),
                "nmedia", String.valueOf(mediaOf(u.uid, 0).size()), "online", online(u),
                "collect", has(likes, viewer.uid, u.uid), "isliked", has(likes, viewer.uid, u.uid),
                "freal", u.freal, "fbeauty", u.fbeauty, "fsuyan", !mediaOf(u.uid, 1).isEmpty(),
                "njmyz", njmyz(u), "level", WalletRoutes.level(u), "bio", u.bio,
                "funlocked", unlocked, "funlockedsuyan", has(syUnlocks, viewer.uid, u.uid) || viewer == u,
                "suyancost", u.suyanPrice);
        // The wx contact is present only when the profile is unlocked.
        if (unlocked) o.put("wx", u.wx);
        return o;
    }

    /** Lists of users, paged 20 a page (page from 1) when the request carries a page. */
    Map<String, Object> page(List<User> list, User viewer, String page) {
        // Example: page "2" covers indexes 20 to 39. A page of "", "0" or non-numeric text gives
        // p=0 and returns the whole list.
        int p = num(page), size = 20;
        List<Object> out = new ArrayList<>();
        for (int i = p > 0 ? (p - 1) * size : 0; i < list.size() && (p <= 0 || i < p * size); i++) {
            out.add(stranger(list.get(i), viewer));
        }
        // Doubly wrapped: data is itself a map with r, msg and the list under data.
        return ok(ok(out));
    }

    /** Users at the other end of the relations from (or to) uid, newest first, skipping deleted ones. */
    List<User> ends(List<Rel> rels, String uid, boolean from) {
        List<User> list = new ArrayList<>();
        // Walks from the end so the newest relation comes first. list.contains keeps each user
        // once, at their newest position. Relations not touching uid resolve through user(null)
        // and are skipped, as are deleted users.
        for (int i = rels.size() - 1; i >= 0; i--) {
            Rel r = rels.get(i);
            User u = user(from ? (r.from.equals(uid) ? r.to : null) : (r.to.equals(uid) ? r.from : null));
            if (u != null && !list.contains(u)) list.add(u);
        }
        return list;
    }

    // ---- test hooks (StubServer.credit / markPaid / lastCode) ----

    synchronized void credit(String uid, int coins) {
        // Throws for an unknown uid instead of answering a fail map. The ledger line uses chgtype
        // 1 and reason 充值, and names the user as its own counterpart.
        User u = users.get(uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        u.gold += coins;
        led(u, 'g', coins, 1, "充值", null, 0);
    }

    synchronized boolean markPaid(String orderId) {
        return wallet.paid(orderId);
    }

    synchronized String lastOrder(String uid) {
        return wallet.lastOrder(uid);
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- the staff's review, which only tests do (StubServer.approveAvatar / rejectAvatar / decideAppeal) ----

    /** The pending avatar replaces the avatar; as her authentication photo (uploaded the same way) it also verifies her. */
    synchronized boolean approveAvatar(String uid, boolean authentication) {
        // Returns false when nothing is pending. Clearing avFkey ends the review record.
        User u = users.get(uid);
        if (u == null || u.avPending == null) return false;
        u.avatar = u.avPending;
        u.avPending = null;
        u.avFkey = null;
        if (authentication) u.freal = 1;
        return true;
    }

    /** Drops the pending avatar; getAvatarReviewInfo answers -1 with the reason and a fresh fkey until the feedback. */
    synchronized boolean rejectAvatar(String uid, String reason) {
        User u = users.get(uid);
        if (u == null || u.avPending == null) return false;
        u.avPending = null;
        u.avReason = reason;
        // Each rejection issues a new fkey, so setAvatarReviewFeedback accepts only the latest
        // one.
        u.avFkey = id();
        return true;
    }

    /** Decides a waiting sex-check appeal: kefuReviewResult answers status 1 approved, -1 refused. */
    synchronized boolean decideAppeal(String uid, boolean approved) {
        User u = users.get(uid);
        // Stored status values are boxed Integers, so equals(0) matches a waiting record. Deciding
        // an already-decided appeal returns false.
        if (u == null || u.kefu == null || !u.kefu.get("status").equals(0)) return false;
        u.kefu.put("status", approved ? 1 : -1);
        return true;
    }

    // ---- accounts ----

    private Map<String, Object> login(User u) {
        // Both tokens map to the uid in server.tokens. Each login adds two more, and earlier ones
        // keep working; api/user/delete removes every token of the uid.
        String token = UUID.randomUUID().toString(), rctoken = "im-" + UUID.randomUUID();
        server.tokens.put(token, u.uid);
        server.tokens.put(rctoken, u.uid);
        u.lastSeen = System.currentTimeMillis();
        return m("uid", u.uid, "token", token, "rctoken", rctoken, "gender", u.gender, "status", u.status);
    }

    private void accounts() {
        open("api/auth/sendcode", c -> {
            String phone = c.param("phone");
            // Accepts 11 digits starting with 1.
            if (phone == null || !phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            // %04d keeps leading zeros (42 becomes "0042"). A new request replaces the earlier
            // code for that phone.
            String code = String.format("%04d", rnd.nextInt(10000));
            codes.put(phone, code);
            System.out.println("[stub-sms] phone=" + phone + " code=" + code);
            return ok();
        });
        open("api/auth/loginReg", c -> {
            String phone = c.param("phone"), code = c.param("vcode");
            // A wrong code leaves the stored one valid. A correct one is removed below, so each
            // code logs in once.
            if (phone == null || code == null || !code.equals(codes.get(phone))) return fail("验证码错误");
            codes.remove(phone);
            // For an unknown phone, phones.get gives null, user(null) gives null, and a new
            // account is created.
            User u = user(phones.get(phone));
            if (u == null) {
                u = new User();
                u.uid = String.valueOf(++nextUid);
                u.phone = phone;
                // remove consumes the invitation, so it applies only to the account created for
                // that phone.
                u.inviter = invitedPhones.remove(phone);
                users.put(u.uid, u);
                phones.put(phone, u.uid);
            }
            for (String k : new String[]{"oaid", "imei", "androidid", "os"}) if (c.param(k) != null) u.device.put(k, c.param(k));
            return ok(login(u));
        });
        auth("api/user/reg", (c, me) -> {
            JsonObject b = body(c);
            String nickname = str(b, "nickname");
            if (nickname.isEmpty()) return fail("请输入昵称");
            String sex = str(b, "sex");
            // Once set, gender cannot change. Example: sex "2" is first stored as "0", and a later
            // reg with "2" then fails because "0" differs from "2".
            if (!me.gender.isEmpty() && !me.gender.equals(sex)) return fail("性别注册后不可修改");
            me.gender = sex.equals("1") ? "1" : "0";
            me.nickname = nickname;
            me.avatar = str(b, "avatar");
            me.birthday = str(b, "birthday");
            me.height = num(str(b, "height"));
            me.weight = num(str(b, "weight"));
            me.job = str(b, "job");
            me.bio = str(b, "bio");
            me.wx = str(b, "wx");
            me.livecity = str(b, "livecity");
            // Copies every non-null body field, including the profile fields, into device as text.
            for (String k : b.keySet()) if (!b.get(k).isJsonNull()) me.device.put(k, b.get(k).getAsString());
            // Runs only on the first completed reg: it sets status 1, resets created, gives boys
            // one free unlock and calls wallet.invited. Later reg calls only update the profile.
            if (me.status == 0) {
                me.status = 1;
                me.created = System.currentTimeMillis();
                if (me.boy()) me.keys += 1; // 新注册的男生送一次免费解锁机会
                wallet.invited(me);
            }
            return ok(m("uid", me.uid, "gender", me.gender, "status", me.status));
        });
        auth("api/user/setRegFrom", (c, me) -> {
            me.regFrom = p(c, "ch");
            return ok();
        });
        auth("api/user/setchannel", (c, me) -> {
            JsonObject b = body(c);
            for (String k : b.keySet()) if (!b.get(k).isJsonNull()) me.device.put(k, b.get(k).getAsString());
            return ok();
        });
        auth("api/user/info", (c, me) -> ok(account(me)));
        auth("api/user/modify", (c, me) -> {
            JsonObject b = body(c);
            if (b.has("nickname")) {
                // A nickname key holding JSON null reads as "" and is refused.
                if (str(b, "nickname").isEmpty()) return fail("昵称不能为空");
                me.nickname = str(b, "nickname");
            }
            if (b.has("job")) me.job = str(b, "job");
            if (b.has("livecity")) me.livecity = str(b, "livecity");
            if (b.has("wx")) me.wx = str(b, "wx");
            if (b.has("height")) me.height = num(str(b, "height"));
            if (b.has("weight")) me.weight = num(str(b, "weight"));
            if (b.has("bio")) me.bio = str(b, "bio");
            return m("r", true, "msg", "修改成功");
        });
        auth("api/user/setLiveCity", (c, me) -> {
            me.livecity = p(c, "livecity");
            return ok();
        });
        auth("api/user/getAvatarReviewInfo", (c, me) -> {
            // Three states: a pending avatar (0) takes precedence, then a rejection (-1) showing
            // the current avatar, else approved (1).
            if (me.avPending != null) return ok(m("status", 0, "avatar", url(me.avPending), "reason", "", "fkey", me.avFkey));
            if (me.avReason != null) return ok(m("status", -1, "avatar", url(me.avatar), "reason", me.avReason, "fkey", me.avFkey));
            return ok(m("status", 1, "avatar", url(me.avatar), "reason", "", "fkey", ""));
        });
        auth("api/user/setAvatarReviewFeedback", (c, me) -> {
            // The fkey must match the current record. It survives only if a newer avatar is still
            // pending; otherwise the record ends.
            if (me.avFkey == null || !me.avFkey.equals(c.param("fkey"))) return fail("审核记录不存在");
            me.avReason = null;
            me.avFkey = me.avPending == null ? null : me.avFkey;
            return ok();
        });
        auth("api/home/getfix", (c, me) -> {
            List<String> fix = new ArrayList<>();
            if (me.avPending != null) fix.add("avatar");
            return ok(fix);
        });
        auth("api/user/delete", (c, me) -> {
            // Removes the account, its phone entry, all its tokens, every relation in either
            // direction and its media. Stored file bytes and ledger lines remain.
            users.remove(me.uid);
            phones.remove(me.phone);
            server.tokens.values().removeIf(me.uid::equals);
            for (List<Rel> rels : Arrays.asList(likes, unlocks, syUnlocks, views, blocks)) {
                rels.removeIf(r -> r.from.equals(me.uid) || r.to.equals(me.uid));
            }
            media.values().removeIf(md -> md.uid.equals(me.uid));
            return ok();
        });
        auth("api/user/feedback", (c, me) -> {
            String info = c.param("info");
            if (info == null || info.trim().isEmpty()) return fail("请输入反馈内容");
            feedback.add(m("uid", me.uid, "info", info, "tm", time(System.currentTimeMillis())));
            return ok();
        });
        auth("api/Uniquery/resSexCheck", (c, me) -> {
            if (me.realPhoto == null) return fail("请先完成人脸检测");
            // status 1 通过；这里没有人脸性别识别，无法确认为女性，答 2；同一张脸已被别的账号用过答 3
            for (User u : users.values()) {
                // Matches only byte-identical photo files, because the hash covers the exact
                // uploaded bytes.
                if (u != me && me.realHash.equals(u.realHash)) return ok(m("status", 3));
            }
            return ok(m("status", 2));
        });
        AuthRoute kefu = (c, me) -> {
            // A new request overwrites any earlier record and resets its status to 0. reason is
            // the number parsed from the parameter (0 if absent), and tm is in seconds.
            me.kefu = m("status", 0, "reason", num(c.param("reason")),
                    "tm", System.currentTimeMillis() / 1000);
            return ok();
        };
        auth("api/user/reqKefuReview", kefu);
        auth("api/user/kefuReviewResult", (c, me) -> me.kefu == null ? fail("未提交人工审核申请") : ok(me.kefu));
    }

    Map<String, Object> account(User u) {
        // gold is sent as text while coin and keys stay numeric. fmodify is always 0.
        return m("uid", u.uid, "nickname", u.nickname, "avatar", url(u.avatar), "age", age(u.birthday),
                "zodiac", zodiac(u.birthday), "job", u.job, "livecity", u.livecity, "birthday", u.birthday,
                "height", u.height, "weight", u.weight, "wx", u.wx, "bio", u.bio, "gold", String.valueOf(u.gold),
                "coin", u.coin, "keys", u.keys, "level", WalletRoutes.level(u), "freal", u.freal,
                "fbeauty", u.fbeauty, "fsuyan", !mediaOf(u.uid, 1).isEmpty(), "fmodify", 0, "njmyz", njmyz(u));
    }

    // ---- uploads ----

    private void uploadRoutes() {
        // Each pair is a route suffix and an upload kind. The kind becomes the key's first path
        // segment and picks the branch in the upload route.
        String[][] kinds = {{"getUploadAvatarToken", "avatar"}, {"getUploadRegAvatarToken", "reg"},
                {"getUploadToken", "album"}, {"getUploadSuyanToken", "suyan"}, {"getRedPackVideoUpload", "red"},
                {"getUploadRealToken", "real"}};
        for (String[] k : kinds) {
            auth("api/upload/" + k[0], (c, me) -> {
                String fname = p(c, "fname");
                int dot = fname.lastIndexOf('.');
                String token = UUID.randomUUID().toString();
                // Key is kind/uid/the token's first 8 characters plus the extension after the file
                // name's last dot. For example, "a.jpg" from uid 100001 on the album route gives
                // album/100001/ followed by those 8 characters and ".jpg". A name without a dot
                // gets no extension.
                String key = k[1] + "/" + me.uid + "/" + token.substring(0, 8) + (dot >= 0 ? fname.substring(dot) : "");
                Map<String, String> up = new HashMap<>();
                up.put("uid", me.uid);
                up.put("kind", k[1]);
                up.put("key", key);
                up.put("fname", fname);
                uploads.put(token, up);
                return ok(m("token", token, "key", key, "url", url(key)));
            });
        }
        open("upload", c -> {
            // Removing the entry makes the token single-use. An unknown token, or one whose
            // uploader was deleted, fails.
            Map<String, String> up = uploads.remove(p(c, "token"));
            User u = up == null ? null : user(up.get("uid"));
            if (u == null) return fail("上传凭证无效");
            String key = up.get("key"), type = c.header("Content-Type");
            // Bytes are stored before the kind is handled, so a pending avatar can already be
            // fetched by its URL.
            files.put(key, c.body());
            String mid = "";
            // Video is detected by Content-Type or by file extension; only album items use this,
            // as 素颜 items are always mtype 1.
            boolean video = (type != null && type.startsWith("video/"))
                    || up.get("fname").toLowerCase().matches(".*\\.(mp4|3gp|mov|avi|mkv|webm)");
            switch (up.get("kind")) {
                case "avatar":
                    // A boy's avatar applies at once. A girl's avatar waits for review under a new
                    // fkey, which also clears any earlier rejection.
                    if (u.boy()) {
                        u.avatar = key;
                    } else { // 女生换头像要人工审核
                        u.avPending = key;
                        u.avReason = null;
                        u.avFkey = id();
                    }
                    break;
                case "album":
                case "suyan":
                    Media md = new Media();
                    // Only album and 素颜 uploads create a media id; other kinds answer mid "".
                    md.mid = mid = id();
                    md.uid = u.uid;
                    md.key = key;
                    md.kind = up.get("kind").equals("album") ? 0 : 1;
                    md.mtype = video || md.kind == 1 ? 1 : 0;
                    media.put(md.mid, md);
                    break;
                case "red":
                    u.redVideo = key;
                    red.video(u, c.param("x:rpid"), url(key));
                    break;
                case "real":
                    u.realPhoto = key;
                    u.realHash = hash(c.body());
                    break;
                default:
            }
            return ok(m("key", key, "url", url(key), "mid", mid));
        });
        open("files/", c -> {
            // The rest of the path after files/ is the key. A missing key gives a fail map;
            // otherwise the raw bytes are the response.
            byte[] b = files.get(c.path.substring("files/".length()));
            return b == null ? fail("文件不存在") : b;
        });
    }

    static String hash(byte[] b) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Gives 64 lowercase hex characters; %02x prints a negative byte as its unsigned two-digit
        // form, so -1 becomes "ff".
        for (byte x : MessageDigest.getInstance("SHA-256").digest(b)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

}
