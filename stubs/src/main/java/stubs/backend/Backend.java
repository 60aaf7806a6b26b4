// Stand-in for the app's backend (REST API and the doubt-chat websocket), served on loopback by okhttp's
// MockWebServer from an in-memory Store seeded from seed.json. It does the real work for the routes the app calls:
// what the app posts, later reads return; login checks the stored password; only tokens it issued are accepted.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend extends Dispatcher {
    /** The system properties the app reads for its server addresses. */
    public static final String[] HTTP_SETTINGS = {"rendalix.api.url", "rendalix.refresh.url", "rendalix.device.url", "rendalix.locations.url"};
    public static final String[] WS_SETTINGS = {"rendalix.chat.url", "rendalix.socket.url"};

    public interface Handler {
        Object handle(Call call) throws HttpError;
    }

    /** A request as a handler sees it. */
    public static class Call {
        public final RecordedRequest request;
        public final Matcher path;
        public final JsonObject body;
        public final Store store;
        /** The request body as sent (a multipart body keeps its files' bytes). */
        public final byte[] raw;

        Call(RecordedRequest request, Matcher path, Store store) {
            this.request = request;
            this.path = path;
            this.store = store;
            JsonObject b = null;
            String type = request.getHeader("Content-Type");
            this.raw = request.getBody().clone().readByteArray();
            String text = new String(raw, java.nio.charset.StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/json") && !text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) b = e.getAsJsonObject();
            }
            this.body = b == null ? new JsonObject() : b;
        }

        /** The parts of a multipart body, in order; 400 when the body is none. */
        public List<Part> parts() throws HttpError {
            MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
            String boundary = type == null ? null : type.parameter("boundary");
            if (boundary == null) throw new HttpError(400, "A multipart body is expected");
            List<Part> parts = new ArrayList<>();
            try (MultipartReader reader = new MultipartReader(new okio.Buffer().write(raw), boundary)) {
                for (MultipartReader.Part p; (p = reader.nextPart()) != null; ) {
                    String disposition = String.valueOf(p.headers().get("Content-Disposition"));
                    Matcher name = PART_NAME.matcher(disposition), file = FILE_NAME.matcher(disposition);
                    parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null, p.body().readByteArray()));
                }
            } catch (IOException e) {
                throw new HttpError(400, "A malformed multipart body");
            }
            return parts;
        }

        /** The bytes of the multipart body's part of that name, or null. */
        public byte[] part(String name) throws HttpError {
            for (Part p : parts()) if (p.name.equals(name)) return p.bytes;
            return null;
        }

        /**
         * The asked page of a list (query "page", the first when absent; 404 past the last), {@code size} items a
         * page, each as {@code json} makes it, as the app's paging sources read it: count is the number of pages (at
         * least one), next and previous are {@code link} of their page numbers.
         */
        public <T> Map<String, Object> page(List<T> all, int size, Function<T, Object> json, IntFunction<Object> link)
                throws HttpError {
            int page = query("page") == null ? 1 : Integer.parseInt(query("page"));
            int pages = Math.max(1, (all.size() + size - 1) / size);
            if (page < 1 || page > pages) throw new HttpError(404, "Invalid page.");
            List<Object> data = new ArrayList<>();
            for (T t : all.subList((page - 1) * size, Math.min(all.size(), page * size))) data.add(json.apply(t));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("count", pages);
            r.put("next", page < pages ? link.apply(page + 1) : null);
            r.put("previous", page > 1 ? link.apply(page - 1) : null);
            r.put("data", data);
            return r;
        }

        public String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The user whose token the Authorization header carries; 401 when it is none this server issued. */
        public Store.User user() throws HttpError {
            String auth = request.getHeader("Authorization");
            Store.User u = auth == null ? null : store.userForAccess(auth.replaceFirst("^Bearer ", ""));
            if (u == null) throw new HttpError(401, "Authentication credentials were not provided or are invalid.");
            return u;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** A part of a multipart body: its name, its file name (null for a plain field) and its bytes. */
    public static class Part {
        public final String name, filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** An error answer: the status and the Comments text of the app's ErrorResponse. */
    public static class HttpError extends Exception {
        final int status;

        public HttpError(int status, String comments) {
            super(comments);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;
        final boolean raw;

        Route(String method, String path, Handler handler, boolean raw) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
            this.raw = raw;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    public Store store;
    private MockWebServer server;

    public Backend() {
        AccountRoutes.register(this);
        DashboardRoutes.register(this);
        ChatSocket.register(this);
        HomeExtrasRoutes.register(this);
        ProfileRoutes.register(this);
        TestRoutes.register(this);
        StudyRoutes.register(this);
        MitaLorRoutes.register(this);
        DiscussionRoutes.register(this);
        ClassroomRoutes.register(this);
        HelpCenterRoutes.register(this);
        PaymentRoutes.register(this);
        DoubtsRoutes.register(this);
        rawRoute("GET", "/static/.*\\.png", c -> new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(Images.solid(c.request.getPath()))));
    }

    /** A route whose handler's value is the Result of the app's ApiResponse envelope. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, pathRegex, handler, false));
    }

    /** A route whose handler's value is the whole body. */
    public void rawRoute(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, pathRegex, handler, true));
    }

    /** Starts on a free loopback port and points the app's address settings at it; returns the base URL. */
    public String start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        String base = server.url("/").toString().replaceAll("/$", "");
        store = Store.seeded(base);
        for (String setting : HTTP_SETTINGS) System.setProperty(setting, base);
        for (String setting : WS_SETTINGS) System.setProperty(setting, base.replaceFirst("^http", "ws"));
        return base;
    }

    public void stop() throws IOException {
        ChatSocket.closeAll();
        if (server != null) server.shutdown();
    }

    /** The doubt-chat websockets the app holds open. */
    public int openSockets() {
        return ChatSocket.open();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? request.getPath() : request.getRequestUrl().encodedPath();
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!r.method.equals(request.getMethod()) || !m.matches()) continue;
            try {
                Object result = r.handler.handle(new Call(request, m, store));
                if (result instanceof MockResponse) return (MockResponse) result;
                Object body = r.raw ? result : envelope(200, "Success", "", result);
                return json(200, body);
            } catch (HttpError e) {
                return json(e.status, envelope(e.status, "Failure", e.getMessage(), ""));
            } catch (RuntimeException e) {
                return json(400, envelope(400, "Failure", String.valueOf(e.getMessage()), ""));
            }
        }
        return json(404, envelope(404, "Failure", "Not found: " + request.getMethod() + " " + path, ""));
    }

    public static Map<String, Object> envelope(int code, String message, String comments, Object result) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("ResponseCode", code);
        m.put("ResponseMessage", message);
        m.put("Comments", comments);
        m.put("Result", result);
        return m;
    }

    private MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }

    /** Runs the backend alone until killed: `java stubs.backend.Backend`. */
    public static void main(String[] args) throws Exception {
        System.out.println("backend at " + new Backend().start());
        Thread.currentThread().join();
    }
}
