// Stand-in for the app's server: answers every path of Api/BasketBallApi on 127.0.0.1 with ApiResponse JSON {code, msg, data}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Paths are {@code /api/<group>/<method>} (groups football, basketball, user, app, article); the method name picks
 * the handler, sign-carrying requests are checked first. Account, sign, follow, collection, sign-in, feedback and
 * order paths are worked here; all other data comes from the {@link DataFolder}. Codes: 200 success, -1001 unknown
 * or expired sign (or a path that needs a logged-in user), 2000 user data without login, 3000 VIP content for a
 * user who hasn't paid, 1 a refused request (message in msg), 404 a path with no data.
 * Usage: {@code java server.StandInServer [port] [dataFolder]} or system properties standin.port, standin.data,
 * standin.wsPort; in-process: {@code StandInServer.start(0, dir)} then {@link #port()}, {@link #stop()}.
 */
public class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Accounts accounts = new Accounts();
    private final DataFolder data;
    private final HttpServer http;
    private final ScoreSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-http");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Thread watcher;
    private volatile boolean running = true;

    private StandInServer(int port, int wsPort, File dir) throws IOException {
        data = new DataFolder(dir);
        socket = new ScoreSocket(wsPort);
        data.onChange(this::dataChanged);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        data.read("football/matches.json");
        data.read("basketball/matches.json");
        watcher = new Thread(() -> {
            while (running) {
                try {
                    Thread.sleep(1000);
                    data.refresh();
                } catch (InterruptedException e) {
                    return;
                } catch (RuntimeException e) {
                    System.out.println("[stand-in] data refresh: " + e);
                }
            }
        }, "stand-in-data-watch");
        watcher.setDaemon(true);
        watcher.start();
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port; the websocket takes another free port). */
    public static StandInServer start(int port, File dataDir) throws IOException {
        return new StandInServer(port, 0, dataDir);
    }

    public static StandInServer start(int port, int wsPort, File dataDir) throws IOException {
        return new StandInServer(port, wsPort, dataDir);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8095"));
        File dir = new File(args.length > 1 ? args[1] : System.getProperty("standin.data", "stubs/server/data"));
        int wsPort = Integer.parseInt(args.length > 2 ? args[2] : System.getProperty("standin.wsPort", "0"));
        StandInServer s = start(port, wsPort, dir);
        System.out.println("[stand-in] serving " + dir.getAbsolutePath() + " at " + s.baseUrl()
                + " (score socket ws://" + s.host() + ":" + s.socketPort() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.port();
    }

    public String host() {
        return http.getAddress().getAddress().getHostAddress();
    }

    /** The address the app's address setting takes, ending in '/'. */
    public String baseUrl() {
        return "http://" + host() + ":" + port() + "/";
    }

    public void stop() {
        running = false;
        watcher.interrupt();
        http.stop(0);
        socket.close();
        pool.shutdownNow();
    }

    // ---- calls for tests only (the app has no request that reaches them) ----

    public Accounts accounts() {
        return accounts;
    }

    public DataFolder data() {
        return data;
    }

    /** Marks the user of this phone paid (VIP for 30 days). */
    public boolean markPaid(String phone) {
        Accounts.User u = accounts.users.get(phone);
        if (u == null) return false;
        accounts.markPaid(u, 30);
        return true;
    }

    /** Marks an order paid, and its user VIP for 30 days. */
    public boolean markOrderPaid(String orderId) {
        Accounts.Order o = accounts.orders.get(orderId);
        if (o == null) return false;
        o.paid = true;
        accounts.markPaid(o.user, 30);
        return true;
    }

    public String lastSmsCode(String phone) {
        return accounts.lastCode(phone);
    }

    public void expireSign(String sign) {
        Accounts.Session s = accounts.sessions.get(sign);
        if (s != null) s.expires = 0;
    }

    public int socketClients() {
        return socket.clientCount();
    }

    // ---- HTTP ----

    static class Req {
        String group, method, hostName;
        final Map<String, String> q = new LinkedHashMap<>();
        final List<String[]> fileNames = new ArrayList<>();
        final List<byte[]> fileBytes = new ArrayList<>();
        Accounts.Session session;
        String setCookie;

        Accounts.User user() {
            return session == null ? null : session.user;
        }

        String s(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            return DataFolder.intOr(q.get(k), def);
        }
    }

    static class Resp {
        final int code;
        final String msg;
        final Object data;

        Resp(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static Resp ok(Object data) {
        return new Resp(200, "success", data);
    }

    static Resp fail(int code, String msg) {
        return new Resp(code, msg, new JsonObject());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) {
                byte[] b = uploads.get(path.substring("/upload/".length()));
                ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
                if (b != null) ex.getResponseBody().write(b);
                return;
            }
            if (path.startsWith("/download/")) {  // the data folder's app packages (an update's apkinfo.url)
                File f = new File(data.dir(), path.substring(1));
                byte[] b = f.isFile() && !path.contains("..") ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
                ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
                if (b != null) ex.getResponseBody().write(b);
                return;
            }
            Req r = parse(ex);
            Resp resp = dispatch(r);
            JsonObject out = new JsonObject();
            out.addProperty("code", resp.code);
            out.addProperty("msg", resp.msg);
            out.add("data", resp.data instanceof JsonElement ? (JsonElement) resp.data : GSON.toJsonTree(resp.data));
            byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", "sign=" + r.setCookie + "; Path=/");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = ("{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String[] seg = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        r.group = seg.length >= 3 ? seg[seg.length - 2] : "";
        r.method = seg[seg.length - 1];
        String host = ex.getRequestHeaders().getFirst("Host");
        r.hostName = host == null ? host() : host.replaceFirst(":\\d+$", "");
        form(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.q);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (!r.q.containsKey("sign") && cookie != null) {
            for (String c : cookie.split(";\\s*")) {
                if (c.startsWith("sign=")) r.session = accounts.session(c.substring(5));
            }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
            }
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replaceAll("^\"|\".*$|;.*$", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int contentEnd = Math.max(headEnd + 4, next - 2);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, contentEnd);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                r.fileNames.add(new String[]{name, filename});
                r.fileBytes.add(content);
            } else if (name != null) {
                r.q.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- routing ----

    /** Paths that need a logged-in user; others with a sign only need the sign to be valid. */
    private static final Set<String> NEEDS_USER = new java.util.HashSet<>(java.util.Arrays.asList(
            "setPasswordOnly", "userCheckOldPassword", "userSetNewPassword", "userCheckOldPhone", "userSetNewPhone",
            "setUpdateUserNick", "setUpdateUserProfile", "setUserHeadimg", "getLoginCancellation", "logout",
            "setFootballMatchFoucse", "getFootballMatchFollowList", "getMatchFocuseHistoryList",
            "getExpertAttach", "getExpertSetAttach", "getExpertPush", "getUserGetFans",
            "getWelfareCenterSignIn", "getWelfareReceiveSignIn", "getUserIntegral", "getUserVipRenewal",
            "collectArticle", "unCollectArticle", "getCollectArticlePageList", "collectUrl", "unCollectUrl",
            "getCollectUrlList", "addArticle", "deleteShareArticle", "getMyShareArticlePageList",
            "getAppPayOrders", "getAppPayDoAlipay"));

    private Resp dispatch(Req r) {
        synchronized (accounts) {
            return work(r);
        }
    }

    private Resp work(Req r) {
        if (r.method.equals("getLoginCheck")) return loginCheck(r);
        if (r.q.containsKey("sign")) {
            r.session = accounts.session(r.q.get("sign"));
            if (r.session == null) return new Resp(-1001, "sign unknown or expired, please log in", JsonNull.INSTANCE);
        }
        if (NEEDS_USER.contains(r.method) && r.user() == null) {
            return new Resp(-1001, "please log in", JsonNull.INSTANCE);
        }
        Accounts.User u = r.user();
        switch (r.method) {
            case "getAppSmsSend": return smsSend(r);
            case "getLoginByCode": return loginByCode(r);
            case "getLoginByPwd": return loginByPwd(r);
            case "getLoginSetPassword": return loginSetPassword(r);
            case "setResetPassword": return resetPassword(r);
            case "login": return wanLogin(r);
            case "register": return wanRegister(r);
            case "logout": r.session.user = null; return ok(new JsonObject());
            case "getUserData":
                return u == null ? new Resp(2000, "not logged in", JsonNull.INSTANCE) : ok(userInfo(u));
            case "setPasswordOnly":
                if (r.s("password").isEmpty()) return fail(1, "password is empty");
                u.password = r.s("password");
                return ok(new JsonObject());
            case "userCheckOldPassword":
                return r.s("oldPass").equals(u.password) ? ok(new JsonObject()) : fail(1, "old password is wrong");
            case "userSetNewPassword":
                if (!r.s("oldPass").equals(u.password)) return fail(1, "old password is wrong");
                if (r.s("newPass").isEmpty() || !r.s("newPass").equals(r.s("newPass2"))) return fail(1, "new passwords differ");
                u.password = r.s("newPass");
                return ok(new JsonObject());
            case "userCheckOldPhone":
                if (!r.s("phone").equals(u.phone)) return fail(1, "not this account's phone");
                return accounts.checkCode(u.phone, r.s("code")) ? ok(new JsonObject()) : fail(1, "wrong code");
            case "userSetNewPhone": return setNewPhone(r, u);
            case "setUpdateUserNick":
            case "setUpdateUserProfile":
                if (r.q.containsKey("nick")) u.nick = r.s("nick");
                if (r.q.containsKey("profile")) u.profile = r.s("profile");
                return ok(userInfo(u));
            case "setUserHeadimg": return headimg(r, u);
            case "getLoginCancellation":
                accounts.cancel(u);
                return ok(new JsonObject());
            case "setFootballMatchFoucse": {
                Set<Integer> f = u.follows(r.group);
                if (r.i("type", 1) == 1) f.add(r.i("matchid", 0)); else f.remove(r.i("matchid", 0));
                JsonObject d = new JsonObject();
                d.addProperty("focuse_count", f.size());
                return ok(d);
            }
            case "getFootballMatchFollowList":
            case "getMatchFocuseHistoryList": {
                Set<Integer> f = u.follows(r.group);
                return fromData(r, o -> f.contains(DataFolder.intOr(DataFolder.str(o, "id"), -1)));
            }
            case "getExpertSetAttach":
                if (r.i("type", 1) == 1) u.experts.add(r.i("uid", 0)); else u.experts.remove(r.i("uid", 0));
                return ok(new JsonObject());
            case "getExpertPush": {
                int uid = r.i("uid", 0);
                if (!u.expertPush.remove(uid)) u.expertPush.add(uid);
                JsonObject d = new JsonObject();
                d.addProperty("push", u.expertPush.contains(uid) ? 1 : 0);
                return ok(d);
            }
            case "getExpertAttach": return expertAttach(r, u);
            case "getUserGetFans": return fans(r, u);
            case "getWelfareCenterSignIn": return welfare(r, u);
            case "getWelfareReceiveSignIn": return receiveSignIn(r, u);
            case "getUserIntegral": {
                JsonObject d = new JsonObject();
                d.addProperty("coinCount", u.points);
                d.addProperty("rank", Integer.toString(rankOf(u)));
                d.addProperty("nickname", u.nick);
                return ok(d);
            }
            case "getIntegralRankPageList": return rank(r);
            case "collectArticle":
                u.collectedArticles.add(r.i("id", 0));
                return ok(new JsonObject());
            case "unCollectArticle":
                u.collectedArticles.remove(r.i("id", 0));
                return ok(new JsonObject());
            case "getCollectArticlePageList": return collectedArticles(r, u);
            case "collectUrl": {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", accounts.nextId());
                c.put("name", r.s("name"));
                c.put("link", r.s("link"));
                u.collectedUrls.add(c);
                return ok(c);
            }
            case "unCollectUrl":
                u.collectedUrls.removeIf(c -> c.get("id").equals(r.i("id", -1)));
                return ok(new JsonObject());
            case "getCollectUrlList": return ok(u.collectedUrls);
            case "addArticle": {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", accounts.nextId());
                a.put("title", r.s("title"));
                a.put("link", r.s("link"));
                a.put("niceDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                u.shares.add(a);
                return ok(a);
            }
            case "deleteShareArticle":
                u.shares.removeIf(a -> a.get("id").equals(r.i("id", -1)));
                return ok(new JsonObject());
            case "getMyShareArticlePageList": {
                JsonObject page = new JsonObject();
                page.add("datas", GSON.toJsonTree(u.shares));
                JsonObject d = new JsonObject();
                d.add("shareArticles", data.shapePage(page, r.q));
                return ok(d);
            }
            case "getHelpFeedback": return feedback(r);
            case "getAppPayOrders": {
                // Never a ten-digit number: the app reads one as a new VIP expiry. Plat 2 gets an order string,
                // the others pay parameters; the order stays unpaid.
                Accounts.Order o = accounts.createOrder(u, r.i("plat", 0), r.i("shopping_id", 0), r.i("pay_type", 0), r.i("coupon60_id", 0));
                System.out.println("[stand-in] order " + o.id + " created for " + u.phone + " (unpaid)");
                if (o.plat == 2) return ok("order_id=" + o.id + "&shopping_id=" + o.shoppingId + "&status=unpaid");
                JsonObject d = new JsonObject();
                d.addProperty("order_id", o.id);
                d.addProperty("prepayid", o.id);
                d.addProperty("shopping_id", o.shoppingId);
                d.addProperty("pay_type", o.payType);
                d.addProperty("status", 0);
                return ok(d);
            }
            case "getAppPayDoAlipay": {
                JsonObject d = new JsonObject();
                d.addProperty("status", 0);
                return new Resp(4001, "payment not confirmed", d);
            }
            case "getUserVipRenewal": {
                JsonObject d = new JsonObject();
                d.addProperty("is_vip", u.paid() ? 1 : 0);
                d.addProperty("vip_limit", vipLimit(u));
                d.addProperty("is_use_renew", u.renewalOffer ? 1 : 0);
                return ok(d);
            }
            case "getAppSettingConfig":
                if (r.session == null) return new Resp(-1001, "no sign", JsonNull.INSTANCE);
                r.session.settings.put(r.s("key"), r.i("valInt", 0));
                return ok(GSON.toJsonTree(r.session.settings));
            case "setAppSettingPush":
                if (r.session == null) return new Resp(-1001, "no sign", JsonNull.INSTANCE);
                r.session.pushToken = r.s("token");
                return ok(new JsonObject());
            default:
                break;
        }
        // The price lists and the bookmaker list (every user's company selector) are no member content.
        boolean vipContent = r.method.contains("Vip") && !r.method.startsWith("getFootballPropVip")
                && !r.method.equals("getFootballVipCompany");
        if (vipContent && (u == null || !u.paid())) {
            if (r.group.equals("football") && r.method.equals("getFootballVipWhole")) {
                // The member tab reads this answer's data as the count of member matches: the Match of the match's
                // member content (its file, else the default getFootballVipWhole.json), as a number.
                JsonElement whole = data.select(r.group, r.method, r.q, null);
                JsonElement count = whole != null && whole.isJsonObject() ? whole.getAsJsonObject().get("Match") : null;
                return new Resp(3000, "VIP content", new JsonPrimitive(count == null ? 0 : DataFolder.intOr(count.getAsString(), 0)));
            }
            JsonElement tip = data.select(r.group, "vipRequired", r.q, null);
            return new Resp(3000, "VIP content", tip == null ? new JsonObject() : tip);
        }
        return fromData(r, null);
    }

    private Resp fromData(Req r, Predicate<JsonObject> keep) {
        JsonElement e = data.select(r.group, r.method, r.q, keep);
        if (e == null) return fail(404, "no data for " + r.group + "/" + r.method);
        Accounts.User u = r.user();
        if (u != null && r.group.equals("article")) markCollected(e.isJsonObject() && e.getAsJsonObject().has("shareArticles") ? e.getAsJsonObject().get("shareArticles") : e, u);
        return ok(e);
    }

    private static void markCollected(JsonElement e, Accounts.User u) {
        JsonArray list = e.isJsonArray() ? e.getAsJsonArray()
                : e.isJsonObject() && e.getAsJsonObject().get("datas") instanceof JsonArray ? e.getAsJsonObject().getAsJsonArray("datas") : null;
        if (list == null) return;
        for (JsonElement it : list) {
            if (it.isJsonObject()) {
                JsonObject o = it.getAsJsonObject();
                o.addProperty("collect", u.collectedArticles.contains(DataFolder.intOr(DataFolder.str(o, "id"), -1)));
            }
        }
    }

    // ---- accounts ----

    private Resp loginCheck(Req r) {
        Accounts.Session s = accounts.session(r.q.get("sign"));
        if (s == null) s = accounts.newSession(r.s("devId"), null);
        s.expires = System.currentTimeMillis() + accounts.signTtlMillis;
        r.session = s;
        r.setCookie = s.sign;
        JsonElement base = data.select("user", "getLoginCheck", r.q, null);
        JsonObject d = base != null && base.isJsonObject() ? base.getAsJsonObject() : new JsonObject();
        d.addProperty("sign", s.sign);
        d.addProperty("socket_ip", r.hostName);
        d.addProperty("socket_port", Integer.toString(socket.port()));
        d.addProperty("focuse_count", s.user == null ? 0 : s.user.follows("football").size());
        d.addProperty("basketball_focuse_count", s.user == null ? 0 : s.user.follows("basketball").size());
        return ok(d);
    }

    private Resp smsSend(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("\\d{5,15}")) return fail(1, "invalid phone number");
        accounts.sendCode(phone, r.i("type", 0));
        JsonObject d = new JsonObject();
        d.addProperty("countdown", 60);  // seconds until another code may be asked for (the app's countdown)
        return ok(d);
    }

    private Resp signed(Req r, Accounts.User u, String devId) {
        Accounts.Session s = accounts.newSession(devId, u);
        r.setCookie = s.sign;
        JsonObject d = new JsonObject();
        d.addProperty("sign", s.sign);
        d.addProperty("setPass", u.password == null ? 1 : 0);
        return ok(d);
    }

    private Resp loginByCode(Req r) {
        String phone = r.s("phone");
        if (!accounts.checkCode(phone, r.s("code"))) return fail(1, "wrong or expired code");
        Accounts.User u = accounts.users.get(phone);
        if (u == null) u = accounts.createUser(phone);
        return signed(r, u, r.session == null ? "" : r.session.devId);
    }

    private Resp loginByPwd(Req r) {
        Accounts.User u = accounts.users.get(r.s("phone"));
        if (u == null || u.password == null || !u.password.equals(r.s("password"))) return fail(1, "wrong phone or password");
        return signed(r, u, r.session == null ? "" : r.session.devId);
    }

    private Resp loginSetPassword(Req r) {
        String phone = r.s("phone");
        if (!accounts.checkCode(phone, r.s("code"))) return fail(1, "wrong or expired code");
        if (r.s("password").isEmpty() || !r.s("password").equals(r.s("password2"))) return fail(1, "passwords differ");
        Accounts.User u = accounts.users.get(phone);
        if (u == null) u = accounts.createUser(phone);
        u.password = r.s("password");
        accounts.dropCode(phone);
        return signed(r, u, r.s("devId"));
    }

    private Resp resetPassword(Req r) {
        String phone = r.s("phone");
        Accounts.User u = accounts.users.get(phone);
        if (u == null) return fail(1, "no account for this phone");
        if (!accounts.checkCode(phone, r.s("code"))) return fail(1, "wrong or expired code");
        if (r.s("password").isEmpty()) return fail(1, "password is empty");
        u.password = r.s("password");
        accounts.dropCode(phone);
        return ok(new JsonObject());
    }

    private Resp setNewPhone(Req r, Accounts.User u) {
        String phone2 = r.s("phone2");
        if (!r.s("phone").equals(u.phone) || !accounts.checkCode(u.phone, r.s("code"))) return fail(1, "old phone not confirmed");
        if (!accounts.checkCode(phone2, r.s("code2"))) return fail(1, "wrong code for the new phone");
        if (accounts.users.containsKey(phone2)) return fail(1, "phone already registered");
        accounts.users.remove(u.phone);
        accounts.dropCode(u.phone);
        accounts.dropCode(phone2);
        u.phone = phone2;
        accounts.users.put(phone2, u);
        return ok(new JsonObject());
    }

    private Resp wanRegister(Req r) {
        String name = r.s("username");
        if (name.isEmpty() || r.s("pwd").isEmpty()) return fail(1, "user name and password needed");
        if (!r.s("pwd").equals(r.s("pwdSure"))) return fail(1, "passwords differ");
        if (accounts.users.containsKey(name)) return fail(1, "user name taken");
        accounts.createUser(name).password = r.s("pwd");
        return ok(new JsonObject());
    }

    private Resp wanLogin(Req r) {
        Accounts.User u = accounts.users.get(r.s("username"));
        if (u == null || u.password == null || !u.password.equals(r.s("pwd"))) return fail(1, "wrong user name or password");
        Accounts.Session s = accounts.newSession("", u);
        r.setCookie = s.sign;
        JsonObject d = new JsonObject();
        d.addProperty("id", u.uid);
        d.addProperty("username", u.phone);
        d.addProperty("nickname", u.nick);
        d.addProperty("token", s.sign);
        return ok(d);
    }

    private Resp headimg(Req r, Accounts.User u) {
        if (r.fileBytes.isEmpty()) return fail(1, "no image");
        String original = r.fileNames.get(0)[1];
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
        String name = u.uid + "-" + accounts.nextId() + ext.replaceAll("[^.A-Za-z0-9]", "");
        uploads.put(name, r.fileBytes.get(0));
        u.headimg = "http://" + r.hostName + ":" + port() + "/upload/" + name;
        return ok(u.headimg);
    }

    /** The VIP expiry as the app reads it: epoch seconds as text (empty for a user who hasn't paid). */
    private static String vipLimit(Accounts.User u) {
        return u.paid() ? Long.toString(u.vipUntil / 1000) : "";
    }

    private Map<String, Object> userInfo(Accounts.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("nick", u.nick);
        m.put("phone", u.phone);
        m.put("headimg", u.headimg);
        m.put("profile", u.profile);
        m.put("reg_time", u.regTime);
        m.put("vip_limit", vipLimit(u));
        m.put("is_vip", u.paid() ? 1 : 0);
        m.put("is_use_free", 0);
        m.put("is_use_renew", 0);
        m.put("signin", today().equals(u.lastSigninDay) ? 1 : 0);
        m.put("has_password", u.password == null ? 0 : 1);
        m.put("points", u.points);
        return m;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private Resp expertAttach(Req r, Accounts.User u) {
        JsonElement all = data.select("user", "experts", new HashMap<>(), null);
        JsonArray list = new JsonArray();
        if (all != null && all.isJsonArray()) {
            for (JsonElement e : all.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                int uid = DataFolder.intOr(DataFolder.str(o, "user_id2"), -1);
                if (u.experts.contains(uid)) {
                    o.addProperty("gz", 1);
                    o.addProperty("push", u.expertPush.contains(uid) ? 1 : 0);
                    list.add(o);
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("datas", list);
        JsonObject shaped = data.shapePage(page, r.q);
        JsonObject d = new JsonObject();
        d.addProperty("pages", shaped.get("pageCount").getAsInt());
        d.add("list", shaped.get("datas"));
        return ok(d);
    }

    private Resp fans(Req r, Accounts.User u) {
        JsonArray list = new JsonArray();
        for (Accounts.User other : accounts.users.values()) {
            if (other.experts.contains(u.uid)) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", Integer.toString(other.uid));
                o.addProperty("nick", other.nick);
                o.addProperty("headimg", other.headimg);
                o.addProperty("profile", other.profile);
                o.addProperty("is_each", u.experts.contains(other.uid) ? 1 : 0);
                list.add(o);
            }
        }
        JsonObject page = new JsonObject();
        page.add("datas", list);
        return ok(data.shapePage(page, r.q).get("datas"));
    }

    private JsonArray coupons() {
        JsonElement t = data.select("user", "getWelfareCenterSignIn", new HashMap<>(), null);
        if (t != null && t.isJsonObject() && t.getAsJsonObject().get("coupon") instanceof JsonArray) {
            return t.getAsJsonObject().getAsJsonArray("coupon");
        }
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i);
            c.addProperty("points", i * 10);
            a.add(c);
        }
        return a;
    }

    private Resp welfare(Req r, Accounts.User u) {
        JsonElement t = data.select("user", "getWelfareCenterSignIn", r.q, null);
        JsonObject d = t != null && t.isJsonObject() ? t.getAsJsonObject() : new JsonObject();
        d.add("coupon", coupons());
        d.addProperty("today", today().equals(u.lastSigninDay) ? "1" : "0");
        d.addProperty("times", Integer.toString(currentTimes(u)));
        d.addProperty("points", u.points);
        if (!d.has("expire")) d.addProperty("expire", "0");
        return ok(d);
    }

    /** Consecutive days signed in so far (0 once a day was missed). */
    private static int currentTimes(Accounts.User u) {
        if (u.lastSigninDay == null) return 0;
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        return u.lastSigninDay.equals(today()) || u.lastSigninDay.equals(yesterday) ? u.signinTimes : 0;
    }

    private Resp receiveSignIn(Req r, Accounts.User u) {
        if (today().equals(u.lastSigninDay)) return fail(1, "already signed in today");
        JsonArray coupons = coupons();
        int times = currentTimes(u) % coupons.size() + 1;
        JsonObject c = coupons.get(times - 1).getAsJsonObject();
        int points = DataFolder.intOr(DataFolder.str(c, "points"), 10);
        u.signinTimes = times;
        u.lastSigninDay = today();
        u.points += points;
        JsonObject d = new JsonObject();
        d.addProperty("times", times);
        d.addProperty("points", u.points);
        return new Resp(200, "signed in, +" + points + " points", d);
    }

    private List<Accounts.User> ranked() {
        List<Accounts.User> all = new ArrayList<>(accounts.users.values());
        all.sort((a, b) -> a.points != b.points ? Integer.compare(b.points, a.points) : Integer.compare(a.uid, b.uid));
        return all;
    }

    private int rankOf(Accounts.User u) {
        return ranked().indexOf(u) + 1;
    }

    private Resp rank(Req r) {
        List<Accounts.User> all = ranked();
        JsonArray list = new JsonArray();
        int rank = 1;
        for (Accounts.User u : all) {
            JsonObject o = new JsonObject();
            o.addProperty("coinCount", u.points);
            o.addProperty("rank", Integer.toString(rank++));
            o.addProperty("userId", u.uid);
            o.addProperty("nickname", u.nick);
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("datas", list);
        return ok(data.shapePage(page, r.q));
    }

    private Resp collectedArticles(Req r, Accounts.User u) {
        JsonElement all = data.select("article", "getArticlePageList", new HashMap<>(), null);
        JsonArray src = all == null ? new JsonArray()
                : all.isJsonArray() ? all.getAsJsonArray()
                : all.getAsJsonObject().get("datas") instanceof JsonArray ? all.getAsJsonObject().getAsJsonArray("datas") : new JsonArray();
        JsonArray list = new JsonArray();
        for (int id : u.collectedArticles) {
            JsonObject found = null;
            for (JsonElement e : src) {
                if (e.isJsonObject() && DataFolder.intOr(DataFolder.str(e.getAsJsonObject(), "id"), -1) == id) found = e.getAsJsonObject();
            }
            if (found == null) {
                found = new JsonObject();
                found.addProperty("id", id);
                found.addProperty("link", "");
            }
            found.addProperty("originId", id);
            found.addProperty("collect", true);
            list.add(found);
        }
        JsonObject page = new JsonObject();
        page.add("datas", list);
        return ok(data.shapePage(page, r.q));
    }

    private Resp feedback(Req r) {
        Map<String, String> params = new LinkedHashMap<>(r.q);
        params.remove("sign");
        List<String> files = new ArrayList<>();
        for (int i = 0; i < r.fileNames.size(); i++) {
            String name = "feedback-" + accounts.nextId() + "-" + r.fileNames.get(i)[1].replaceAll("[^.A-Za-z0-9_-]", "");
            uploads.put(name, r.fileBytes.get(i));
            files.add(name);
        }
        synchronized (accounts.feedback) {
            accounts.feedback.add(new Accounts.Feedback(r.i("type", 0), params, files, r.user()));
        }
        System.out.println("[stand-in] feedback type " + r.i("type", 0) + " " + params + " files " + files);
        return ok(new JsonObject());
    }

    // ---- score push ----

    private void dataChanged(String relPath, JsonElement[] change) {
        JsonElement old = change[0], now = change[1];
        if (!old.isJsonArray() || !now.isJsonArray()) return;
        String sport = relPath.contains("/") ? relPath.substring(0, relPath.indexOf('/')) : "";
        Map<String, JsonObject> before = new HashMap<>();
        for (JsonElement e : old.getAsJsonArray()) {
            if (e.isJsonObject() && DataFolder.str(e.getAsJsonObject(), "id") != null) before.put(DataFolder.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : now.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject n = e.getAsJsonObject();
            JsonObject o = before.get(DataFolder.str(n, "id"));
            if (o == null) continue;
            String hOld = DataFolder.str(o, "home_score"), hNew = DataFolder.str(n, "home_score");
            String aOld = DataFolder.str(o, "away_score"), aNew = DataFolder.str(n, "away_score");
            boolean home = hNew != null && !hNew.equals(hOld);
            boolean away = aNew != null && !aNew.equals(aOld);
            if (!home && !away) continue;
            JsonObject d = new JsonObject();
            d.addProperty("schedule_id", DataFolder.intOr(DataFolder.str(n, "id"), 0));
            d.addProperty("id", DataFolder.str(n, "id"));
            d.addProperty("if_home", home ? 1 : 0);
            d.addProperty("kind", 1);
            d.addProperty("happen_time", DataFolder.intOr(DataFolder.str(n, "match_minute"), 0));
            d.addProperty("player_name", DataFolder.str(n, "last_scorer") == null ? "" : DataFolder.str(n, "last_scorer"));
            d.addProperty("home_score", hNew);
            d.addProperty("away_score", aNew);
            d.addProperty("score", DataFolder.intOr(home ? hNew : aNew, 0));
            d.addProperty("remain_time", DataFolder.str(n, "remain_time") == null ? "" : DataFolder.str(n, "remain_time"));
            d.addProperty("match_state", DataFolder.str(n, "match_state"));
            if ("basketball".equals(sport)) { // basketball: the points just scored, in the quarter (type) of match_state
                d.addProperty("score", DataFolder.intOr(home ? hNew : aNew, 0) - DataFolder.intOr(home ? hOld : aOld, 0));
                d.addProperty("type", DataFolder.intOr(DataFolder.str(n, "match_state"), 0));
            }
            JsonObject event = new JsonObject();
            event.addProperty("type", "score");
            event.addProperty("sport", sport);
            event.add("data", d);
            socket.broadcast(GSON.toJson(event));
        }
    }
}
