// Stand-in backend (see Backend): the profile photo upload, the city search the edit-profile screen asks the location
// service (reached through the rendalix.locations.url setting), the student's social tasks claimed for coins, and the
// doubt packs payable with coins; content from profile.json.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class ProfileRoutes {
    /** The social tasks a student claims once each, with the remote-config key of the coins each gives. */
    private static final Map<String, String> TASKS = new LinkedHashMap<>();

    static {
        TASKS.put("playstoreReview", "playstore_credit");
        TASKS.put("facebook", "facebook_credits");
        TASKS.put("instagram", "instagram_credits");
        TASKS.put("youtube", "youtube_credits");
        TASKS.put("telegram", "telegram_credits");
    }

    private ProfileRoutes() {
    }

    /** Per store: the tasks each user claimed, and the uploaded photos by file name. */
    private static final class State {
        final Map<Integer, Set<String>> done = new HashMap<>();
        final Map<String, byte[]> photos = new HashMap<>();
        JsonObject seed;
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        State st = states.computeIfAbsent(s, k -> new State());
        if (st.seed == null) st.seed = s.load("profile.json");
        return st;
    }

    static void register(Backend b) {
        // The location service's search: the cities whose name starts with the text typed.
        b.rawRoute("GET", "/Home/SolarSearch", c -> {
            String q = c.query("search") == null ? "" : c.query("search").trim().toLowerCase();
            List<Map<String, Object>> docs = new ArrayList<>();
            for (JsonElement e : state(c.store).seed.getAsJsonArray("cities"))
                if (!q.isEmpty() && e.getAsString().toLowerCase().startsWith(q)) docs.add(Map.of("Name", e.getAsString()));
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("numFound", docs.size());
            response.put("start", 0);
            response.put("docs", docs);
            return Map.of("response", response);
        });
        b.route("PUT", "/profile", c -> {
            User u = c.user();
            byte[] image = c.part("image");
            if (image == null || image.length == 0) throw new HttpError(400, "image is required");
            String name = u.id + "-" + c.store.nextId() + ".jpg";
            State st = state(c.store);
            synchronized (st) {
                st.photos.put(name, image);
            }
            u.image = c.request.getRequestUrl().resolve("/media/profile/" + name).toString();
            return AccountRoutes.profile(u);
        });
        b.rawRoute("GET", "/media/profile/([^/]+)", c -> {
            byte[] image;
            State st = state(c.store);
            synchronized (st) {
                image = st.photos.get(c.path.group(1));
            }
            if (image == null) throw new HttpError(404, "No such image");
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(image));
        });
        b.route("GET", "/v1/payment/userActivity/", c -> activity(c.store, c.user()));
        b.route("PUT", "/v1/payment/userActivity/", c -> claim(c));
        // The home screen's earn-credits page asks the same tasks, without the envelope.
        b.rawRoute("GET", "/v1/socialActivity/", c -> activity(c.store, c.user()));
        b.rawRoute("POST", "/v1/socialActivity/", c -> claim(c));
        b.route("GET", "/v1/payment/doubtStore/", c -> {
            c.user();
            return state(c.store).seed.getAsJsonArray("doubt_store").deepCopy();
        });
        // Redeeming a pack spends its coins and adds its doubts; the app shows the Comments either way.
        b.rawRoute("POST", "/v1/payment/doubtStore/redeem/(\\d+)/", c -> {
            User u = c.user();
            JsonObject pack = null;
            for (JsonElement e : state(c.store).seed.getAsJsonArray("doubt_store"))
                if (e.getAsJsonObject().get("id").getAsString().equals(c.path.group(1))) pack = e.getAsJsonObject();
            if (pack == null) throw new HttpError(404, "No such pack");
            int cost = pack.get("coins").getAsInt(), doubts = pack.get("credit").getAsInt();
            synchronized (u) {
                if (u.coins < cost) throw new HttpError(400, "Not enough coins: this pack needs " + cost + ", you have " + u.coins);
                u.coins -= cost;
                u.doubtCredits += doubts;
            }
            return Backend.envelope(200, "Success", doubts + " doubts added for " + cost + " coins", null);
        });
    }

    /** The user's tasks as the app's SocialActivity reads them. */
    private static Map<String, Object> activity(Store s, User u) {
        State st = state(s);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("user", u.id);
        synchronized (st) {
            Set<String> done = st.done.getOrDefault(u.id, Set.of());
            for (String task : TASKS.keySet()) r.put(task, done.contains(task));
        }
        // The videos watched before this run (the seed's), and each other one watched in the player since.
        JsonElement videos = u.email == null ? null : st.seed.getAsJsonObject("videos_watched").get(u.email);
        r.put("video", (videos == null ? 0 : videos.getAsInt()) + StudyRoutes.watched(s, u));
        int referrals = 0;
        for (User o : s.users.values()) if (u.referralCode.equals(o.referredBy)) referrals++;
        r.put("referral_count", referrals);
        r.put("referral_code", u.referralCode);
        return r;
    }

    /** Marks the tasks the body names ({"facebook": true}) done; the first claim of each adds its coins. */
    private static Map<String, Object> claim(Backend.Call c) throws HttpError {
        User u = c.user();
        JsonObject credits = c.store.seed.getAsJsonObject("remote_config").getAsJsonObject("fragment_earn_credits");
        for (String task : c.body.keySet()) if (!TASKS.containsKey(task)) throw new HttpError(400, "Unknown task: " + task);
        State st = state(c.store);
        synchronized (st) {
            Set<String> done = st.done.computeIfAbsent(u.id, k -> new HashSet<>());
            for (String task : c.body.keySet())
                if (c.body.get(task).getAsBoolean() && done.add(task)) u.coins += credits.get(TASKS.get(task)).getAsInt();
        }
        return activity(c.store, u);
    }
}
