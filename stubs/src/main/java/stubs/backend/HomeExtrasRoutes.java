// Stand-in backend (see Backend): the home screen's extras: the notifications list (paged) and the daily-login streak.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import stubs.backend.Store.User;

public final class HomeExtrasRoutes {
    /** Notifications a page, as the server pages them (the app's PagingSource follows `next`). */
    static final int PAGE_SIZE = 10;

    private HomeExtrasRoutes() {
    }

    /** A user's notification, newest first in the list. */
    static final class Note {
        int id;
        String title, body, link, image;
        Instant at;
        boolean unread = true;
    }

    /** A user's login streak: the day of the 7-day cycle, the date of the last visit and the visits that day. */
    static final class Streak {
        int id, day;
        LocalDate last;
        int visited;
    }

    /** Per store: notifications and streaks by user id. */
    private static final class State {
        final Map<Integer, List<Note>> notes = new LinkedHashMap<>();
        final Map<Integer, Streak> streaks = new LinkedHashMap<>();
        JsonObject seed;
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        return states.computeIfAbsent(s, k -> new State());
    }

    /** This area's seed (home_extras.json) as this store read it; a host may set up its content before the app reads it. */
    public static JsonObject seed(Store s) {
        State st = state(s);
        synchronized (st) {
            if (st.seed == null) st.seed = s.load("home_extras.json");
            return st.seed;
        }
    }

    /** The user's notifications; the seed's are given to every user on first read. */
    private static List<Note> notes(Store s, User u) {
        State st = state(s);
        synchronized (st) {
            return st.notes.computeIfAbsent(u.id, k -> {
                List<Note> list = new ArrayList<>();
                for (JsonElement e : seed(s).getAsJsonArray("notifications")) {
                    JsonObject o = e.getAsJsonObject();
                    Note n = new Note();
                    n.id = s.nextId();
                    n.title = str(o, "title");
                    n.body = str(o, "body");
                    n.link = str(o, "link");
                    n.image = str(o, "image");
                    n.at = Instant.now().minus(Duration.ofMinutes(o.get("minutesAgo").getAsLong()));
                    list.add(n);
                }
                return list;
            });
        }
    }

    /** Posts a notification to a user (as the server does when it pushes one); it heads the user's list. */
    public static void notify(Store s, User u, String title, String body, String link) {
        Note n = new Note();
        n.id = s.nextId();
        n.title = title;
        n.body = body;
        n.link = link;
        n.at = Instant.now();
        List<Note> list = notes(s, u);
        synchronized (state(s)) {
            list.add(0, n);
        }
    }

    /** How many of the user's notifications are unread. */
    public static int unread(Store s, User u) {
        int n = 0;
        for (Note note : notes(s, u)) if (note.unread) n++;
        return n;
    }

    static void register(Backend b) {
        b.rawRoute("GET", "/notifications", c -> {
            User u = c.user();
            List<Note> all = notes(c.store, u);
            int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
            if (page < 1 || (page - 1) * PAGE_SIZE >= Math.max(all.size(), 1))
                throw new Backend.HttpError(404, "Invalid page.");
            int from = (page - 1) * PAGE_SIZE, to = Math.min(all.size(), from + PAGE_SIZE);
            List<Map<String, Object>> results = new ArrayList<>();
            for (Note n : all.subList(from, to)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", n.id);
                m.put("title", n.title);
                m.put("body", n.body);
                m.put("link", n.link);
                m.put("image", n.image);
                m.put("timestamp", ago(n.at));
                m.put("unread", n.unread);
                results.add(m);
                n.unread = false;
            }
            String self = c.request.getRequestUrl().newBuilder().removeAllQueryParameters("page").build().toString();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("count", all.size());
            r.put("next", to < all.size() ? self + (self.contains("?") ? "&" : "?") + "page=" + (page + 1) : null);
            r.put("previous", page > 1 ? self + (self.contains("?") ? "&" : "?") + "page=" + (page - 1) : null);
            r.put("results", results);
            return r;
        });
        b.route("GET", "/v1/dailyLogin/", c -> {
            User u = c.user();
            State st = state(c.store);
            Streak k;
            synchronized (st) {
                k = st.streaks.computeIfAbsent(u.id, id -> seededStreak(c.store, u));
                LocalDate today = LocalDate.now();
                if (today.equals(k.last)) {
                    k.visited++;
                } else {
                    k.day = k.last != null && k.last.plusDays(1).equals(today) ? k.day % 7 + 1 : 1;
                    k.last = today;
                    k.visited = 1;
                }
            }
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("id", k.day);
            reward.put("reward_coins", k.day * 100);
            reward.put("day", k.day);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", k.id);
            r.put("reward", reward);
            r.put("last_streak", k.last.toString());
            r.put("visited", k.visited);
            r.put("user", u.id);
            return r;
        });
    }

    /** A streak as the seed gives it for this user (by e-mail), or none yet. */
    private static Streak seededStreak(Store s, User u) {
        Streak k = new Streak();
        k.id = s.nextId();
        JsonObject all = seed(s).getAsJsonObject("login_streaks");
        JsonElement e = u.email == null ? null : all.get(u.email);
        if (e != null) {
            JsonObject o = e.getAsJsonObject();
            k.day = o.get("day").getAsInt();
            k.last = LocalDate.now().minusDays(o.get("daysAgo").getAsLong());
            k.visited = o.has("visited") ? o.get("visited").getAsInt() : 0;
        }
        return k;
    }

    /** "5 minutes", "3 hours", "2 days": the app shows it followed by " ago". */
    private static String ago(Instant at) {
        long min = Math.max(0, Duration.between(at, Instant.now()).toMinutes());
        if (min < 60) return min + (min == 1 ? " minute" : " minutes");
        long h = min / 60;
        if (h < 24) return h + (h == 1 ? " hour" : " hours");
        long d = h / 24;
        return d + (d == 1 ? " day" : " days");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
