// Stand-in backend (see Backend): the doubts (DoubtsApi): doubt rooms asked with a photo or a text, their chat history
// (Store.chat, which ChatSocket adds to), the chapters a doubt is asked on, uploads of chat photos and voice notes,
// and the rating of a closed room; seeded from doubts.json. Asking takes one of the student's doubt credits unless
// the student has unlimited doubts. The tutor's side (join, answer, read, close) is driven by the host through the
// static tutor* methods, and the student's sockets see each change as the server's frames (roomStatus 2 and 3).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class DoubtsRoutes {
    private DoubtsRoutes() {
    }

    /** A doubt room: its student, chapter, what was asked, its status ("active" waiting, "engaged", "closed"). */
    public static final class Room {
        public int id, student, klass, chapter, tutor;
        public String status, text, media;
        public long time;
        public Integer rating;
    }

    private static final class State {
        final Map<Integer, Room> rooms = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject seed;
        User tutor;
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    /** This store's doubts; the seed's tutor and rooms are placed on first use. */
    private static synchronized State state(Store s) {
        State st = states.get(s);
        if (st != null) return st;
        st = new State();
        states.put(s, st);
        st.seed = s.load("doubts.json");
        st.tutor = new com.google.gson.Gson().fromJson(st.seed.get("tutor"), User.class);
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("rooms").entrySet()) {
            User u = s.userByEmail(e.getKey());
            if (u == null) continue;
            for (JsonElement re : e.getValue().getAsJsonArray()) {
                JsonObject o = re.getAsJsonObject();
                Room r = newRoom(s, st, u, o.get("chapter").getAsInt(), o.get("text").getAsString(), null,
                        System.currentTimeMillis() - o.get("minutesAgo").getAsLong() * 60_000);
                r.status = o.get("status").getAsString();
                if (o.has("rating")) r.rating = o.get("rating").getAsInt();
                if (!"active".equals(r.status)) r.tutor = st.tutor.id;
                s.roomMembers.put(r.id, List.of(u.id, st.tutor.id));
                long t = r.time;
                for (JsonElement me : o.getAsJsonArray("messages")) {
                    JsonObject m = me.getAsJsonObject();
                    User from = m.get("tutor").getAsBoolean() ? st.tutor : u;
                    Map<String, Object> msg = message(s, r.id, from, m.get("text").getAsString(), "", t += 60_000);
                    msg.put("seen", m.get("seen").getAsBoolean());
                    s.chat.get(r.id).add(msg);
                }
            }
        }
        return st;
    }

    private static Room newRoom(Store s, State st, User u, int chapter, String text, String media, long time) {
        Room r = new Room();
        r.id = s.nextId();
        r.student = u.id;
        r.klass = klassOf(st, chapter);
        r.chapter = chapter;
        r.status = "active";
        r.text = text;
        r.media = media;
        r.time = time;
        st.rooms.put(r.id, r);
        // the doubt itself is the room's first message
        List<Map<String, Object>> history = new CopyOnWriteArrayList<>();
        history.add(message(s, r.id, u, text, media == null ? "" : media, time));
        s.chat.put(r.id, history);
        s.roomMembers.put(r.id, List.of(u.id));
        return r;
    }

    /** A chat message as the app's Message reads it. */
    private static Map<String, Object> message(Store s, int roomId, User from, String text, String media, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("doubtId", String.valueOf(s.nextId()));
        m.put("media", media);
        m.put("roomId", roomId);
        m.put("seen", false);
        m.put("type", media.isEmpty() ? "text" : "image");
        m.put("text", text);
        m.put("timestamp", time);
        m.put("user", from.id);
        m.put("fullName", (from.firstName + " " + from.lastName).trim());
        return m;
    }

    private static int klassOf(State st, int chapter) {
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("chapters").entrySet())
            for (JsonElement c : e.getValue().getAsJsonArray())
                if (c.getAsJsonObject().get("id").getAsInt() == chapter) return Integer.parseInt(e.getKey());
        return 0;
    }

    private static String chapterName(State st, int chapter) {
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("chapters").entrySet())
            for (JsonElement c : e.getValue().getAsJsonArray())
                if (c.getAsJsonObject().get("id").getAsInt() == chapter) return c.getAsJsonObject().get("name").getAsString();
        return "";
    }

    /** The user's own room, or 404. */
    private static Room own(Backend.Call c, int id) throws HttpError {
        User u = c.user();
        Room r = state(c.store).rooms.get(id);
        if (r == null || r.student != u.id) throw new HttpError(404, "No such doubt");
        return r;
    }

    private static Map<String, Object> person(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("email", u.email);
        m.put("id", u.id);
        m.put("image", u.image);
        m.put("lastSeen", "");
        m.put("online", true);
        m.put("name", (u.firstName + " " + u.lastName).trim());
        return m;
    }

    /** A room as the app's RoomResponse reads it. */
    private static Map<String, Object> json(Store s, Room r) {
        State st = state(s);
        List<Map<String, Object>> history = s.chat.getOrDefault(r.id, List.of());
        int unseen = 0;
        for (Map<String, Object> m : history) if (!Integer.valueOf(r.student).equals(m.get("user")) && !Boolean.TRUE.equals(m.get("seen"))) unseen++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("doubt", history);
        m.put("id", r.id);
        m.put("student", person(s.users.get(r.student)));
        m.put("studentclass", r.klass);
        m.put("teacher", r.tutor == 0 ? null : person(st.tutor));
        m.put("status", r.status);
        m.put("media", r.media);
        m.put("chapter", chapterName(st, r.chapter));
        m.put("text", r.text);
        m.put("timestamp", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(new Date(r.time)));
        m.put("unseenCount", unseen);
        m.put("doubtCount", history.size());
        m.put("feedbackDone", r.rating != null);
        m.put("time", r.time);
        return m;
    }

    /** The form fields of a multipart request: text as String, files as their Part. */
    private static Map<String, Object> form(Backend.Call c) throws HttpError {
        Map<String, Object> out = new HashMap<>();
        for (Backend.Part p : c.parts()) out.put(p.name, p.filename != null ? p : p.text());
        return out;
    }

    /** Keeps an uploaded file and answers the address it is served at. */
    private static String keep(Backend.Call c, Backend.Part upload) {
        String original = upload.filename;
        String name = c.store.nextId() + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
        State st = state(c.store);
        synchronized (st) {
            st.files.put(name, upload.bytes);
        }
        return c.request.getRequestUrl().newBuilder().encodedPath("/files/" + name).query(null).build().toString();
    }

    static void register(Backend b) {
        b.route("GET", "/v1/doubt/chapter", c -> {
            c.user();
            JsonElement list = state(c.store).seed.getAsJsonObject("chapters").get(String.valueOf(c.query("klass")));
            return list == null ? List.of() : list;
        });
        b.route("POST", "/v1/doubt/room/", c -> {
            User u = c.user();
            State st = state(c.store);
            Map<String, Object> f = form(c);
            int chapter = Integer.parseInt(String.valueOf(f.getOrDefault("chapter", "0")));
            String text = (String) f.getOrDefault("text", "");
            Backend.Part media = (Backend.Part) f.get("media");
            if (chapterName(st, chapter).isEmpty()) throw new HttpError(400, "Choose the chapter of your doubt");
            if (media == null && text.isBlank()) throw new HttpError(400, "Type your doubt or add its photo");
            boolean unlimited = u.validTill > System.currentTimeMillis();
            synchronized (st) {
                if (!unlimited && u.doubtCredits <= 0) throw new HttpError(400, "You have no doubts left");
                if (!unlimited) u.doubtCredits--;
                return json(c.store, newRoom(c.store, st, u, chapter, text, media == null ? null : keep(c, media), System.currentTimeMillis()));
            }
        });
        b.route("GET", "/v1/doubt/room/", c -> {
            User u = c.user();
            String status = String.valueOf(c.query("status"));
            int klass = Integer.parseInt(String.valueOf(c.query("class")));
            List<Room> mine = new ArrayList<>();
            for (Room r : state(c.store).rooms.values())
                if (r.student == u.id && r.klass == klass && status.contains(String.valueOf(code(r.status)))) mine.add(0, r);
            return c.page(mine, 10, r -> json(c.store, r), String::valueOf);
        });
        b.route("GET", "/v1/doubt/room/(\\d+)/", c -> json(c.store, own(c, Integer.parseInt(c.path.group(1)))));
        b.route("POST", "/v1/doubt/room/delete/(\\d+)/", c -> {
            Room r = own(c, Integer.parseInt(c.path.group(1)));
            if (!"active".equals(r.status)) throw new HttpError(400, "A tutor has already taken this doubt");
            User u = c.user();
            synchronized (state(c.store)) {
                state(c.store).rooms.remove(r.id);
                c.store.chat.remove(r.id);
                // the doubt was not answered: its credit comes back
                if (u.validTill <= System.currentTimeMillis()) u.doubtCredits++;
            }
            return null;
        });
        b.route("GET", "/v1/doubt/doubt/(\\d+)/", c -> c.store.chat.getOrDefault(own(c, Integer.parseInt(c.path.group(1))).id, List.of()));
        b.rawRoute("POST", "/v1/doubt/room/feedback/", c -> {
            Room r = own(c, c.body.has("room") ? c.body.get("room").getAsInt() : 0);
            int rating = c.body.has("rating") ? c.body.get("rating").getAsInt() : 0;
            if (!"closed".equals(r.status)) throw new HttpError(400, "This doubt is not closed yet");
            if (r.rating != null) throw new HttpError(400, "You have already rated this doubt");
            if (rating < 1 || rating > 5) throw new HttpError(400, "Rate the doubt from 1 to 5 stars");
            r.rating = rating;
            return Backend.envelope(200, "Success", "Thank you for your feedback", null);
        });
        b.route("GET", "/v1/doubt/room/feedback/check/", c -> {
            User u = c.user();
            Map<String, Object> r = new HashMap<>();
            for (Room room : state(c.store).rooms.values())
                if (room.student == u.id && "closed".equals(room.status) && room.rating == null) r.put("roomId", room.id);
            return r;
        });
        b.route("GET", "/v1/doubt/room/feedback/(\\d+)/", c -> {
            Room r = own(c, Integer.parseInt(c.path.group(1)));
            if (r.rating == null) throw new HttpError(404, "This doubt has no rating yet");
            return Map.of("rating", r.rating);
        });
        b.rawRoute("POST", "/upload/", c -> {
            c.user();
            Backend.Part file = (Backend.Part) form(c).get("image");
            if (file == null) throw new HttpError(400, "No file");
            return Map.of("file_url", keep(c, file));
        });
        b.rawRoute("GET", "/files/(.+)", c -> {
            byte[] bytes;
            synchronized (state(c.store)) {
                bytes = state(c.store).files.get(c.path.group(1));
            }
            if (bytes == null) throw new HttpError(404, "No such file");
            String name = c.path.group(1);
            String type = name.endsWith(".3gp") ? "audio/3gpp" : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
            return new MockResponse().setHeader("Content-Type", type).setBody(new okio.Buffer().write(bytes));
        });
    }

    private static int code(String status) {
        return "active".equals(status) ? 1 : "engaged".equals(status) ? 2 : 3;
    }

    // ---- the tutor's side and the host's view, for a host (a test) to drive ----

    /** The student's rooms, oldest first. */
    public static List<Room> rooms(Store s, User u) {
        List<Room> list = new ArrayList<>();
        for (Room r : state(s).rooms.values()) if (r.student == u.id) list.add(r);
        return list;
    }

    /** A doubt the student asked earlier (e.g. on another device), still waiting for a tutor; it took a credit. */
    public static Room asked(Store s, User u, int chapter, String text, long secondsAgo) {
        State st = state(s);
        synchronized (st) {
            if (u.validTill <= System.currentTimeMillis()) u.doubtCredits--;
            return newRoom(s, st, u, chapter, text, null, System.currentTimeMillis() - secondsAgo * 1000);
        }
    }

    /** The tutor takes the room: the student's sockets get roomStatus 2. */
    public static void tutorJoins(Store s, int roomId) {
        Room r = state(s).rooms.get(roomId);
        r.tutor = state(s).tutor.id;
        r.status = "engaged";
        s.roomMembers.put(roomId, List.of(r.student, r.tutor));
        ChatSocket.push(s, roomId, "roomStatus", roomStatus(roomId, 2, r.status));
    }

    /** The tutor writes in the room: kept in its history and sent to the room's sockets. */
    public static void tutorSays(Store s, int roomId, String text) {
        Map<String, Object> m = message(s, roomId, state(s).tutor, text, "", System.currentTimeMillis());
        s.chat.get(roomId).add(m);
        ChatSocket.push(s, roomId, "message", m);
    }

    /** The tutor reads the room: the student's messages turn seen, and the student's sockets are told. */
    public static void tutorReads(Store s, int roomId) {
        Room r = state(s).rooms.get(roomId);
        for (Map<String, Object> m : s.chat.get(roomId)) if (Integer.valueOf(r.student).equals(m.get("user"))) m.put("seen", true);
        ChatSocket.push(s, roomId, "seenStatus", Map.of("roomId", roomId));
    }

    /** The tutor closes the room: the student's sockets get roomStatus 3. */
    public static void tutorCloses(Store s, int roomId) {
        Room r = state(s).rooms.get(roomId);
        r.status = "closed";
        ChatSocket.push(s, roomId, "roomStatus", roomStatus(roomId, 3, r.status));
    }

    private static Map<String, Object> roomStatus(int roomId, int status, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", roomId);
        m.put("status", status);
        m.put("statusStr", name);
        m.put("message", "");
        return m;
    }
}
