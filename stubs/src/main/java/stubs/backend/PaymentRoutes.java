// Stand-in backend (see Backend): batches (packs, the trial enrolment), the credit store (class packs, doubt packs,
// promo codes), orders paid through the Razorpay stand-in (the paid answer's signature is checked before a pack is
// activated) and the order history, with content from payment.json; the class packs are the live classes' packs
// (mitalor.json, served by MitaLorRoutes), with what else each gives.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

public final class PaymentRoutes {
    /** Orders a page of the history. */
    static final int PAGE_SIZE = 10;
    /** Times as the app parses them (with the seconds, also when they are 0). */
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The content type of each pack label, as the orders carry it. */
    private static final Map<String, Integer> CONTENT_TYPES = Map.of("doubtcreditstore", 31, "classroompack", 32, "batchpack", 33);

    private PaymentRoutes() {
    }

    /** A student's batch: the pack, the price to pay, when the trial began and whether it is paid. */
    public static final class Enrolment {
        public int id, user, pack;
        public double price;
        public boolean paid;
        public LocalDateTime at;
    }

    /** An order: the pack it buys (label and id), its amount and discount in paise, and its status. */
    static final class Order {
        int id, user, objectId, amount, discount, attempts;
        String orderId, label, promoCode, status = "created", link, paymentId, method;
        LocalDateTime at;
    }

    private static final class State {
        JsonObject seed;
        final Map<Integer, Enrolment> enrolments = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final Map<Integer, Set<String>> usedCodes = new LinkedHashMap<>();
    }

    private static final Map<Store, State> states = new WeakHashMap<>();

