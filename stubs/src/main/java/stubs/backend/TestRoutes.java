// Stand-in backend (see Backend): the mock tests (TestApi): chapters and tests per class and subject, a test's
// questions, scoring a submitted attempt against the test's key, ranking it among the stored attempts, and question
// reports. Content comes from tests.json; the home screen's tests (dashboard.json) are the same tests.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class TestRoutes {
    /** Chapters or tests a page, as the server pages them (the app's paging sources stop at page == count). */
    static final int PAGE_SIZE = 10;

    private TestRoutes() {
    }

    /** A stored attempt: seeded ones carry only a name, a score and a time. */
    public static final class Attempt {
        public int id, test, user, score, timeSpent;
        public String name, image = "";
        /** The submitted answers (the app's Answer objects), by question id. */
        public Map<Integer, JsonObject> answers = new LinkedHashMap<>();
    }

    /** Per store: the seed, the attempts in order, and the question reports the app posted. */
    private static final class State {
        JsonObject seed;
        final List<Attempt> attempts = new ArrayList<>();
        public final List<Map<String, Object>> reports = new ArrayList<>();
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        return states.computeIfAbsent(s, k -> {
            State st = new State();
            st.seed = s.load("tests.json");
            for (JsonElement e : st.seed.getAsJsonArray("attempts")) {
                Attempt a = new Gson().fromJson(e, Attempt.class);
                a.id = s.nextId();
                st.attempts.add(a);
            }
            return st;
        });
    }

    /** This area's seed (tests.json) as this store serves it; a test may change it. */
    public static JsonObject seed(Store s) {
        return state(s).seed;
    }

    /** The stored attempts, the seeded ones first. */
    public static List<Attempt> attempts(Store s) {
        return state(s).attempts;
    }

    /** The question reports posted so far: each the question id and the reasons' text. */
    public static List<Map<String, Object>> reports(Store s) {
        return state(s).reports;
    }

    /** The user's latest attempt of a test, or null (the home screen's rows show it too). */
    public static Integer resultOf(Store s, User u, int test) {
        State st = state(s);
        synchronized (st) {
            Integer id = null;
            for (Attempt a : st.attempts) if (a.test == test && a.user == u.id) id = a.id;
            return id;
        }
    }

    static void register(Backend b) {
        b.route("GET", "/v1/quiz/list/", c -> {
            c.user();
            List<JsonElement> chapters = new ArrayList<>();
            for (JsonElement e : chapters(c)) {
                JsonObject ch = e.getAsJsonObject().deepCopy();
                ch.addProperty("count", tests(c.store, ch).size());
                ch.remove("tests");
                chapters.add(ch);
            }
            return c.page(chapters, PAGE_SIZE, x -> x, n -> n);
        });
        b.route("GET", "/v1/quiz/", c -> {
            User u = c.user();
            for (JsonElement e : chapters(c)) {
                JsonObject ch = e.getAsJsonObject();
                if (!ch.get("chapterId").getAsString().equals(c.query("chapter"))) continue;
                List<JsonElement> tests = new ArrayList<>();
                for (JsonElement t : tests(c.store, ch)) {
                    JsonObject o = test(c.store, t.getAsJsonObject());
                    o.remove("questionsDetail");
                    o.addProperty("resultId", resultOf(c.store, u, o.get("id").getAsInt()));
                    tests.add(o);
                }
                return c.page(tests, PAGE_SIZE, x -> x, n -> n);
            }
            throw new HttpError(404, "No such chapter.");
        });
        b.route("GET", "/v1/quiz/(\\d+)/", c -> {
            c.user();
            return test(c.store, byId(c.store, Integer.parseInt(c.path.group(1))));
        });
        b.route("POST", "/v1/quiz/result/", c -> {
            User u = c.user();
            JsonObject test = test(c.store, byId(c.store, c.body.get("mocktest").getAsInt()));
            if (!c.body.has("questions") || !c.body.get("questions").isJsonArray()) throw new HttpError(400, "questions are required");
            Attempt a = new Attempt();
            a.test = test.get("id").getAsInt();
            a.user = u.id;
            a.name = (u.firstName + " " + u.lastName).trim();
            a.image = u.image;
            for (JsonElement e : c.body.getAsJsonArray("questions"))
                a.answers.put(e.getAsJsonObject().get("question").getAsInt(), e.getAsJsonObject());
            a.timeSpent = c.body.get("totalTime").getAsInt();
            a.score = (Integer) score(test, a).get("score");
            State st = state(c.store);
            synchronized (st) {
                a.id = c.store.nextId();
                st.attempts.add(a);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", a.id);
            r.put("mocktest", a.test);
            r.put("totalTime", a.timeSpent);
            return r;
        });
        b.route("GET", "/v1/quiz/result/(\\d+)/", c -> {
            User u = c.user();
            int id = Integer.parseInt(c.path.group(1));
            State st = state(c.store);
            synchronized (st) {
                for (Attempt a : st.attempts)
                    if (a.id == id && a.user == u.id) return result(st, test(c.store, byId(c.store, a.test)), a);
            }
            throw new HttpError(404, "No such result.");
        });
        b.route("POST", "/v1/quiz/question/report/", c -> {
            c.user();
            if (c.str("question") == null || c.str("text") == null || c.str("text").isEmpty())
                throw new HttpError(400, "question and text are required");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("question", c.body.get("question").getAsInt());
            r.put("text", c.str("text"));
            State st = state(c.store);
            synchronized (st) {
                st.reports.add(r);
            }
            return r;
        });
    }

    /** The chapters of the class and subject the query names (none for a class or subject without tests). */
    private static JsonArray chapters(Backend.Call c) throws HttpError {
        String klass = c.query("klass"), subject = c.query("subject");
        JsonElement byClass = state(c.store).seed.getAsJsonObject("chapters").get(klass == null ? "" : klass);
        if (subject == null) {
            JsonArray all = new JsonArray();
            if (byClass != null) for (Map.Entry<String, JsonElement> e : byClass.getAsJsonObject().entrySet()) all.addAll(e.getValue().getAsJsonArray());
            return all;
        }
        JsonElement e = byClass == null ? null : byClass.getAsJsonObject().get(subject);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** A chapter's tests (id and name) that have questions: its own, or else the home screen's chapter of that name. */
    private static JsonArray tests(Store s, JsonObject chapter) {
        JsonArray listed = chapter.getAsJsonArray("tests");
        if (listed == null)
            for (Map.Entry<String, JsonElement> klass : DashboardRoutes.seed(s).getAsJsonObject("classes").entrySet())
                for (JsonElement ch : klass.getValue().getAsJsonObject().getAsJsonArray("tests"))
                    if (ch.getAsJsonObject().get("chapterName").getAsString().equals(chapter.get("chapterName").getAsString()))
                        listed = ch.getAsJsonObject().getAsJsonArray("data");
        JsonArray tests = new JsonArray();
        if (listed != null)
            for (JsonElement t : listed) if (seed(s).getAsJsonObject("tests").has(t.getAsJsonObject().get("id").getAsString())) tests.add(t);
        return tests;
    }

    /** A test's id and name, as a chapter lists it. */
    private static JsonObject byId(Store s, int id) throws HttpError {
        JsonObject chapters = state(s).seed.getAsJsonObject("chapters");
        for (Map.Entry<String, JsonElement> klass : chapters.entrySet())
            for (Map.Entry<String, JsonElement> subject : klass.getValue().getAsJsonObject().entrySet())
                for (JsonElement ch : subject.getValue().getAsJsonArray())
                    for (JsonElement t : tests(s, ch.getAsJsonObject()))
                        if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        throw new HttpError(404, "No such test.");
    }

    /** The whole test (TestDetail): its listing, its details in the seed, and the figures they give. */
    private static JsonObject test(Store s, JsonObject listed) {
        JsonObject t = seed(s).getAsJsonObject("tests").getAsJsonObject(listed.get("id").getAsString()).deepCopy();
        t.addProperty("id", listed.get("id").getAsInt());
        t.addProperty("name", listed.get("name").getAsString());
        int n = t.getAsJsonArray("questionsDetail").size();
        t.addProperty("totalQuestions", n);
        t.addProperty("maxMarks", n * t.get("pMark").getAsInt());
        return t;
    }

    /** Scores an attempt against the test's key: pMark for a right choice, less nMark for a wrong one. */
    private static Map<String, Object> score(JsonObject test, Attempt a) {
        int pMark = test.get("pMark").getAsInt(), nMark = Math.abs(test.get("nMark").getAsInt());
        int correct = 0, incorrect = 0, correctTime = 0, incorrectTime = 0, skippedTime = 0;
        List<Map<String, Object>> answers = new ArrayList<>();
        for (JsonElement q : test.getAsJsonArray("questionsDetail")) {
            JsonObject question = q.getAsJsonObject();
            String key = "";
            int index = 0;
            for (JsonElement o : question.getAsJsonArray("options")) {
                o.getAsJsonObject().addProperty("index", index++);
                if (o.getAsJsonObject().get("is_true").getAsBoolean()) key = o.getAsJsonObject().get("id").getAsString();
            }
            JsonObject given = a.answers.get(question.get("id").getAsInt());
            boolean attempted = given != null && given.get("attempted").getAsBoolean();
            String choice = attempted ? given.get("choice").getAsString() : "";
            int time = given == null ? 0 : given.get("time").getAsInt();
            boolean right = attempted && choice.equals(key);
            if (right) {
                correct++;
                correctTime += time;
            } else if (attempted) {
                incorrect++;
                incorrectTime += time;
            } else {
                skippedTime += time;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("attempted", attempted);
            answer.put("choice", choice);
            answer.put("correct", right);
            answer.put("question", question);
            answer.put("correctChoice", key);
            answers.add(answer);
        }
        int total = answers.size();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("score", correct * pMark - incorrect * nMark);
        r.put("attempted", correct + incorrect);
        r.put("accuracy", correct + incorrect == 0 ? 0.0 : Math.round(10000.0 * correct / (correct + incorrect)) / 100.0);
        r.put("answers", answers);
        r.put("pei_accuracy", Map.of("total", total, "correct", correct, "incorrect", incorrect, "skipped", total - correct - incorrect));
        r.put("pie_time", Map.of("correct_time", correctTime, "incorrect_time", incorrectTime, "skipped_time", skippedTime,
                "total_time", a.timeSpent));
        return r;
    }

    /** The result (TestResult): the attempt's score card, ranked among the test's stored attempts, with remarks. */
    private static Map<String, Object> result(State st, JsonObject test, Attempt a) {
        Map<String, Object> r = score(test, a);
        List<Attempt> all = new ArrayList<>();
        for (Attempt other : st.attempts) if (other.test == a.test) all.add(other);
        int above = 0, below = 0;
        for (Attempt other : all) {
            if (other.score > a.score) above++;
            if (other.score < a.score) below++;
        }
        all.sort((x, y) -> x.score != y.score ? y.score - x.score : x.timeSpent - y.timeSpent);
        List<Map<String, Object>> top = new ArrayList<>();
        for (Attempt t : all.subList(0, Math.min(3, all.size()))) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("image", t.image);
            p.put("name", t.name);
            p.put("rank", 1 + (int) all.stream().filter(o -> o.score > t.score).count());
            p.put("score", String.valueOf(t.score));
            top.add(p);
        }
        @SuppressWarnings("unchecked")
        Map<String, Integer> counts = (Map<String, Integer>) r.get("pei_accuracy");
        double accuracy = (Double) r.get("accuracy");
        int total = counts.get("total"), skipped = counts.get("skipped");
        List<Map<String, Object>> remarks = new ArrayList<>();
        remarks.add(Map.of("head", "Accuracy", "isGood", accuracy >= 60, "text", accuracy >= 60
                ? "You got " + counts.get("correct") + " of the " + (total - skipped) + " questions you answered right."
                : "Only " + counts.get("correct") + " of the " + (total - skipped) + " questions you answered were right; revise the chapter before the next test."));
        remarks.add(Map.of("head", "Attempts", "isGood", skipped == 0, "text", skipped == 0
                ? "You answered every question."
                : "You left " + skipped + " of " + total + " questions unanswered."));
        r.put("id", a.id);
        r.put("student", a.user);
        r.put("maxScore", test.get("maxMarks").getAsInt());
        r.put("timeSpent", a.timeSpent);
        r.put("rank", above + 1);
        r.put("total", all.size());
        r.put("percentile", Math.round(10000.0 * below / all.size()) / 100.0);
        r.put("top_performer", top);
        r.put("remarks", remarks);
        return r;
    }
}
