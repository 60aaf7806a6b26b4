// Stand-in backend (see Backend): the classrooms a student belongs to (ClassroomApi, and MitaLorApi's list of them):
// the class chat, assignments with their submissions, grades and comments, resource folders, file uploads, and the
// small PDFs the classrooms link to. Content comes from classroom.json; what the app posts, later reads return.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class ClassroomRoutes {
    private ClassroomRoutes() {
    }

    /** A student's submission of an assignment: its file(s), the teacher's grade (null until checked), the comments. */
    static final class Submission {
        String file;
        Integer grade;
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    /** Per store: the seed, each classroom's chat, submissions by "userId:assignmentId", uploaded files by id. */
    private static final class State {
        JsonObject seed;
        final Map<Integer, List<Map<String, Object>>> chats = new LinkedHashMap<>();
        final Map<String, Submission> submissions = new LinkedHashMap<>();
        final Map<Integer, byte[]> files = new LinkedHashMap<>();
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        State st = states.computeIfAbsent(s, k -> new State());
        if (st.seed == null) {
            st.seed = s.load("classroom.json");
            // The seed's checked submissions, with the teacher's comments.
            for (JsonElement e : st.seed.getAsJsonArray("classrooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!room.has("submissions")) continue;
                for (JsonElement se : room.getAsJsonArray("submissions")) {
                    JsonObject o = se.getAsJsonObject();
                    Submission sub = new Submission();
                    sub.file = o.get("file").getAsString();
                    sub.grade = o.get("grade").getAsInt();
                    for (JsonElement ce : o.getAsJsonArray("comments")) {
                        long at = System.currentTimeMillis() - ce.getAsJsonObject().get("minutesAgo").getAsLong() * 60_000;
                        sub.comments.add(message(room.get("teacher"), at, str(ce.getAsJsonObject(), "text"), null));
                    }
                    st.submissions.put(s.userByEmail(o.get("student").getAsString()).id + ":" + o.get("assignment").getAsInt(), sub);
                }
            }
        }
        return st;
    }

    static void register(Backend b) {
        // MitaLorApi's list of the student's classrooms (the class info page shows it).
        b.rawRoute("GET", "/v2/classroom/student_classrooms/", c -> {
            User u = c.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state(c.store).seed.getAsJsonArray("classrooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!member(room, u)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "description", "backgroundImage"}) item.put(key, room.get(key));
                list.add(item);
            }
            return Map.of("data", list);
        });
        b.rawRoute("GET", "/v2/classroom/classroom-chat/get_message/", c -> {
            JsonObject room = classroom(c, c.query("classroomId"));
            return result(chat(c.store, room));
        });
        b.rawRoute("POST", "/v2/classroom/classroom-chat/create_message/", c -> {
            JsonObject room = classroom(c, c.query("classroomId"));
            String text = c.str("text"), file = c.str("type");
            if ((text == null || text.trim().isEmpty()) && file == null) throw new HttpError(400, "A message needs text or a file");
            Map<String, Object> message = message(author(c.user()), System.currentTimeMillis(), text, file);
            State st = state(c.store);
            synchronized (st) {
                chat(c.store, room).add(message);
            }
            return result(message);
        });
        b.rawRoute("GET", "/v2/classroom/classwork/assignment/", c -> {
            User u = c.user();
            JsonObject room = classroom(c, c.query("classroomId"));
            State st = state(c.store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : room.getAsJsonArray("assignments")) {
                JsonObject a = e.getAsJsonObject();
                Submission sub;
                synchronized (st) {
                    sub = st.submissions.get(u.id + ":" + a.get("id").getAsInt());
                }
                Map<String, Object> item = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : a.entrySet()) item.put(f.getKey(), f.getValue());
                item.put("is_submitted", sub != null);
                item.put("graded", sub != null && sub.grade != null);
                list.add(item);
            }
            return result(list);
        });
        b.rawRoute("POST", "/v2/classroom/files-upload/", c -> {
            c.user();
            String type = c.request.getHeader("Content-Type");
            MediaType media = type == null ? null : MediaType.parse(type);
            String boundary = media == null ? null : media.parameter("boundary");
            if (boundary == null) throw new HttpError(400, "A multipart body is expected");
            List<String> urls = new ArrayList<>();
            State st = state(c.store);
            try (MultipartReader reader = new MultipartReader(c.request.getBody(), boundary)) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    Matcher m = FILENAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                    byte[] bytes = part.body().readByteArray();
                    if (!m.find()) continue;
                    int id = c.store.nextId();
                    synchronized (st) {
                        st.files.put(id, bytes);
                    }
                    urls.add(c.request.getRequestUrl().resolve("/v2/classroom/files/" + id + "/" + m.group(1)).toString());
                }
            } catch (java.io.IOException e) {
                throw new HttpError(400, "A malformed multipart body");
            }
            if (urls.isEmpty()) throw new HttpError(400, "No file was sent");
            return result(Map.of("files", urls));
        });
        b.rawRoute("GET", "/v2/classroom/files/(\\d+)/(.+)", c -> {
            State st = state(c.store);
            byte[] bytes;
            synchronized (st) {
                bytes = st.files.get(Integer.parseInt(c.path.group(1)));
            }
            if (bytes == null) throw new HttpError(404, "No such file");
            return file(c.path.group(2), bytes);
        });
        b.rawRoute("GET", "/static/classroom/(.+)\\.pdf", c ->
                file(".pdf", Pdfs.make(URLDecoder.decode(c.path.group(1), StandardCharsets.UTF_8), 1)));
        b.rawRoute("POST", "/v2/classroom/classwork/assignment_submission/", c -> {
            User u = c.user();
            JsonObject room = classroom(c, c.str("classroom"));
            JsonObject assignment = assignment(room, c.str("assignment"));
            String file = c.str("file");
            if (file == null || file.isEmpty()) throw new HttpError(400, "A submission needs a file");
            Submission sub = new Submission();
            sub.file = file;
            State st = state(c.store);
            synchronized (st) {
                st.submissions.put(u.id + ":" + assignment.get("id").getAsInt(), sub);
            }
            return Map.of("id", assignment.get("id").getAsInt(), "file", file);
        });
        b.rawRoute("GET", "/v2/classroom/classwork/assignment_details_student/", c -> {
            Submission sub = submission(c, c.query("assignmentId"));
            State st = state(c.store);
            Map<String, Object> classwork = new LinkedHashMap<>();
            classwork.put("grade", sub.grade);
            classwork.put("file", sub.file);
            Map<String, Object> detail = new LinkedHashMap<>();
            synchronized (st) {
                detail.put("classwork", List.of(classwork));
                detail.put("classworkComments", new ArrayList<>(sub.comments));
            }
            return result(detail);
        });
        b.rawRoute("POST", "/v2/classroom/classwork/assignment_comment/", c -> {
            Submission sub = submission(c, c.str("id"));
            String comment = c.str("comment");
            if (comment == null || comment.trim().isEmpty()) throw new HttpError(400, "A comment needs text");
            Map<String, Object> m = message(author(c.user()), System.currentTimeMillis(), comment, c.str("image"));
            State st = state(c.store);
            synchronized (st) {
                sub.comments.add(m);
            }
            return result(m);
        });
        b.rawRoute("GET", "/v2/classroom/resource/get_resource/", c -> {
            JsonObject room = classroom(c, c.query("classroomId"));
            JsonArray folders = new JsonArray();
            for (JsonElement e : room.getAsJsonArray("resources")) {
                JsonObject folder = e.getAsJsonObject().deepCopy();
                folder.addProperty("classroom", room.get("id").getAsInt());
                folders.add(folder);
            }
            return result(folders);
        });
    }

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]+)\"");

    /** The classroom the app names, if the user is one of its students. */
    private static JsonObject classroom(Backend.Call c, String id) throws HttpError {
        User u = c.user();
        if (id == null || !id.matches("\\d+")) throw new HttpError(400, "classroomId must be a classroom id");
        for (JsonElement e : state(c.store).seed.getAsJsonArray("classrooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("id").getAsInt() != Integer.parseInt(id)) continue;
            if (!member(room, u)) throw new HttpError(403, "You are not a student of this classroom");
            return room;
        }
        throw new HttpError(404, "No such classroom");
    }

    private static boolean member(JsonObject room, User u) {
        for (JsonElement s : room.getAsJsonArray("students"))
            if (s.getAsString().equalsIgnoreCase(u.email)) return true;
        return false;
    }

    private static JsonObject assignment(JsonObject room, String id) throws HttpError {
        for (JsonElement e : room.getAsJsonArray("assignments"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new HttpError(404, "No such assignment in this classroom");
    }

    /** The user's submission of an assignment of one of the user's classrooms. */
    private static Submission submission(Backend.Call c, String assignmentId) throws HttpError {
        User u = c.user();
        State st = state(c.store);
        for (JsonElement e : st.seed.getAsJsonArray("classrooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!member(room, u)) continue;
            for (JsonElement a : room.getAsJsonArray("assignments")) {
                if (!a.getAsJsonObject().get("id").getAsString().equals(assignmentId)) continue;
                synchronized (st) {
                    Submission sub = st.submissions.get(u.id + ":" + assignmentId);
                    if (sub == null) throw new HttpError(404, "This assignment is not submitted yet");
                    return sub;
                }
            }
        }
        throw new HttpError(404, "No such assignment");
    }

    /** A classroom's chat; the seed's teacher messages come first, stamped minutes before the first read. */
    private static List<Map<String, Object>> chat(Store s, JsonObject room) {
        State st = state(s);
        synchronized (st) {
            return st.chats.computeIfAbsent(room.get("id").getAsInt(), k -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : room.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    long at = System.currentTimeMillis() - m.get("minutesAgo").getAsLong() * 60_000;
                    list.add(message(room.get("teacher"), at, str(m, "text"), str(m, "image")));
                }
                return list;
            });
        }
    }

    private static Map<String, Object> author(User u) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("fullName", (u.firstName + " " + u.lastName).trim());
        a.put("image", u.image);
        return a;
    }

    private static Map<String, Object> message(Object user, long timestamp, String text, String image) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", user);
        m.put("timestamp", timestamp);
        m.put("text", text);
        m.put("image", image);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The classroom routes wrap their answer in `result` (not the ApiResponse envelope). */
    private static Map<String, Object> result(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", value);
        return m;
    }

    private static MockResponse file(String name, byte[] bytes) {
        String n = name.toLowerCase();
        String type = n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }
}
