// Stand-in backend (see Backend): live classes (MitaLorApi). Teachers' free slots by day, booked sessions, their
// cancellation and feedback, testimonials and class packs, from mitalor.json (the student's classrooms are
// ClassroomRoutes'). A teacher's side (confirming a class with its link, completing it with a recording) is done by
// calling confirm / complete.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class MitaLorRoutes {
    static final int PAGE_SIZE = 10;
    private static final long HOUR = 3_600_000L;

    private MitaLorRoutes() {
    }

    /** A teacher as sessions, slots and feedback carry it. */
    static final class Teacher {
        int id;
        String fullName, image, qualifications;
        transient List<Integer> subjects;
        transient List<String> specialized;
    }

    /** A teacher's slot on one day (made when a day's slots are first asked for). */
    static final class Slot {
        int id, subject, klass, board, value;
        Teacher teacher;
        String date, slotTime;
        long timestamp;
        boolean isAvailable = true, booked, freeTrail;
    }

    /** A booked class, as the app's Session reads it; the transient fields are the server's own. */
    static final class Session {
        int id;
        String status = "pending", slotTime, sessionType, link, videoLink, duration, subject;
        long fixedTime;
        Teacher teacher;
        boolean feedbackDone;
        int value;
        transient int userId, klass, slotId;
        transient boolean freeTrial, paidWithCredit;
        transient String description, communication, chapter, parentName, parentMobile, cancelReason;
    }

    static final class Feedback {
        int id, rating, session;
        Teacher teacher;
        String text;
        transient int userId;
    }

    private static final class State {
        final JsonObject seed;
        final Map<Integer, Teacher> teachers = new LinkedHashMap<>();
        final Map<String, Slot> slots = new LinkedHashMap<>();
        final Map<Integer, Session> sessions = new LinkedHashMap<>();
        final Map<Integer, Feedback> feedback = new LinkedHashMap<>();

        State(Store s) {
            seed = s.load("mitalor.json");
            for (JsonElement e : seed.getAsJsonArray("teachers")) {
                Teacher t = new Gson().fromJson(e, Teacher.class);
                JsonObject o = e.getAsJsonObject();
                t.subjects = Arrays.asList(new Gson().fromJson(o.get("subjects"), Integer[].class));
                t.specialized = Arrays.asList(new Gson().fromJson(o.get("specialized"), String[].class));
                teachers.put(t.id, t);
            }
        }
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        return states.computeIfAbsent(s, State::new);
    }

    /** The free trial counts as taken once the user holds a free-trial class that was not cancelled. */
    public static boolean trialTaken(Store s, User u) {
        for (Session x : state(s).sessions.values())
            if (x.userId == u.id && x.freeTrial && !"cancelled".equals(x.status)) return true;
        return false;
    }

    /** The teacher confirms a class: its link and start time (epoch millis). */
    public static void confirm(Store s, int sessionId, String link, long fixedTime) {
        Session x = state(s).sessions.get(sessionId);
        x.status = "confirmed";
        x.link = link;
        x.fixedTime = fixedTime;
    }

    /** The class took place: it is completed, with its recording. */
    public static void complete(Store s, int sessionId, String videoLink) {
        Session x = state(s).sessions.get(sessionId);
        x.status = "completed";
        x.videoLink = videoLink;
    }

    /** The user's sessions (newest booking last). */
    public static List<Integer> sessionIds(Store s, User u) {
        List<Integer> ids = new ArrayList<>();
        for (Session x : state(s).sessions.values()) if (x.userId == u.id) ids.add(x.id);
        return ids;
    }

    static void register(Backend b) {
        b.route("GET", "/v1/liveDoubt/chapters", c -> {
            c.user();
            JsonObject byClass = state(c.store).seed.getAsJsonObject("chapters").getAsJsonObject(c.query("klass"));
            JsonElement names = byClass == null ? null : byClass.get(c.query("subject"));
            List<Map<String, Object>> r = new ArrayList<>();
            if (names != null) for (JsonElement n : names.getAsJsonArray()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(c.query("subject")) * 100 + r.size() + 1);
                m.put("name", n.getAsString());
                m.put("number", r.size() + 1);
                m.put("subject", Integer.parseInt(c.query("subject")));
                m.put("board", Integer.parseInt(c.query("board")));
                m.put("klass", Integer.parseInt(c.query("klass")));
                r.add(m);
            }
            return r;
        });
        b.route("GET", "/v1/liveDoubt/freeTeacherSlot/", c -> {
            User u = c.user();
            return c.page(slots(c.store, u, c.query("date"), num(c, "subject"), num(c, "klass"), num(c, "board")), PAGE_SIZE, x -> x, String::valueOf);
        });
        b.route("POST", "/v1/liveDoubt/sessions/", c -> book(c, c.user()));
        b.route("GET", "/v1/liveDoubt/sessions/", c -> {
            User u = c.user();
            List<String> statuses = Arrays.asList(c.query("status__in").toLowerCase().split(","));
            List<Session> list = new ArrayList<>();
            State st = state(c.store);
            synchronized (st) {
                for (Session x : st.sessions.values())
                    if (x.userId == u.id && statuses.contains(x.status)
                            && (c.query("klass") == null || x.klass == num(c, "klass"))
                            && (c.query("free_trail") == null || x.freeTrial == Boolean.parseBoolean(c.query("free_trail"))))
                        list.add(x);
            }
            // Upcoming classes soonest first, past ones latest first.
            Comparator<Session> byTime = Comparator.comparingLong(x -> x.fixedTime);
            list.sort(statuses.contains("pending") || statuses.contains("confirmed") ? byTime : byTime.reversed());
            return c.page(list, PAGE_SIZE, x -> x, String::valueOf);
        });
        b.route("GET", "/v1/liveDoubt/sessions/(\\d+)/", c -> own(c, c.user()));
        b.route("POST", "/v1/liveDoubt/sessions/cancel/(\\d+)/", c -> {
            Session x = own(c, c.user());
            if (c.str("cancelReason") == null || c.str("cancelReason").isEmpty()) throw new HttpError(400, "A reason is required");
            if (!"pending".equals(x.status) && !"confirmed".equals(x.status)) throw new HttpError(400, "This class can't be cancelled");
            if (x.fixedTime - System.currentTimeMillis() <= 24 * HOUR)
                throw new HttpError(400, "Cancellation is available only 24 hours before class");
            x.status = "cancelled";
            x.cancelReason = c.str("cancelReason");
            state(c.store).slots.values().stream().filter(sl -> sl.id == x.slotId).forEach(sl -> sl.booked = false);
            if (x.paidWithCredit) c.user().classCredits++;
            return x;
        });
        b.route("GET", "/v1/liveDoubt/sessions/feedback/check/", c -> {
            User u = c.user();
            Integer id = null;
            for (Session x : state(c.store).sessions.values())
                if (x.userId == u.id && "completed".equals(x.status) && !x.feedbackDone) id = x.id;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("sessionId", id);
            return r;
        });
        b.route("GET", "/v1/liveDoubt/sessions/feedback/(\\d+)/", c -> {
            Feedback f = state(c.store).feedback.get(own(c, c.user()).id);
            if (f == null) throw new HttpError(404, "No feedback for this class yet");
            return f;
        });
        b.route("POST", "/v1/liveDoubt/sessions/feedback/(\\d+)/", c -> {
            Session x = own(c, c.user());
            if (!"completed".equals(x.status)) throw new HttpError(400, "Feedback opens once the class is completed");
            if (state(c.store).feedback.containsKey(x.id)) throw new HttpError(400, "Feedback was already given for this class");
            Feedback f = new Feedback();
            f.id = c.store.nextId();
            f.session = x.id;
            f.teacher = x.teacher;
            f.userId = x.userId;
            rate(c, f);
            state(c.store).feedback.put(x.id, f);
            x.feedbackDone = true;
            return f;
        });
        b.route("PATCH", "/v1/liveDoubt/sessions/feedback/(\\d+)/", c -> {
            Feedback f = state(c.store).feedback.get(own(c, c.user()).id);
            if (f == null) throw new HttpError(404, "No feedback for this class yet");
            rate(c, f);
            return f;
        });
        b.route("GET", "/v1/liveDoubt/feedbacks/", c -> {
            c.user();
            State st = state(c.store);
            List<Map<String, Object>> r = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("testimonials")) {
                JsonObject o = e.getAsJsonObject();
                r.add(testimonial(r.size() + 1, o.get("rating").getAsInt(), o.get("text").getAsString(),
                        new Gson().fromJson(o.get("student"), Map.class), st.teachers.get(o.get("teacher").getAsInt()), null));
            }
            for (Feedback f : st.feedback.values()) {
                User w = c.store.users.get(f.userId);
                Map<String, Object> student = new LinkedHashMap<>();
                student.put("id", w.id);
                student.put("fullName", (w.firstName + " " + w.lastName).trim());
                student.put("image", w.image);
                student.put("klass", DashboardRoutes.className(w.klass));
                r.add(testimonial(f.id, f.rating, f.text, student, f.teacher, f.session));
            }
            return r;
        });
        b.route("GET", "/v1/liveDoubt/session/check/", c -> {
            User u = c.user();
            long now = System.currentTimeMillis();
            String link = null;
            for (Session x : state(c.store).sessions.values())
                if (x.userId == u.id && "confirmed".equals(x.status) && x.link != null
                        && now >= x.fixedTime - HOUR / 6 && now < x.fixedTime + minutes(c.store) * 60_000L) link = x.link;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("link", link);
            return r;
        });
        b.route("GET", "/v1/liveDoubt/mentors/", c -> {
            c.user();
            List<Map<String, Object>> r = new ArrayList<>();
            for (Teacher t : state(c.store).teachers.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("name", t.fullName);
                m.put("image", t.image);
                m.put("qualifications", t.qualifications);
                m.put("specialized", t.specialized);
                m.put("feedbacks", new ArrayList<>());
                r.add(m);
            }
            return r;
        });
        // The classroom endpoint answers in its own envelope: {"result": [...]}.
        b.rawRoute("GET", "/v2/classroom/classroom-pack/", c -> {
            c.user();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("result", state(c.store).seed.getAsJsonArray("packs"));
            return r;
        });
    }

    private static int num(Backend.Call c, String name) throws HttpError {
        String v = c.query(name);
        if (v == null || !v.matches("-?\\d+")) throw new HttpError(400, name + " must be a number");
        return Integer.parseInt(v);
    }

    private static int minutes(Store s) {
        return state(s).seed.get("classMinutes").getAsInt();
    }

    /** The day's slots of the teachers of this subject, still ahead; a free trial while the user has not taken it. */
    private static List<Slot> slots(Store s, User u, String date, int subject, int klass, int board) throws HttpError {
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(date));
        } catch (java.time.format.DateTimeParseException e) {
            throw new HttpError(400, "date must be yyyy-MM-dd");
        }
        State st = state(s);
        boolean trial = !trialTaken(s, u);
        List<Slot> r = new ArrayList<>();
        synchronized (st) {
            for (Teacher t : st.teachers.values()) {
                if (!t.subjects.contains(subject)) continue;
                for (JsonElement time : st.seed.getAsJsonArray("slotTimes")) {
                    long at = day.atTime(LocalTime.parse(time.getAsString())).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    if (at <= System.currentTimeMillis()) continue;
                    Slot sl = st.slots.computeIfAbsent(date + " " + time.getAsString() + " " + t.id + " " + subject + " " + klass, k -> {
                        Slot n = new Slot();
                        n.id = s.nextId();
                        n.teacher = t;
                        n.date = date;
                        n.slotTime = time.getAsString();
                        n.timestamp = at;
                        n.subject = subject;
                        n.klass = klass;
                        n.board = board;
                        return n;
                    });
                    sl.freeTrail = trial;
                    sl.value = trial ? 0 : st.seed.get("classValue").getAsInt();
                    r.add(sl);
                }
            }
        }
        return r;
    }

    /** Books a slot: a free slot once per user while the trial is not taken, otherwise with one class credit. */
    private static Session book(Backend.Call c, User u) throws HttpError {
        boolean free = c.body.has("free_slot");
        int slotId = free ? c.body.get("free_slot").getAsInt() : c.body.has("slot") ? c.body.get("slot").getAsInt() : -1;
        State st = state(c.store);
        synchronized (st) {
            Slot sl = null;
            for (Slot x : st.slots.values()) if (x.id == slotId) sl = x;
            if (sl == null) throw new HttpError(404, "No such slot");
            if (sl.booked) throw new HttpError(400, "This Session is already booked");
            if (sl.timestamp <= System.currentTimeMillis()) throw new HttpError(400, "This slot has already started");
            for (String field : new String[]{"sessionType", "communication", "description"})
                if (c.str(field) == null || c.str(field).isEmpty()) throw new HttpError(400, field + " is required");
            if (free && trialTaken(c.store, u)) throw new HttpError(400, "You have already taken your free trial class");
            if (!free && u.classCredits < 1) throw new HttpError(400, "You don't have any classes. Buy Classes Now");
            Session x = new Session();
            x.id = c.store.nextId();
            x.userId = u.id;
            x.slotId = sl.id;
            x.fixedTime = sl.timestamp;
            x.slotTime = sl.slotTime;
            x.teacher = sl.teacher;
            x.sessionType = c.str("sessionType");
            x.communication = c.str("communication");
            x.description = c.str("description");
            x.chapter = c.str("chapter");
            x.klass = c.body.has("klass") ? c.body.get("klass").getAsInt() : sl.klass;
            x.subject = c.str("subject");
            x.parentName = c.str("parent_name");
            x.parentMobile = c.str("parent_mobile");
            x.duration = minutes(c.store) + " mins";
            x.freeTrial = free;
            x.paidWithCredit = !free;
            x.value = free ? 0 : sl.value;
            if (!free) u.classCredits--;
            sl.booked = true;
            st.sessions.put(x.id, x);
            return x;
        }
    }

    /** The session of the path's id, if it is the caller's. */
    private static Session own(Backend.Call c, User u) throws HttpError {
        Session x = state(c.store).sessions.get(Integer.parseInt(c.path.group(1)));
        if (x == null || x.userId != u.id) throw new HttpError(404, "No such class");
        return x;
    }

    private static void rate(Backend.Call c, Feedback f) throws HttpError {
        JsonElement rating = c.body.get("rating");
        if (rating == null || rating.getAsInt() < 1 || rating.getAsInt() > 5) throw new HttpError(400, "rating must be 1 to 5");
        if (c.str("text") == null || c.str("text").isEmpty()) throw new HttpError(400, "text is required");
        f.rating = rating.getAsInt();
        f.text = c.str("text");
    }

    private static Map<String, Object> testimonial(int id, int rating, String text, Object student, Teacher t, Integer session) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("priority", id);
        m.put("rating", rating);
        m.put("session", session);
        m.put("student", student);
        m.put("teacher", t);
        m.put("text", text);
        m.put("verified", true);
        return m;
    }
}
