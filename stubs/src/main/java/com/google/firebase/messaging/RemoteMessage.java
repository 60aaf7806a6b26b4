// Stand-in for Firebase Cloud Messaging (a push service of the host; its token needs Google's servers): with the
// members the app calls. A message's data, and its notification part where the data carries one (the gcm.n.* keys, as FCM sends it).
package com.google.firebase.messaging;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        Map<String, String> plain = new HashMap<>();
        for (Map.Entry<String, String> e : data.entrySet()) if (!e.getKey().startsWith("gcm.")) plain.put(e.getKey(), e.getValue());
        return plain;
    }

    public Notification getNotification() {
        return data.containsKey("gcm.n.title") || data.containsKey("gcm.n.body") ? new Notification(data) : null;
    }

    public static class Notification {
        private final Map<String, String> data;

        Notification(Map<String, String> data) {
            this.data = data;
        }

        public String getTitle() { return data.get("gcm.n.title"); }

        public String getBody() { return data.get("gcm.n.body"); }

        public Uri getImageUrl() { return data.containsKey("gcm.n.image") ? Uri.parse(data.get("gcm.n.image")) : null; }
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data));
        }
    }
}
