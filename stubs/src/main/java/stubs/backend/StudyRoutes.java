// Stand-in backend (see Backend): videos (VideoApi) and study documents (the docs ApiService). The videos, their
// chapters and the NCERT books are the home screen's (dashboard.json, shared with DashboardRoutes, so likes and views
// show there too); the PDFs, the lists that name them and the study-material tree come from study.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.Call;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

/**
 * Registers the video and study-document routes on a Backend and answers them from two JSON seeds
 * per store: the home screen's classes, read through DashboardRoutes.seed, and this area's
 * study.json, which seed loads on first use and caches in a per-store State held in a WeakHashMap.
 * Most handlers first resolve the class named by a query parameter through klass or study. These
 * map a class name to its id through DashboardRoutes.CLASS_NAMES and fall back to empty content.
 * Handlers then filter videos by the subject id that subjectId finds among the class's books,
 * where -1 matches every video. Likes and views change the stored video objects in place, so later
 * lists show the new counts, while forUser hands out deep copies that carry the caller's own
 * isLiked flag. PDF lists turn seeded ids into chapters numbered from 1, with URLs built from the
 * seed's pdf_url and the id. The /static/pdf route builds each file with Pdfs.make from the seeded
 * title and page count.
 */
public final class StudyRoutes {
    private StudyRoutes() {
    }

    /** Per store: this area's seed, and who liked and who watched which video ("user:video"). */
    private static final class State {
        JsonObject seed;
        final Set<String> likes = new HashSet<>();
        final Set<String> viewed = new HashSet<>();
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        return states.computeIfAbsent(s, k -> new State());
    }

    /** How many of the videos this student has watched (viewed in the player). */
    static int watched(Store s, User u) {
        State st = state(s);
        synchronized (st) {
            return (int) st.viewed.stream().filter(v -> v.startsWith(u.id + ":")).count();
        }
    }

    /** This area's seed (study.json) as this store serves it. */
    public static synchronized JsonObject seed(Store s) {
        State st = state(s);
        if (st.seed == null) st.seed = s.load("study.json");
        return st.seed;
    }

