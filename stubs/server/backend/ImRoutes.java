// Part of the stand-in backend (see StubServer): the IM relay that the RongCloud stand-in in stubs/sdk talks to.
// Each user has a log of his own copies of the messages he sent and received (with a read flag and an extra).
// The caller is the uid of header "token" (the IM token, put in StubServer.tokens at login).
//   im/sync?since=<seq>&wait=<ms>  the caller's messages after seq, waiting up to wait ms (at most 5 s) for one
//   im/send  uid,to,type,obj,content,time[,name,portrait]  a message to "to"; with insert=1&from=<id> it is
//            only stored in the caller's log, as received from <id>; nothing goes between two users when
//            either has blacklisted the other (answered r=false, so the sender's copy fails)
//   im/mark  type,target: the caller has read that conversation; or uid,extra: sets that message's extra
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ImRoutes {
    /** One message as one owner keeps it; the same fields as the client's RongIMClient.Rec. */
    static final class Rec {
        String uid, from, to, obj, content, extra, name, portrait;
        int type;
        long time, seq;
        boolean read;
    }

    private static ImRoutes current;
    private AppRoutes app;
    private final Map<String, List<Rec>> logs = new HashMap<>();
    private long seq;

    static void register(StubServer server) {
        ImRoutes im = new ImRoutes();
        current = im;
        im.app = server.app;
        server.route("im/sync", im::sync);
        server.route("im/send", im::send);
        server.route("im/mark", im::mark);
    }

    /**
     * For the other routes: delivers a message from "from" to "to" (e.g. type 6, the system conversation
     * "__interact__", obj "JM:InteractMsg", content its JSON).
     */
    static void deliver(String from, String to, int type, String obj, String content) {
        Rec r = new Rec();
        r.uid = UUID.randomUUID().toString();
        r.from = from;
        r.to = to;
        r.type = type;
        r.obj = obj;
        r.content = content;
        r.time = System.currentTimeMillis();
        current.add(to, r);
    }

    private static Map<String, Object> result(boolean r, String msg) {
        Map<String, Object> m = new HashMap<>();
        m.put("r", r);
        m.put("msg", msg);
        return m;
    }

    private static long number(String s) {
        return s == null || s.isEmpty() ? 0 : Long.parseLong(s);
    }

    private synchronized void add(String owner, Rec r) {
        r.seq = ++seq;
        logs.computeIfAbsent(owner, k -> new ArrayList<>()).add(r);
        notifyAll();
    }

    private synchronized Object sync(StubServer.Call c) throws InterruptedException {
        String me = c.uid();
        if (me == null) return result(false, "token无效");
        long since = number(c.param("since"));
        long end = System.currentTimeMillis() + Math.min(number(c.param("wait")), 5000);
        List<Rec> out = new ArrayList<>();
        while (true) {
            for (Rec r : logs.getOrDefault(me, new ArrayList<>())) {
                if (r.seq > since) out.add(r);
            }
            long left = end - System.currentTimeMillis();
            if (!out.isEmpty() || left <= 0) break;
            wait(left);
        }
        Map<String, Object> m = result(true, "");
        m.put("uid", me);
        m.put("list", out);
        return m;
    }

    private Object send(StubServer.Call c) {
        String me = c.uid();
        String to = c.param("to");
        if (me == null || to == null || c.param("obj") == null) return result(false, "发送失败");
        Rec r = new Rec();
        r.uid = c.param("uid") == null ? UUID.randomUUID().toString() : c.param("uid");
        r.type = (int) number(c.param("type"));
        r.obj = c.param("obj");
        r.content = c.param("content");
        r.time = c.param("time") == null ? System.currentTimeMillis() : number(c.param("time"));
        if ("1".equals(c.param("insert"))) {
            r.from = c.param("from");
            r.to = me;
            add(me, r);
            return result(true, "");
        }
        synchronized (app) {
            if (app.blocked(me, to)) return result(false, "拉黑后不能互发消息");
        }
        r.from = me;
        r.to = to;
        r.name = c.param("name");
        r.portrait = c.param("portrait");
        Rec theirs = StubServer.GSON.fromJson(StubServer.GSON.toJson(r), Rec.class);
        r.read = true;
        add(me, r);
        add(to, theirs);
        return result(true, "");
    }

    private synchronized Object mark(StubServer.Call c) {
        String me = c.uid();
        if (me == null) return result(false, "token无效");
        String uid = c.param("uid");
        for (Rec r : logs.getOrDefault(me, new ArrayList<>())) {
            if (uid != null && uid.equals(r.uid)) {
                r.extra = c.param("extra");
            } else if (uid == null && r.type == number(c.param("type")) && r.from.equals(c.param("target"))) {
                r.read = true;
            }
        }
        return result(true, "");
    }
}
