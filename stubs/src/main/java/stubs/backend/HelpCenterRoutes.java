// Stand-in backend (see Backend): the help centre (HelpCenterApi): the paged top queries with their answer steps
// (from help_center.json), the student's complaints and each complaint's chat with the support desk, whose replies
// and closing a host (a test) makes through the public methods below, as the desk would.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class HelpCenterRoutes {
    /** Top queries a page; the app's paging source reads `count` as the number of the last page. */
    static final int PAGE_SIZE = 5;
    /** The support desk's user id on its replies (no student has it). */
    public static final int SUPPORT_USER = 1;

    private HelpCenterRoutes() {
    }

    /** A complaint: its owner, ticket code, status ("active" or "closed") and its chat. */
    public static final class Complaint {
        public int id, user;
        public String code, status = "active";
        public long timestamp;
        public final List<Map<String, Object>> replies = new ArrayList<>();
    }

    /** Per store: the complaints by id and the uploaded images by file name. */
    private static final class State {
        final Map<Integer, Complaint> complaints = new LinkedHashMap<>();
        final Map<String, byte[]> images = new HashMap<>();
        JsonObject seed;
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        State st = states.computeIfAbsent(s, k -> new State());
        if (st.seed == null) st.seed = s.load("help_center.json");
        return st;
    }

    /** The complaints a user raised, oldest first. */
    public static List<Complaint> complaints(Store s, User u) {
        List<Complaint> list = new ArrayList<>();
        State st = state(s);
        synchronized (st) {
            for (Complaint k : st.complaints.values()) if (k.user == u.id) list.add(k);
        }
        return list;
    }

    /** The support desk answers a complaint. */
    public static void supportReply(Store s, Complaint k, String text) {
        synchronized (state(s)) {
            k.replies.add(reply(s, SUPPORT_USER, text, null));
        }
    }

    /** The support desk closes a complaint. */
    public static void close(Store s, Complaint k) {
        synchronized (state(s)) {
            k.status = "closed";
        }
    }

    /** An uploaded image's bytes by its URL's file name. */
    public static byte[] image(Store s, String name) {
        synchronized (state(s)) {
            return state(s).images.get(name);
        }
    }

    static void register(Backend b) {
        b.route("GET", "/v1/complaintsCount/", c -> {
            int active = 0, closed = 0;
            for (Complaint k : complaints(c.store, c.user())) if ("active".equals(k.status)) active++; else closed++;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("active", active);
            r.put("closed", closed);
            return r;
        });
        b.route("GET", "/v1/topQueries/", c -> {
            c.user();
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : state(c.store).seed.getAsJsonArray("top_queries"))
                all.add(Map.of("id", all.size() + 1, "query", e.getAsJsonObject().get("query").getAsString()));
            return c.page(all, PAGE_SIZE, q -> q, n -> "?page=" + n);
        });
        b.route("GET", "/v1/topQuery/(\\d+)/", c -> {
            c.user();
            int id = Integer.parseInt(c.path.group(1));
            JsonArray queries = state(c.store).seed.getAsJsonArray("top_queries");
            if (id < 1 || id > queries.size()) throw new HttpError(404, "No such query");
            JsonObject q = queries.get(id - 1).getAsJsonObject();
            List<Map<String, Object>> steps = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                Map<String, Object> step = new LinkedHashMap<>();
                step.put("id", id * 100 + steps.size() + 1);
                step.put("image", a.get("image").isJsonNull() ? null : a.get("image").getAsString());
                step.put("query", id);
                step.put("sno", steps.size() + 1);
                step.put("text", a.get("text").getAsString());
                steps.add(step);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", id);
            r.put("query", q.get("query").getAsString());
            r.put("queryanswer", steps);
            return r;
        });
        b.route("GET", "/v1/complaints/", c -> {
            String status = c.query("status");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Complaint k : complaints(c.store, c.user()))
                if (status == null || status.isEmpty() || status.equals(k.status)) list.add(0, json(k));
            return list;
        });
        // A new complaint opens active, with its text as the first message of its chat.
        b.route("POST", "/v1/complaints/", c -> {
            User u = c.user();
            String text = c.str("text");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "text is required");
            Complaint k = new Complaint();
            k.id = c.store.nextId();
            k.user = u.id;
            k.code = "TKT" + k.id;
            k.timestamp = System.currentTimeMillis();
            State st = state(c.store);
            synchronized (st) {
                k.replies.add(reply(c.store, u.id, text, null));
                st.complaints.put(k.id, k);
            }
            return json(k);
        });
        b.route("GET", "/v1/queryReply/", c -> {
            Complaint k = own(c, c.query("complaint"));
            synchronized (state(c.store)) {
                return new ArrayList<>(k.replies);
            }
        });
        // A text reply comes as JSON {complaint, text}; an image as a multipart form (parts "file" and "complaint").
        // A closed complaint takes no more replies.
        b.route("POST", "/v1/queryReply/", c -> {
            String type = c.request.getHeader("Content-Type");
            State st = state(c.store);
            if (type != null && type.startsWith("multipart/")) {
                byte[] complaint = c.part("complaint");
                Complaint k = own(c, complaint == null ? null : new String(complaint, StandardCharsets.UTF_8));
                if ("closed".equals(k.status)) throw new HttpError(400, "This complaint is closed");
                byte[] image = c.part("file");
                if (image == null || image.length == 0) throw new HttpError(400, "file is required");
                String name = k.id + "-" + c.store.nextId() + ".jpg";
                String url = c.request.getRequestUrl().resolve("/media/complaints/" + name).toString();
                synchronized (st) {
                    st.images.put(name, image);
                    Map<String, Object> r = reply(c.store, c.user().id, null, url);
                    k.replies.add(r);
                    return r;
                }
            }
            Complaint k = own(c, c.str("complaint"));
            if ("closed".equals(k.status)) throw new HttpError(400, "This complaint is closed");
            String text = c.str("text");
            if (text == null || text.isEmpty()) throw new HttpError(400, "text is required");
            synchronized (st) {
                Map<String, Object> r = reply(c.store, c.user().id, text, null);
                k.replies.add(r);
                return r;
            }
        });
        b.rawRoute("GET", "/media/complaints/([^/]+)", c -> {
            byte[] image = image(c.store, c.path.group(1));
            if (image == null) throw new HttpError(404, "No such image");
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(image));
        });
    }

    private static Map<String, Object> reply(Store s, int user, String text, String file) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", s.nextId());
        r.put("user", user);
        r.put("text", text);
        r.put("file", file);
        r.put("timestamp", System.currentTimeMillis());
        return r;
    }

    private static Map<String, Object> json(Complaint k) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", k.id);
        r.put("complaintId", k.code);
        r.put("status", k.status);
        r.put("timestamp", k.timestamp);
        r.put("extras", Map.of());
        return r;
    }

    /** The caller's complaint by the id given; 404 for another user's or none. */
    private static Complaint own(Backend.Call c, String id) throws HttpError {
        User u = c.user();
        if (id == null || !id.trim().matches("\\d+")) throw new HttpError(400, "complaint is required");
        Complaint k;
        synchronized (state(c.store)) {
            k = state(c.store).complaints.get(Integer.parseInt(id.trim()));
        }
        if (k == null || k.user != u.id) throw new HttpError(404, "No such complaint");
        return k;
    }
}