    static void register(Backend b) {
        // Videos: one video by id, or the class's sections with their counts.
        b.route("GET", "/videos/", c -> {
            User u = c.user();
            if (c.query("videoId") != null) return forUser(c, u, List.of(video(c.store, Integer.parseInt(c.query("videoId"))))).get(0);
            JsonObject klass = klass(c, "bclass");
            int subject = subjectId(klass, c.query("subject"));
            List<Map<String, Object>> sections = new ArrayList<>();
            int duration = 0, count = 0, views = 0;
            for (Map.Entry<String, JsonElement> e : seed(c.store).getAsJsonObject("video_sections").entrySet()) {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonElement ch : section(klass, e.getKey())) videos.addAll(videos(ch, subject));
                Map<String, Object> s = totals(videos);
                s.put("name", e.getValue().getAsString());
                s.put("view", videos.stream().mapToInt(v -> v.get("views").getAsInt()).sum());
                sections.add(s);
                duration += (int) s.get("duration");
                count += videos.size();
                views += (int) s.get("view");
            }
            return Map.of("data", sections, "total_durations", duration, "total_videos", count, "total_views", views);
        });
        b.route("GET", "/videos/chapters", c -> chapters(c, "concept"));
        b.route("GET", "/videos/important/chapters", c -> chapters(c, "question"));
        b.route("GET", "/videos/concept/chapter/", c -> chapterVideos(c, "concept"));
        b.route("GET", "/videos/important/chapter", c -> chapterVideos(c, "question"));
        b.route("GET", "/videos/pyp/years/", c -> {
            c.user();
            JsonObject klass = klass(c, "class");
            int subject = subjectId(klass, c.query("subject"));
            List<Map<String, Object>> years = new ArrayList<>();
            for (JsonElement p : section(klass, "pyp")) {
                List<JsonObject> videos = videos(p, subject);
                if (videos.isEmpty()) continue;
                Map<String, Object> y = totals(videos);
                y.put("playlist_id", p.getAsJsonObject().get("playlist_id").getAsInt());
                y.put("title", p.getAsJsonObject().get("chapterName").getAsString());
                years.add(y);
            }
            return Map.of("data", years);
        });
        b.route("GET", "/videos/pyp/year/", c -> {
            User u = c.user();
            String id = c.query("playlist_id");
            for (JsonElement k : classes(c.store))
                for (JsonElement p : section(k.getAsJsonObject(), "pyp"))
                    if (p.getAsJsonObject().get("playlist_id").getAsString().equals(id)) return forUser(c, u, videos(p, -1));
            throw new HttpError(404, "No such paper");
        });
        // The class's videos this student has not watched yet, the most watched first.
        b.route("GET", "/videos/recommended", c -> {
            User u = c.user();
            JsonObject klass = klass(c, "class");
            List<JsonObject> videos = new ArrayList<>();
            for (String s : seed(c.store).getAsJsonObject("video_sections").keySet())
                for (JsonElement ch : section(klass, s))
                    for (JsonObject v : videos(ch, -1))
                        if (!state(c.store).viewed.contains(u.id + ":" + v.get("video_id"))) videos.add(v);
            videos.sort(Comparator.comparingInt((JsonObject v) -> v.get("views").getAsInt()).reversed());
            return forUser(c, u, videos.subList(0, Math.min(5, videos.size())));
        });
        // A like counts once a student; a view each time.
        b.route("POST", "/videos/like/(\\d+)/", c -> {
            User u = c.user();
            JsonObject v = video(c.store, Integer.parseInt(c.path.group(1)));
            synchronized (state(c.store)) {
                if (state(c.store).likes.add(u.id + ":" + c.path.group(1))) v.addProperty("likes", v.get("likes").getAsInt() + 1);
            }
            return "";
        });
        b.route("POST", "/videos/view/(\\d+)/", c -> {
            User u = c.user();
            JsonObject v = video(c.store, Integer.parseInt(c.path.group(1)));
            synchronized (state(c.store)) {
                state(c.store).viewed.add(u.id + ":" + c.path.group(1));
                v.addProperty("views", v.get("views").getAsInt() + 1);
            }
            return "";
        });

