// Stand-in backend (see Backend): the in-memory store, with content seeded from seed.json.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {
    public static class User {
        public int id;
        public int roleId = 1;
        public String email, password, phoneNo, firstName, lastName = "", klass, board, loginMethod, uid;
        public String referralCode, referredBy, gender, dob, school, location, image = "";
        public boolean phoneNoVerified, emailVerified;
        public int doubtCount, postCount, xp;
        /** Credit (GET /v1/payment/user/): coins, doubts left, unlimited doubts until validTill (epoch millis, 0 = none). */
        public int coins, doubtCredits;
        public double validTill;
        /** Live classes the user may still book (a class pack's credits). */
        public int classCredits;
    }

    public final JsonObject seed;
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    /** Registered devices: deviceId to the body the app posted, with its user. */
    public final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    /** Password-reset tokens sent by "e-mail": token to user id. */
    public final Map<String, Integer> resetTokens = new ConcurrentHashMap<>();
    public final List<String> outbox = new CopyOnWriteArrayList<>();
    /** The doubt chat: each room's messages, and the users in each room. */
    public final Map<Integer, List<Map<String, Object>>> chat = new ConcurrentHashMap<>();
    public final Map<Integer, List<Integer>> roomMembers = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        this.seed = seed;
        for (com.google.gson.JsonElement e : seed.getAsJsonArray("users"))
            addUser(new com.google.gson.Gson().fromJson(e, User.class));
    }

    private String base;

    /** The seed, with ${base} in its strings standing for the backend's own address. */
    static Store seeded(String base) {
        Store s = new Store(load("seed.json", base));
        s.base = base;
        return s;
    }

    /** Another seed file of this folder (an area's content), read the same way. */
    public JsonObject load(String name) {
        return load(name, base);
    }

    private static JsonObject load(String name, String base) {
        try (java.io.InputStream in = Store.class.getResourceAsStream(name)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public User userForAccess(String token) {
        Integer id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    public User userByReferralCode(String code) {
        for (User u : users.values()) if (code != null && code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    /** Creates a user with a referral code of its own. */
    public User addUser(User u) {
        u.id = nextId();
        u.referralCode = "RL" + u.id + Integer.toString(random.nextInt(36 * 36), 36).toUpperCase();
        users.put(u.id, u);
        return u;
    }
}
