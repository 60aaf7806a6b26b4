// Stand-in backend (see Backend): the discussion board (DiscussionApi): posts, answers, replies, upvotes, reports,
// best answers and uploaded images, seeded from discussion.json.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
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

public final class DiscussionRoutes {
    /** Posts a feed page and answers a page, as the server pages them (the app's PagingSources stop at page == count). */
    static final int POSTS_PAGE = 5, ANSWERS_PAGE = 10;
    static final String[] SUBJECTS = {"", "Maths", "Science", "Physics", "Chemistry", "Social Science"};

    private DiscussionRoutes() {
    }

    /** What upvotes, answers and replies share: the author (as the app's User), the time and the voters. */
    public static class Entry {
        public int id;
        int authorId, baseUpvotes;
        /** The app's User model: a seed author's JSON or a store user's map. */
        Object author;
        public String text, image;
        long at;
        public final Set<Integer> upvoters = new HashSet<>();
        /** Reports by user id: the reason each gave. */
        public final Map<Integer, String> reports = new LinkedHashMap<>();

        int upvotes() {
            return baseUpvotes + upvoters.size();
        }
    }

    public static final class Post extends Entry {
        public String title, klass;
        String board, deeplink, videoLink, postType = "POST";
        int subject, coins;
        boolean promotional;
        public final List<Answer> answers = new ArrayList<>();
        public Answer best;
    }

    public static final class Answer extends Entry {
        public Post post;
        public final List<Entry> replies = new ArrayList<>();
    }

    /** Per store: the posts (newest last) and the uploaded images. */
    private static final class State {
        final List<Post> posts = new ArrayList<>();
        final Map<Integer, byte[]> images = new HashMap<>();
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        return states.computeIfAbsent(s, k -> seeded(s));
    }

    /** The live posts of this store; a test reads what the app posted here. */
    public static List<Post> posts(Store s) {
        return state(s).posts;
    }