        // NCERT books, their chapters, solutions, revision notes and the syllabus (no token on these calls).
        b.route("GET", "/ncert/books", c -> {
            JsonObject klass = klass(c, "bclass");
            String medium = medium(c);
            List<Map<String, Object>> subjects = new ArrayList<>();
            for (JsonElement e : books(klass, medium)) {
                JsonObject book = e.getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
                List<Map<String, Object>> pdfs = pdfs(c.store, study(c, "bclass").getAsJsonObject("books").getAsJsonArray(book.get("subjectId").getAsString()));
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("icon", book.get("image").getAsString());
                s.put("pages", pdfs.stream().mapToInt(p -> (int) p.get("pages")).sum());
                s.put("pdfs", pdfs.size());
                s.put("subject", book.get("subject").getAsString());
                s.put("subjectId", book.get("subjectId").getAsInt());
                subjects.add(s);
            }
            Map<String, Object> r = classHeader(c, "bclass");
            r.put("data", subjects);
            r.put("medium", medium);
            r.put("mediumId", mediumId(klass, medium));
            return r;
        });
        b.route("GET", "/ncert/chapter", c -> {
            JsonObject klass = klass(c, "bclass");
            String medium = medium(c);
            for (JsonElement e : books(klass, medium)) {
                JsonObject book = e.getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
                if (!book.get("subjectId").getAsString().equals(c.query("id"))) continue;
                Map<String, Object> r = classHeader(c, "bclass");
                r.put("data", pdfs(c.store, study(c, "bclass").getAsJsonObject("books").getAsJsonArray(c.query("id"))));
                r.put("medium", medium);
                r.put("mediumId", mediumId(klass, medium));
                r.put("subSubject", "");
                r.put("subject", book.get("subject").getAsString());
                r.put("subjectId", book.get("subjectId").getAsInt());
                return r;
            }
            throw new HttpError(404, "No such book in " + medium);
        });
        b.route("GET", "/ncert/solutions", c -> {
            JsonObject klass = klass(c, "bclass");
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonElement e : section(klass, "solutions")) {
                JsonObject book = e.getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
                JsonObject sol = study(c, "bclass").getAsJsonObject("solutions").getAsJsonObject(book.get("solutionId").getAsString());
                List<Map<String, Object>> pdfs = pdfs(c.store, sol.getAsJsonArray("pdfs"));
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("category", book.get("title").getAsString());
                t.put("icon", book.get("image").getAsString());
                t.put("id", book.get("solutionId").getAsInt());
                t.put("medium", sol.get("medium").getAsString());
                t.put("pages", pdfs.stream().mapToInt(p -> (int) p.get("pages")).sum());
                t.put("pdfs", pdfs.size());
                types.add(t);
            }
            Map<String, Object> r = classHeader(c, "bclass");
            r.put("data", types);
            return r;
        });
        b.route("GET", "/ncert/solution", c -> {
            JsonElement sol = study(c, "bclass").getAsJsonObject("solutions").get(String.valueOf(c.query("id")));
            if (sol == null) throw new HttpError(404, "No such solution book");
            Map<String, Object> r = classHeader(c, "bclass");
            r.put("data", pdfs(c.store, sol.getAsJsonObject().getAsJsonArray("pdfs")));
            return r;
        });
        b.route("GET", "/ncert/revisionNotes", c -> {
            Map<String, Object> r = classHeader(c, "bclass");
            r.put("data", pdfs(c.store, study(c, "bclass").getAsJsonArray("revision_notes")));
            return r;
        });
        b.route("GET", "/ncert/syllabus", c -> {
            JsonElement list = study(c, "bclass").getAsJsonObject("syllabus").get(medium(c));
            return list == null ? List.of() : pdfs(c.store, list.getAsJsonArray());
        });

        // The study-material tree (leaves carry the filter of their PDF list) and the PDF lists, as whole bodies.
        b.rawRoute("GET", "/v2/studymaterial/material/get_tree/", c -> {
            c.user();
            JsonObject study = study(c, "course");
            JsonArray tree = study.getAsJsonArray("tree").deepCopy();
            countLeaves(tree, study);
            return Map.of("result", tree);
        });
        b.rawRoute("GET", "/v2/studymaterial/material/", c -> {
            c.user();
            List<Map<String, Object>> results = new ArrayList<>();
            for (JsonElement m : materials(c)) {
                List<Map<String, Object>> pdfs = pdfs(c.store, m.getAsJsonObject().getAsJsonArray("pdfs"));
                for (Map<String, Object> p : pdfs) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("id", String.valueOf(p.get("pdfId")));
                    r.put("name", p.get("chapterName"));
                    r.put("chapterNo", p.get("chapterNo"));
                    r.put("pageNo", p.get("pages"));
                    r.put("link", p.get("url"));
                    results.add(r);
                }
            }
            return Map.of("results", results);
        });
        b.rawRoute("GET", "/static/pdf/(\\d+)\\.pdf", c -> {
            JsonElement pdf = seed(c.store).getAsJsonObject("pdfs").get(c.path.group(1));
            if (pdf == null) throw new HttpError(404, "No such PDF");
            return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new okio.Buffer().write(
                    Pdfs.make(pdf.getAsJsonObject().get("title").getAsString(), pdf.getAsJsonObject().get("pages").getAsInt())));
        });
    }

    /** The app's class id of a class name ("10th" is 3), as the profile and the app's preferences give it. */
    private static String classId(String name) {
        for (int i = 1; i < DashboardRoutes.CLASS_NAMES.length; i++)
            if (DashboardRoutes.CLASS_NAMES[i].equals(name)) return String.valueOf(i);
        return name;
    }

    /** The home screen's content of the class the query names (empty for a class without content). */
    private static JsonObject klass(Call c, String param) throws HttpError {
        String name = c.query(param);
        if (name == null || name.isEmpty()) throw new HttpError(400, param + " is required");
        JsonElement e = DashboardRoutes.seed(c.store).getAsJsonObject("classes").get(classId(name));
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    /** This area's content of the class the query names (empty lists for a class without content). */
    private static JsonObject study(Call c, String param) throws HttpError {
        klass(c, param);
        JsonElement e = seed(c.store).getAsJsonObject("classes").get(classId(c.query(param)));
        return e != null ? e.getAsJsonObject() : JsonParser.parseString(
                "{books: {}, solutions: {}, revision_notes: [], syllabus: {}, tree: [], materials: []}").getAsJsonObject();
    }

    private static Map<String, Object> classHeader(Call c, String param) {
        String id = classId(c.query(param));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("class", c.query(param));
        r.put("classId", id.matches("\\d+") ? Integer.parseInt(id) : 0);
        return r;
    }

    private static String medium(Call c) throws HttpError {
        String medium = c.query("medium");
        if (medium == null || medium.isEmpty()) throw new HttpError(400, "medium is required");
        return medium;
    }

    private static Iterable<JsonElement> classes(Store s) {
        List<JsonElement> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : DashboardRoutes.seed(s).getAsJsonObject("classes").entrySet()) all.add(e.getValue());
        return all;
    }

    /** A list of the class's content: its books of a medium, its solutions, or its videos of a kind. */
    private static JsonArray section(JsonObject klass, String name) {
        JsonElement e = name.equals("solutions") ? klass.get(name) : klass.has("videos") ? klass.getAsJsonObject("videos").get(name) : null;
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static JsonArray books(JsonObject klass, String medium) {
        JsonElement e = klass.has("ncert") ? klass.getAsJsonObject("ncert").get(medium) : null;
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** A medium's place among the class's (1 for the first), 0 for none. */
    private static int mediumId(JsonObject klass, String medium) {
        return klass.has("ncert") ? new ArrayList<>(klass.getAsJsonObject("ncert").keySet()).indexOf(medium) + 1 : 0;
    }

    /** The subject id of a subject name (any case), from the class's books; -1 for none. */
    private static int subjectId(JsonObject klass, String name) {
        if (klass.has("ncert"))
            for (Map.Entry<String, JsonElement> m : klass.getAsJsonObject("ncert").entrySet())
                for (JsonElement e : m.getValue().getAsJsonArray()) {
                    JsonObject book = e.getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
                    if (book.get("subject").getAsString().equalsIgnoreCase(name)) return book.get("subjectId").getAsInt();
                }
        return -1;
    }

    /** A chapter's (or paper's) videos of a subject (-1: all): the stored objects themselves. */
    private static List<JsonObject> videos(JsonElement chapter, int subject) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement v : chapter.getAsJsonObject().getAsJsonArray("data"))
            if (subject == -1 || v.getAsJsonObject().get("subject").getAsInt() == subject) list.add(v.getAsJsonObject());
        return list;
    }

    private static Map<String, Object> totals(List<JsonObject> videos) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("videos", videos.size());
        m.put("duration", videos.stream().mapToInt(v -> Integer.parseInt(v.get("duration").getAsString())).sum());
        return m;
    }

    private static JsonObject video(Store s, int id) throws HttpError {
        for (JsonElement k : classes(s))
            if (k.getAsJsonObject().has("videos"))
                for (Map.Entry<String, JsonElement> kind : k.getAsJsonObject().getAsJsonObject("videos").entrySet())
                    for (JsonElement ch : kind.getValue().getAsJsonArray())
                        for (JsonObject v : videos(ch, -1)) if (v.get("video_id").getAsInt() == id) return v;
        throw new HttpError(404, "No such video");
    }

    /** Copies of videos as this student sees them: isLiked is the student's own. */
    private static List<JsonObject> forUser(Call c, User u, List<JsonObject> videos) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) {
            JsonObject copy = v.deepCopy();
            copy.addProperty("isLiked", state(c.store).likes.contains(u.id + ":" + v.get("video_id")));
            list.add(copy);
        }
        return list;
    }

    /** The chapters of one kind of video, with their counts. */
    private static Object chapters(Call c, String kind) throws HttpError {
        c.user();
        JsonObject klass = klass(c, "class");
        int subject = subjectId(klass, c.query("subject"));
        List<Map<String, Object>> chapters = new ArrayList<>();
        for (JsonElement ch : section(klass, kind)) {
            List<JsonObject> videos = videos(ch, subject);
            if (videos.isEmpty()) continue;
            Map<String, Object> m = totals(videos);
            m.put("chapter_number", Integer.parseInt(videos.get(0).get("chapter_number").getAsString()));
            m.put("chapter_name", ch.getAsJsonObject().get("chapterName").getAsString());
            chapters.add(m);
        }
        return Map.of("chapters", chapters);
    }

    /** One chapter's videos of one kind, as the app reads them: a list holding one {videos}. */
    private static Object chapterVideos(Call c, String kind) throws HttpError {
        User u = c.user();
        JsonObject klass = klass(c, "class");
        int subject = subjectId(klass, c.query("subject"));
        for (JsonElement ch : section(klass, kind)) {
            List<JsonObject> videos = videos(ch, subject);
            if (!videos.isEmpty() && videos.get(0).get("chapter_number").getAsString().equals(c.query("chapter")))
                return List.of(Map.of("videos", forUser(c, u, videos)));
        }
        return List.of();
    }

    /** Chapters (the app's docs Chapter) of a list of PDF ids, numbered from 1. */
    private static List<Map<String, Object>> pdfs(Store s, JsonArray ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (ids == null) return list;
        for (JsonElement id : ids) {
            JsonObject pdf = seed(s).getAsJsonObject("pdfs").getAsJsonObject(id.getAsString());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("chapterName", pdf.get("title").getAsString());
            m.put("chapterNo", list.size() + 1);
            m.put("pages", pdf.get("pages").getAsInt());
            m.put("pdfId", id.getAsInt());
            m.put("url", seed(s).get("pdf_url").getAsString() + id.getAsString() + ".pdf");
            m.put("title", pdf.get("title").getAsString());
            list.add(m);
        }
        return list;
    }

    /** The materials whose filter matches the query's subject, board, course, medium and category. */
    private static List<JsonElement> materials(Call c) {
        List<JsonElement> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> k : seed(c.store).getAsJsonObject("classes").entrySet())
            for (JsonElement m : k.getValue().getAsJsonObject().getAsJsonArray("materials")) {
                boolean match = true;
                for (Map.Entry<String, JsonElement> f : m.getAsJsonObject().getAsJsonObject("value").entrySet())
                    match &= f.getValue().getAsString().equals(c.query(f.getKey()));
                if (match) found.add(m);
            }
        return found;
    }

    /** Gives each leaf of the tree the count of its PDFs as its subtitle. */
    private static void countLeaves(JsonArray nodes, JsonObject study) {
        for (JsonElement n : nodes) {
            JsonObject node = n.getAsJsonObject();
            countLeaves(node.getAsJsonArray("data"), study);
            if (!node.has("value")) continue;
            int count = 0;
            for (JsonElement m : study.getAsJsonArray("materials"))
                if (m.getAsJsonObject().get("value").equals(node.get("value"))) count += m.getAsJsonObject().getAsJsonArray("pdfs").size();
            node.getAsJsonObject("meta").addProperty("subTitle", count + (count == 1 ? " PDF" : " PDFs"));
        }
    }
}
