// Stand-in backend (see Backend): the doubt chat's websocket, /ws/chat/{userId}. A student's "message" frame is kept
// in its room's history (Store.chat) and sent to every socket open in that room, as the app's TypeMessage; a
// "seenStatus" frame marks the room's messages seen, and the others in the room get the app's SeenStatus.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class ChatSocket extends WebSocketListener {
    private static final List<ChatSocket> OPEN = new CopyOnWriteArrayList<>();
    private final Store store;
    private final int userId;
    private final Gson gson = new Gson();
    private WebSocket socket;

    private ChatSocket(Store store, int userId) {
        this.store = store;
        this.userId = userId;
    }

    static void register(Backend b) {
        // The upgrade is answered after 100 ms, as across a network: the app's socket library listens for the
        // opening only after it has asked for the connection, and an instant answer on loopback could come first.
        b.rawRoute("GET", "/ws/chat/(\\d+)", c -> new MockResponse().setHeadersDelay(100, TimeUnit.MILLISECONDS)
                .withWebSocketUpgrade(new ChatSocket(c.store, Integer.parseInt(c.path.group(1)))));
    }

    /** The sockets still open. */
    static int open() {
        return OPEN.size();
    }

    /** Closes every open socket (the server is stopping). */
    static void closeAll() {
        for (ChatSocket s : OPEN) s.socket.close(1001, null);
        OPEN.clear();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        OPEN.add(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        int roomId = frame.has("roomId") ? frame.get("roomId").getAsInt() : 0;
        List<Map<String, Object>> history = store.chat.computeIfAbsent(roomId, k -> new CopyOnWriteArrayList<>());
        if ("seenStatus".equals(frame.get("type").getAsString())) {
            for (Map<String, Object> m : history) if (!Integer.valueOf(userId).equals(m.get("user"))) m.put("seen", true);
            Map<String, Object> seen = new LinkedHashMap<>();
            seen.put("roomId", roomId);
            // to the others in the room: the sender's own messages are not the ones read
            send(roomId, "seenStatus", seen, false);
            return;
        }
        Store.User u = store.users.get(userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("doubtId", frame.has("doubtId") ? frame.get("doubtId").getAsString() : "");
        String media = frame.has("media") ? frame.get("media").getAsString() : "";
        m.put("media", media);
        m.put("roomId", roomId);
        m.put("seen", false);
        m.put("type", media.isEmpty() ? "text" : "image");
        m.put("text", frame.has("text") ? frame.get("text").getAsString() : "");
        m.put("timestamp", frame.has("timestamp") ? frame.get("timestamp").getAsLong() : System.currentTimeMillis());
        m.put("user", userId);
        m.put("fullName", u == null ? "" : (u.firstName + " " + u.lastName).trim());
        history.add(m);
        send(roomId, "message", m);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(code, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        OPEN.remove(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        OPEN.remove(this);
    }

    /** To every socket of the room's members: the sender, and whoever else the room lists. */
    private void send(int roomId, String type, Object message) {
        send(roomId, type, message, true);
    }

    private void send(int roomId, String type, Object message, boolean toSender) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", type);
        frame.put("message", message);
        String json = gson.toJson(frame);
        List<Integer> members = store.roomMembers.getOrDefault(roomId, List.of(userId));
        for (ChatSocket s : OPEN) if (s.userId == userId ? toSender : members.contains(s.userId)) s.socket.send(json);
    }

    /** A frame from the server itself to the sockets of the room's members. */
    static void push(Store store, int roomId, String type, Object message) {
        new ChatSocket(store, 0).send(roomId, type, message);
    }
}
