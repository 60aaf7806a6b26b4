// Stand-in backend (see Backend): the home screen's content (DashBoardApi) per class, from dashboard.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.HttpError;

public final class DashboardRoutes {
    private DashboardRoutes() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/material/ncert/", c -> {
            c.user();
            String medium = c.query("medium");
            if (medium == null || medium.isEmpty()) throw new HttpError(400, "medium is required");
            return list(forClass(c, "class"), "ncert", medium);
        });
        b.route("GET", "/v1/material/solutions/", c -> {
            c.user();
            return list(forClass(c, "class"), "solutions", null);
        });
        // The video lists come as the whole ApiResponse body, like the others.
        for (String type : new String[]{"concept", "question", "pyp"})
            b.route("GET", "/v1/video/" + type + "/", c -> {
                c.user();
                return list(forClass(c, "studentclass"), "videos", type);
            });
        // The student's credit: the toolbar's coins and the home doubts card.
        b.route("GET", "/v1/payment/user/", c -> {
            Store.User u = c.user();
            boolean unlimited = u.validTill > System.currentTimeMillis();
            java.util.Map<String, Object> r = new java.util.LinkedHashMap<>();
            r.put("coins", u.coins);
            r.put("doubts", u.doubtCredits);
            r.put("klass", u.classCredits);
            r.put("unlimited_doubts", unlimited);
            r.put("valid_till", unlimited ? u.validTill : null);
            return r;
        });
        b.route("GET", "/v1/quiz/home", c -> {
            Store.User u = c.user();
            JsonArray chapters = list(forClass(c, "klass"), "tests", null);
            // a test the student took opens its result (TestRoutes)
            for (JsonElement ch : chapters)
                for (JsonElement t : ch.getAsJsonObject().getAsJsonArray("data"))
                    t.getAsJsonObject().addProperty("resultId", TestRoutes.resultOf(c.store, u, t.getAsJsonObject().get("id").getAsInt()));
            return chapters;
        });
    }

    /** The app's class ids (sign-up posts the id) by the class names the profile carries (the app's ordinalToIndex). */
    static final String[] CLASS_NAMES = {"", "8th", "9th", "10th", "7th", "6th", "11th", "12th", "4th", "5th"};

    /** A stored class as the profile gives it: its name ("10th"), also when sign-up stored the app's id ("3"). */
    static String className(String klass) {
        if (klass == null) return "";
        if (!klass.matches("\\d+")) return klass;
        int id = Integer.parseInt(klass);
        return id > 0 && id < CLASS_NAMES.length ? CLASS_NAMES[id] : klass;
    }

    /** The content of the class the query names (empty for a class without content). */
    private static JsonObject forClass(Backend.Call c, String param) throws HttpError {
        String klass = c.query(param);
        if (klass == null || !klass.matches("\\d+")) throw new HttpError(400, param + " must be a class id");
        JsonElement e = seed(c.store).getAsJsonObject("classes").get(klass);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    private static JsonArray list(JsonObject klass, String section, String key) {
        JsonElement e = klass.get(section);
        if (e != null && key != null) e = e.getAsJsonObject().get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray().deepCopy();
    }

    private static final java.util.Map<Store, JsonObject> SEEDS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** This area's content (dashboard.json) as this store serves it; a test may change it between loads. */
    public static JsonObject seed(Store s) {
        return SEEDS.computeIfAbsent(s, st -> st.load("dashboard.json"));
    }
}