    static void register(Backend b) {
        b.route("GET", "/v1/discussionWall/post", c -> {
            User u = c.user();
            String subject = c.query("subject");
            List<Post> all = new ArrayList<>();
            for (Post p : posts(c.store))
                if (subject == null || subject.isEmpty() || subject.equals(String.valueOf(p.subject))) all.add(0, p);
            return c.page(all, POSTS_PAGE, p -> json(p, u), n -> null);
        });
        b.rawRoute("POST", "/v1/discussionWall/post/", c -> {
            User u = c.user();
            Map<String, Object> parts = parts(c);
            Post p = new Post();
            p.title = str(parts, "title");
            p.text = str(parts, "text");
            p.subject = Integer.parseInt(str(parts, "subject"));
            if (p.subject < 1 || p.subject >= SUBJECTS.length) throw new HttpError(400, "Unknown subject");
            p.klass = str(parts, "studentclass");
            p.board = str(parts, "studentboard");
            p.image = image(c, parts);
            if (p.title.isEmpty() && p.image == null) throw new HttpError(400, "Title is mandatory for post");
            p.coins = 10;
            by(p, c.store, u);
            synchronized (state(c.store)) {
                posts(c.store).add(p);
            }
            return Backend.envelope(200, "Success", "Your post is published", created(p, u));
        });
        b.rawRoute("PUT", "/v1/torlaDor/post/(\\d+)/", c -> {
            User u = c.user();
            Post p = ownPost(c, u);
            Map<String, Object> parts = parts(c);
            String image = image(c, parts);
            if (image != null) p.image = image;
            if (str(parts, "title").isEmpty() && p.image == null) throw new HttpError(400, "Title is mandatory for post");
            p.title = str(parts, "title");
            p.text = str(parts, "text");
            return Backend.envelope(200, "Success", "Your post is updated", created(p, u));
        });
        b.route("DELETE", "/v1/torlaDor/post/(\\d+)/", c -> {
            Post p = ownPost(c, c.user());
            synchronized (state(c.store)) {
                posts(c.store).remove(p);
            }
            return null;
        });
        b.route("GET", "/v1/torlaDor/post/(\\d+)/", c -> json(post(c, c.path.group(1)), c.user()));
        b.route("POST", "/v1/torlaDor/post/upvote/(\\d+)/", c -> {
            User u = c.user();
            post(c, c.path.group(1)).upvoters.add(u.id);
            return "Upvoted";
        });
        b.rawRoute("POST", "/v1/discussionWall/post/report/", c -> {
            report(post(c, c.str("post")), c);
            return Backend.envelope(200, "Success", "Thanks, we will review this post", "");
        });

        b.route("GET", "/v1/discussionWall/answer/", c -> {
            User u = c.user();
            Post p = post(c, c.query("post"));
            List<Answer> all = new ArrayList<>(p.answers);
            // The best answer heads the list; the others come oldest first.
            all.sort(Comparator.comparing((Answer a) -> a != p.best));
            return c.page(all, ANSWERS_PAGE, a -> json(a, u), n -> null);
        });
        b.rawRoute("POST", "/v1/discussionWall/answer/", c -> {
            User u = c.user();
            Map<String, Object> parts = parts(c);
            Post p = post(c, str(parts, "post"));
            Answer a = new Answer();
            a.text = str(parts, "text");
            if (a.text.trim().isEmpty()) throw new HttpError(400, "The answer is empty");
            a.image = image(c, parts);
            a.post = p;
            by(a, c.store, u);
            synchronized (state(c.store)) {
                p.answers.add(a);
            }
            return Backend.envelope(200, "Success", "Your answer is posted", json(a, u));
        });
        b.rawRoute("PUT", "/v1/torlaDor/answer/(\\d+)/", c -> {
            User u = c.user();
            Answer a = ownAnswer(c, u);
            Map<String, Object> parts = parts(c);
            if (str(parts, "text").trim().isEmpty()) throw new HttpError(400, "The answer is empty");
            a.text = str(parts, "text");
            String image = image(c, parts);
            if (image != null) a.image = image;
            return Backend.envelope(200, "Success", "Your answer is updated", json(a, u));
        });
        b.route("DELETE", "/v1/torlaDor/answer/(\\d+)/", c -> {
            Answer a = ownAnswer(c, c.user());
            synchronized (state(c.store)) {
                a.post.answers.remove(a);
                if (a.post.best == a) a.post.best = null;
            }
            return null;
        });
        b.route("GET", "/v1/torlaDor/answer/(\\d+)/", c -> {
            User u = c.user();
            Answer a = answer(c, c.path.group(1));
            Map<String, Object> r = json(a, u);
            List<Object> replies = new ArrayList<>();
            for (Entry e : a.replies) replies.add(reply(e, a));
            r.put("reply", replies);
            return r;
        });
        b.route("POST", "/v1/torlaDor/answer/upvote/(\\d+)/", c -> {
            User u = c.user();
            Answer a = answer(c, c.path.group(1));
            // A second upvote takes the vote back, as the answer rows show it.
            if (!a.upvoters.remove(u.id)) a.upvoters.add(u.id);
            return "Upvoted";
        });
        b.rawRoute("POST", "/v1/discussionWall/answer/report/", c -> {
            report(answer(c, c.str("answer")), c);
            return Backend.envelope(200, "Success", "Thanks, we will review this answer", "");
        });
        b.route("POST", "/v1/torlaDor/answer/markBest/(\\d+)/", c -> {
            User u = c.user();
            Answer a = answer(c, c.path.group(1));
            if (a.post.authorId != u.id) throw new HttpError(403, "Only the post's author can mark the best answer");
            if (a.authorId == u.id) throw new HttpError(400, "You cannot mark your own answer as best");
            if (a.post.best != null) throw new HttpError(400, "This post already has a best answer");
            a.post.best = a;
            return json(a, u);
        });
        b.route("POST", "/v1/discussionWall/reply/", c -> {
            User u = c.user();
            Answer a = answer(c, c.str("parent"));
            String text = c.str("text");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "The reply is empty");
            Entry r = new Entry();
            r.text = text;
            by(r, c.store, u);
            synchronized (state(c.store)) {
                a.replies.add(r);
            }
            return reply(r, a);
        });
        b.rawRoute("GET", "/media/discussion/(\\d+)\\.jpg", c -> {
            byte[] bytes = state(c.store).images.get(Integer.parseInt(c.path.group(1)));
            if (bytes == null) throw new HttpError(404, "No such image");
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(bytes));
        });
    }

    private static Post post(Backend.Call c, String id) throws HttpError {
        for (Post p : posts(c.store)) if (String.valueOf(p.id).equals(id)) return p;
        throw new HttpError(404, "This post is no longer available");
    }

    private static Answer answer(Backend.Call c, String id) throws HttpError {
        for (Post p : posts(c.store)) for (Answer a : p.answers) if (String.valueOf(a.id).equals(id)) return a;
        throw new HttpError(404, "This answer is no longer available");
    }

    private static Post ownPost(Backend.Call c, User u) throws HttpError {
        Post p = post(c, c.path.group(1));
        if (p.authorId != u.id) throw new HttpError(403, "You can change only your own post");
        return p;
    }

    private static Answer ownAnswer(Backend.Call c, User u) throws HttpError {
        Answer a = answer(c, c.path.group(1));
        if (a.authorId != u.id) throw new HttpError(403, "You can change only your own answer");
        return a;
    }

    private static void report(Entry e, Backend.Call c) throws HttpError {
        User u = c.user();
        String reason = c.str("report");
        if (reason == null || reason.trim().isEmpty()) throw new HttpError(400, "A reason is required");
        if (e.reports.containsKey(u.id)) throw new HttpError(400, "You have already reported this");
        e.reports.put(u.id, reason);
    }

    /** The entry is new, written by this user now. */
    private static void by(Entry e, Store s, User u) {
        e.id = s.nextId();
        e.authorId = u.id;
        e.author = user(u);
        e.at = System.currentTimeMillis();
    }

    /** A student of this store as the app's User model. */
    static Map<String, Object> user(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fullName", (u.firstName + " " + u.lastName).trim());
        m.put("id", u.id);
        m.put("image", u.image);
        m.put("roleId", u.roleId);
        m.put("role", u.roleId == 1 ? "Student" : "Faculty");
        return m;
    }

    static Map<String, Object> json(Post p, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", p.title);
        m.put("text", p.text);
        m.put("image", p.image);
        m.put("subject", SUBJECTS[p.subject]);
        m.put("studentclass", DashboardRoutes.className(p.klass));
        m.put("studentboard", p.board);
        m.put("timestamp", p.at);
        m.put("upvotes", p.upvotes());
        m.put("upvoted", p.upvoters.contains(viewer.id));
        m.put("answers", p.answers.size());
        m.put("reports", p.reports.size());
        m.put("user", p.author);
        m.put("coins", p.coins);
        m.put("promotional", p.promotional);
        m.put("deeplink", p.deeplink);
        m.put("videoLink", p.videoLink);
        m.put("bestAnswered", p.best != null);
        m.put("bestAnswer", p.best == null ? null : json(p.best, viewer));
        m.put("postType", p.postType);
        return m;
    }

    static Map<String, Object> json(Answer a, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("post", a.post.id);
        m.put("text", a.text);
        m.put("image", a.image);
        m.put("timestamp", a.at);
        m.put("upvotes", a.upvotes());
        m.put("upvoted", a.upvoters.contains(viewer.id));
        m.put("replies", a.replies.size());
        m.put("reports", a.reports.size());
        m.put("user", a.author);
        m.put("isBestAnswer", a.post.best == a);
        return m;
    }

    private static Map<String, Object> reply(Entry r, Answer a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("parent", a.id);
        m.put("post", a.post.id);
        m.put("text", r.text);
        m.put("timestamp", r.at);
        m.put("user", r.author);
        return m;
    }

    /** The app's NewPostResponse for a post it sent. */
    private static Map<String, Object> created(Post p, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postId", p.id);
        m.put("userId", u.id);
        m.put("text", p.text);
        m.put("image", p.image);
        m.put("subject", SUBJECTS[p.subject]);
        m.put("studentClass", p.klass);
        m.put("studentBoard", p.board);
        m.put("answerCount", p.answers.size());
        m.put("upvoteCount", p.upvotes());
        return m;
    }

    /** A multipart body's parts: text parts as strings, file parts as bytes. */
    private static Map<String, Object> parts(Backend.Call c) throws HttpError {
        Map<String, Object> parts = new HashMap<>();
        for (Backend.Part p : c.parts()) parts.put(p.name, p.filename != null ? p.bytes : p.text());
        return parts;
    }

    private static String str(Map<String, Object> parts, String name) throws HttpError {
        Object v = parts.get(name);
        if (!(v instanceof String)) throw new HttpError(400, name + " is required");
        return (String) v;
    }

    /** Keeps an uploaded image and answers its address; null when the body has none. */
    private static String image(Backend.Call c, Map<String, Object> parts) throws HttpError {
        Object v = parts.get("image");
        if (!(v instanceof byte[])) return null;
        byte[] bytes = (byte[]) v;
        if (bytes.length < 4 || (bytes[0] & 0xff) != 0xff || (bytes[1] & 0xff) != 0xd8)
            throw new HttpError(400, "The image must be a JPEG");
        int id = c.store.nextId();
        synchronized (state(c.store)) {
            state(c.store).images.put(id, bytes);
        }
        return c.request.getRequestUrl().resolve("/media/discussion/" + id + ".jpg").toString();
    }

    private static State seeded(Store s) {
        State st = new State();
        JsonObject seed = s.load("discussion.json");
        JsonObject authors = seed.getAsJsonObject("authors");
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            seedEntry(p, o, s, authors);
            p.id = o.get("id").getAsInt();
            p.title = str(o, "title");
            p.subject = o.get("subject").getAsInt();
            p.klass = str(o, "klass");
            p.board = "1";
            p.coins = o.has("coins") ? o.get("coins").getAsInt() : 0;
            p.promotional = o.has("promotional");
            p.deeplink = str(o, "deeplink");
            p.videoLink = str(o, "videoLink");
            if (o.has("postType")) p.postType = str(o, "postType");
            for (JsonElement ae : list(o, "answers")) {
                Answer a = new Answer();
                a.post = p;
                seedEntry(a, ae.getAsJsonObject(), s, authors);
                if (ae.getAsJsonObject().has("best")) p.best = a;
                for (JsonElement re : list(ae.getAsJsonObject(), "replies")) {
                    Entry r = new Entry();
                    seedEntry(r, re.getAsJsonObject(), s, authors);
                    a.replies.add(r);
                }
                p.answers.add(a);
            }
            st.posts.add(0, p);
        }
        return st;
    }

    private static com.google.gson.JsonArray list(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new com.google.gson.JsonArray();
    }

    /** An entry's id, author (a seed author, or a store user by e-mail), time, text, image and upvotes from its seed. */
    private static void seedEntry(Entry e, JsonObject o, Store s, JsonObject authors) {
        String author = o.get("author").getAsString();
        User u = s.userByEmail(author);
        e.id = s.nextId();
        e.author = u != null ? user(u) : authors.get(author);
        e.authorId = u != null ? u.id : authors.getAsJsonObject(author).get("id").getAsInt();
        e.at = Instant.now().minus(Duration.ofMinutes(o.get("minutesAgo").getAsLong())).toEpochMilli();
        e.baseUpvotes = o.has("upvotes") ? o.get("upvotes").getAsInt() : 0;
        e.text = str(o, "text");
        e.image = str(o, "image");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
