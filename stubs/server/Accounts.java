// Stand-in server, part: in-memory accounts, signs, SMS codes, follows, collections, points, feedback and orders.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts, signs, codes, orders and feedback are held only in in-process maps and lists, so all
 * of them are lost when the process stops, unlike a real account server, which keeps users and
 * orders stored.
 */
public class Accounts {

    public static class User {
        public final int uid;
        public String phone;
        public String password;
        public String nick;
        public String profile = "";
        public String headimg = "";
        public final String regTime;
        public boolean vip;
        public long vipUntil;
        public int points;
        public int signinTimes;
        public String lastSigninDay;
        /** Set only by a test's own call: getUserVipRenewal then offers a renewal (is_use_renew 1). */
        public boolean renewalOffer;
        public final Map<String, Set<Integer>> follows = new HashMap<>();
        public final Set<Integer> experts = new LinkedHashSet<>();
        public final Set<Integer> expertPush = new LinkedHashSet<>();
        public final Set<Integer> collectedArticles = new LinkedHashSet<>();
        public final List<Map<String, Object>> collectedUrls = new ArrayList<>();
        public final List<Map<String, Object>> shares = new ArrayList<>();

        User(int uid, String phone) {
            this.uid = uid;
            this.phone = phone;
            this.nick = "user" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
            this.regTime = Long.toString(System.currentTimeMillis() / 1000);  // epoch seconds, as the app reads server times
        }

        public Set<Integer> follows(String group) {
            return follows.computeIfAbsent(group, g -> new LinkedHashSet<>());
        }

        public boolean paid() {
            return vip && vipUntil > System.currentTimeMillis();
        }
    }

    public static class Session {
        public final String sign;
        public final String devId;
        public volatile User user;
        public volatile long expires;
        public final Map<String, Object> settings = new LinkedHashMap<>();
        public String pushToken;

        Session(String sign, String devId, long expires) {
            this.sign = sign;
            this.devId = devId;
            this.expires = expires;
        }
    }

    public static class Order {
        public final String id;
        public final User user;
        public final int plat, shoppingId, payType, couponId;
        public boolean paid;
        public final long created = System.currentTimeMillis();

        Order(String id, User user, int plat, int shoppingId, int payType, int couponId) {
            this.id = id;
            this.user = user;
            this.plat = plat;
            this.shoppingId = shoppingId;
            this.payType = payType;
            this.couponId = couponId;
        }
    }

    public static class Feedback {
        public final int type;
        public final Map<String, String> params;
        public final List<String> files;
        public final User user;

        Feedback(int type, Map<String, String> params, List<String> files, User user) {
            this.type = type;
            this.params = params;
            this.files = files;
            this.user = user;
        }
    }

    private static final long CODE_TTL = 10 * 60 * 1000L;
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private int nextId = 1;
    public volatile long signTtlMillis = 7L * 24 * 3600 * 1000;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();

    synchronized int nextId() {
        return nextId++;
    }

    public Session newSession(String devId, User user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sign = new StringBuilder();
        for (byte x : b) sign.append(String.format("%02x", x));
        Session s = new Session(sign.toString(), devId, System.currentTimeMillis() + signTtlMillis);
        s.user = user;
        sessions.put(s.sign, s);
        return s;
    }

    /** The session of a sign, or null when the sign is unknown or expired. */
    public Session session(String sign) {
        if (sign == null) return null;
        Session s = sessions.get(sign);
        if (s == null) return null;
        if (s.expires < System.currentTimeMillis()) {
            sessions.remove(sign);
            return null;
        }
        return s;
    }

    public synchronized User createUser(String phone) {
        User u = new User(nextUid++, phone);
        users.put(phone, u);
        return u;
    }

    public User byUid(int uid) {
        for (User u : users.values()) if (u.uid == uid) return u;
        return null;
    }

    /** Sends (logs) a fresh six-digit code for the phone. */
    public String sendCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, Long.toString(System.currentTimeMillis() + CODE_TTL)});
        // No SMS is sent here: the code only goes to standard output, where a real server would
        // text it to the phone.
        System.out.println("[stand-in] SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    public boolean checkCode(String phone, String code) {
        String[] c = phone == null ? null : codes.get(phone);
        return c != null && c[0].equals(code) && Long.parseLong(c[1]) >= System.currentTimeMillis();
    }

    public String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    public void dropCode(String phone) {
        codes.remove(phone);
    }

    /** Removes the user; every sign it held goes back to anonymous. */
    public void cancel(User u) {
        users.remove(u.phone);
        for (Session s : sessions.values()) if (s.user == u) s.user = null;
    }

    public Order createOrder(User u, int plat, int shoppingId, int payType, int couponId) {
        Order o = new Order("SO" + System.currentTimeMillis() + nextId(), u, plat, shoppingId, payType, couponId);
        orders.put(o.id, o);
        return o;
    }

    /** Marks the user paid for the given days. */
    public void markPaid(User u, int days) {
        u.vip = true;
        u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * 24L * 3600 * 1000;
    }
}