    private static synchronized State state(Store s) {
        State st = states.computeIfAbsent(s, k -> new State());
        if (st.seed == null) {
            st.seed = s.load("payment.json");
            JsonObject extras = st.seed.getAsJsonObject("class_pack_extras");
            JsonArray packs = new JsonArray();
            for (JsonElement e : s.load("mitalor.json").getAsJsonArray("packs")) {
                JsonObject p = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> x : extras.getAsJsonObject(p.get("id").getAsString()).entrySet()) p.add(x.getKey(), x.getValue());
                packs.add(p);
            }
            st.seed.add("class_packs", packs);
        }
        return st;
    }

    /** This area's content (payment.json) as this store serves it; a test may change it before the app reads it. */
    public static JsonObject seed(Store s) {
        return state(s).seed;
    }

    /** Starts the user's trial of a batch pack, begun daysAgo days ago. */
    public static Enrolment enrol(Store s, User u, int packId, int daysAgo) throws HttpError {
        JsonObject pack = find(seed(s), "batch_packs", packId);
        if (pack == null) throw new HttpError(404, "No such batch pack");
        if (pack.get("for_class").getAsInt() != classId(u)) throw new HttpError(400, "This batch is not for your class");
        State st = state(s);
        synchronized (st) {
            if (st.enrolments.containsKey(u.id)) throw new HttpError(400, "You are already enrolled in a batch");
            Enrolment e = new Enrolment();
            e.id = s.nextId();
            e.user = u.id;
            e.pack = packId;
            e.price = pack.get("price").getAsDouble();
            e.at = LocalDateTime.now().minusDays(daysAgo);
            st.enrolments.put(u.id, e);
            return e;
        }
    }

    static void register(Backend b) {
        b.rawRoute("GET", "/v2/livedoubt/batch-pack/", c -> {
            c.user();
            return seed(c.store).getAsJsonArray("batch_packs");
        });
        // No batch yet: an empty answer (the app reads it as "emptyBatch").
        b.rawRoute("GET", "/v2/livedoubt/batch-class/me/", c -> {
            Enrolment e = state(c.store).enrolments.get(c.user().id);
            return e == null ? new MockResponse().setHeader("Content-Type", "application/json") : status(c.store, e);
        });
        b.rawRoute("POST", "/v2/livedoubt/batch-class/register/", c -> {
            User u = c.user();
            if (!u.phoneNoVerified) throw new HttpError(400, "Verify your phone number to join a batch");
            return status(c.store, enrol(c.store, u, c.body.get("batch_pack").getAsInt(), 0));
        });
        b.route("GET", "/v1/payment/classPacks/", c -> {
            c.user();
            JsonArray r = new JsonArray();
            for (JsonElement e : packs(c.store, "class_packs", c.query("for_class"), c.query("id"))) {
                JsonObject p = e.getAsJsonObject(), o = new JsonObject();
                o.add("id", p.get("id"));
                o.add("credit", p.get("final_price"));
                o.add("value", p.get("classes"));
                o.add("doubt", p.get("doubts"));
                o.add("image", null);
                o.add("name", p.get("name"));
                r.add(o);
            }
            return r;
        });
        b.route("GET", "/v1/payment/doubtCreditStore/", c -> {
            c.user();
            return packs(c.store, "doubt_packs", c.query("for_class"), c.query("id"));
        });
        b.route("GET", "/v1/payment/promocodes/", c -> {
            User u = c.user();
            Set<String> used = state(c.store).usedCodes.getOrDefault(u.id, Set.of());
            JsonArray r = new JsonArray();
            for (JsonElement e : seed(c.store).getAsJsonArray("promo_codes")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!forLabel(p, c.query("content_type"))) continue;
                p.addProperty("expired", expired(p));
                p.addProperty("used", used.contains(p.get("code").getAsString()));
                p.remove("for");
                r.add(p);
            }
            return r;
        });
        b.route("POST", "/v1/payment/order/", c -> createOrder(c, c.user()));
        b.route("POST", "/v1/payment/order/verify/", c -> verify(c, c.user()));
        b.route("GET", "/v1/payment/order/", c -> {
            User u = c.user();
            List<Order> mine = new ArrayList<>();
            State st = state(c.store);
            synchronized (st) {
                for (Order o : st.orders) if (o.user == u.id) mine.add(0, o);
            }
            String self = c.request.getRequestUrl().newBuilder().removeAllQueryParameters("page").build().toString();
            // count: the pages, as the app's paging stops at the page numbered count
            return c.page(mine, PAGE_SIZE, PaymentRoutes::json, n -> self + "&page=" + n);
        });
    }

    /** An order for a pack at its price, less the promo code's discount; an order of nothing is paid at once. */
    private static Map<String, Object> createOrder(Backend.Call c, User u) throws HttpError {
        String label = c.str("label");
        JsonObject pack = pack(c.store, label, c.body.get("packId").getAsInt());
        double price = "batchpack".equals(label) ? pack.get("price").getAsDouble()
                : pack.get("doubtcreditstore".equals(label) ? "credit" : "final_price").getAsDouble();
        String code = c.str("promoCode");
        double discount = code == null ? 0 : discount(c.store, u, label, pack, code, price);
        Order o = new Order();
        o.id = c.store.nextId();
        o.user = u.id;
        o.objectId = pack.get("id").getAsInt();
        o.label = label;
        o.promoCode = code;
        o.amount = (int) Math.round((price - discount) * 100);
        o.discount = (int) Math.round(discount * 100);
        o.orderId = "order_" + Long.toString(o.id * 7919L + 1_000_000L, 36).toUpperCase();
        o.at = LocalDateTime.now();
        if (c.body.has("link") && c.body.get("link").getAsBoolean())
            o.link = c.request.getRequestUrl().resolve("/pay/" + o.orderId).toString();
        State st = state(c.store);
        synchronized (st) {
            st.orders.add(o);
        }
        if (o.amount == 0) settle(c.store, o, null, "promo");
        return json(o);
    }

    /** The discount in rupees that a promo code gives on this pack; the batch's own code gives its final price. */
    private static double discount(Store s, User u, String label, JsonObject pack, String code, double price) throws HttpError {
        if ("batchpack".equals(label)) {
            if (!code.equals(str(pack, "promo_code"))) throw new HttpError(400, "Invalid promo code");
            return price - pack.get("final_price").getAsDouble();
        }
        JsonObject p = null;
        for (JsonElement e : seed(s).getAsJsonArray("promo_codes"))
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) p = e.getAsJsonObject();
        if (p == null || !forLabel(p, label)) throw new HttpError(400, "Invalid promo code");
        if (expired(p)) throw new HttpError(400, "This code has expired");
        if (p.get("oneTime").getAsBoolean() && state(s).usedCodes.getOrDefault(u.id, Set.of()).contains(code))
            throw new HttpError(400, "This code has already been used");
        if (p.get("minValue").isJsonPrimitive() && price * 100 < p.get("minValue").getAsDouble())
            throw new HttpError(400, "A purchase of at least \u20B9 " + p.get("minValue").getAsInt() / 100 + " is needed for this code");
        double value = p.get("value").getAsDouble();
        if (!"percentage".equals(p.get("discountType").getAsString())) return Math.min(price, value / 100);
        double d = price * value / 100;
        return p.get("maxValue").isJsonPrimitive() ? Math.min(d, p.get("maxValue").getAsDouble()) : d;
    }

    /** Razorpay's answer: its signature (HMAC-SHA256 of "orderId|paymentId" under the merchant secret) must match. */
    private static Map<String, Object> verify(Backend.Call c, User u) throws HttpError {
        Order o = null;
        State st = state(c.store);
        synchronized (st) {
            for (Order x : st.orders) if (x.user == u.id && x.orderId.equals(c.str("orderId"))) o = x;
        }
        if (o == null) throw new HttpError(404, "No such order");
        if ("settled".equals(o.status)) throw new HttpError(400, "This order is already paid");
        o.attempts++;
        String paymentId = c.str("paymentId"), signature = c.str("signature");
        if (paymentId == null || signature == null || !MessageDigest.isEqual(
                hmac(o.orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
            o.status = "failed";
            throw new HttpError(400, "Payment verification failed");
        }
        settle(c.store, o, paymentId, "card");
        return json(o);
    }

    /** Marks the order paid and gives the user what its pack gives. */
    private static void settle(Store s, Order o, String paymentId, String method) throws HttpError {
        User u = s.users.get(o.user);
        JsonObject pack = pack(s, o.label, o.objectId);
        State st = state(s);
        synchronized (st) {
            o.status = "settled";
            o.paymentId = paymentId;
            o.method = method;
            if (o.promoCode != null) st.usedCodes.computeIfAbsent(u.id, k -> new HashSet<>()).add(o.promoCode);
            switch (o.label) {
                case "doubtcreditstore":
                    if (pack.has("days")) {
                        double from = Math.max(System.currentTimeMillis(), u.validTill);
                        u.validTill = from + pack.get("days").getAsInt() * 86_400_000.0;
                    } else {
                        u.doubtCredits += pack.get("value").getAsInt();
                    }
                    break;
                case "classroompack":
                    u.classCredits += pack.get("classes").getAsInt();
                    u.doubtCredits += pack.get("doubts").getAsInt();
                    break;
                default:
                    Enrolment e = st.enrolments.get(u.id);
                    if (e == null || e.pack != o.objectId) throw new HttpError(400, "Enrol in this batch first");
                    e.paid = true;
            }
        }
    }

    private static JsonObject pack(Store s, String label, int id) throws HttpError {
        String list = "doubtcreditstore".equals(label) ? "doubt_packs" : "classroompack".equals(label) ? "class_packs"
                : "batchpack".equals(label) ? "batch_packs" : null;
        if (list == null) throw new HttpError(400, "Unknown pack type: " + label);
        JsonObject p = find(seed(s), list, id);
        if (p == null) throw new HttpError(404, "No such pack");
        return p;
    }

    private static JsonObject find(JsonObject seed, String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** A list's packs for a class (and with an id), as the query names them. */
    private static JsonArray packs(Store s, String list, String forClass, String id) {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray(list)) {
            JsonObject p = e.getAsJsonObject();
            if (forClass != null && !forClass.equals(p.get("for_class").getAsString())) continue;
            if (id != null && !id.equals(p.get("id").getAsString())) continue;
            r.add(p);
        }
        return r;
    }

    private static boolean forLabel(JsonObject promo, String label) {
        for (JsonElement e : promo.getAsJsonArray("for")) if (e.getAsString().equals(label)) return true;
        return false;
    }

    private static boolean expired(JsonObject promo) {
        return LocalDateTime.parse(promo.get("validTill").getAsString()).isBefore(LocalDateTime.now());
    }

    /** The app's class id of the user's class (the profile's class name: "10th" is 3). */
    static int classId(User u) {
        return java.util.Arrays.asList(DashboardRoutes.CLASS_NAMES).indexOf(DashboardRoutes.className(u.klass));
    }

    private static Map<String, Object> status(Store s, Enrolment e) {
        JsonObject pack = find(seed(s), "batch_packs", e.pack);
        long days = ChronoUnit.DAYS.between(e.at.toLocalDate(), LocalDateTime.now().toLocalDate());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", e.id);
        r.put("user", e.user);
        r.put("price", e.price);
        r.put("paid", e.paid);
        r.put("timestamp", e.at.format(AT));
        r.put("batch_pack", e.pack);
        r.put("trail_deadline", pack.get("free_trial_days").getAsInt() - days);
        return r;
    }

    private static Map<String, Object> json(Order o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", o.id);
        r.put("order_id", o.orderId);
        r.put("user", o.user);
        r.put("amount", o.amount);
        r.put("discount", o.discount);
        r.put("currency", "INR");
        r.put("attempts", o.attempts);
        r.put("content_type", CONTENT_TYPES.get(o.label));
        r.put("object_id", o.objectId);
        r.put("label", o.label);
        r.put("promo_code", o.promoCode);
        r.put("status", o.status);
        r.put("payment_id", o.paymentId);
        r.put("method", o.method);
        r.put("notes", new LinkedHashMap<>());
        r.put("verify_from", "app");
        r.put("link", o.link);
        r.put("created_at", o.at.format(AT));
        r.put("timestamp", o.at.format(AT));
        return r;
    }

    private static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(com.razorpay.Checkout.SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
