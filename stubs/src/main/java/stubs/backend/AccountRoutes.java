// Stand-in backend (see Backend): accounts, sessions, devices, profile, remote config.
package stubs.backend;

import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Backend b) {
        b.route("POST", "/v1/login/", c -> {
            if ("google".equals(c.str("loginMethod"))) return session(c.store, AccountRoutes2.googleUser(c));
            User u = c.store.userByEmail(c.str("email"));
            if (u == null || u.password == null || !u.password.equals(c.str("password")))
                throw new HttpError(400, "Invalid email or password");
            return session(c.store, u);
        });
        b.route("POST", "/v1/student/signup/", c -> {
            String method = c.str("loginMethod");
            if ("email".equals(method) && c.store.userByEmail(c.str("email")) != null)
                throw new HttpError(400, "An account with this email already exists");
            if ("google".equals(method)) AccountRoutes2.checkSignUp(c);
            User u = new User();
            u.loginMethod = method;
            u.email = c.str("email");
            u.password = c.str("password");
            u.phoneNo = c.str("phoneNo");
            u.uid = c.str("uid");
            u.firstName = c.str("firstName");
            u.klass = c.str("klass");
            u.board = c.str("board");
            String code = c.str("referralCode");
            if (code != null && !code.isEmpty()) {
                if (c.store.userByReferralCode(code) == null) throw new HttpError(400, "Invalid referral code");
                u.referredBy = code;
            }
            return session(c.store, c.store.addUser(u));
        });
        b.route("POST", "/v1/token/refresh/", c -> {
            Integer id = c.store.refreshTokens.get(String.valueOf(c.str("refresh")));
            if (id == null) throw new HttpError(401, "Token is invalid or expired");
            String access = c.store.token();
            c.store.accessTokens.put(access, id);
            Map<String, Object> r = new HashMap<>();
            r.put("access", access);
            return r;
        });
        b.route("POST", "/v1/notification/fcm/", c -> {
            User u = c.user();
            Map<String, Object> device = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) device.put(e.getKey(), e.getValue().getAsString());
            device.put("userId", u.id);
            c.store.devices.put(String.valueOf(c.str("deviceId")), device);
            return null;
        });
        b.route("DELETE", "/v1/notification/fcm/", c -> {
            // Only the device's own user (by the Bearer token) may remove it.
            Map<String, Object> d = c.store.devices.get(String.valueOf(c.str("deviceId")));
            if (d == null || !d.get("userId").equals(c.user().id)) throw new HttpError(404, "No such device");
            if (c.store.devices.remove(String.valueOf(c.str("deviceId"))) == null) throw new HttpError(404, "No such device");
            return null;
        });
        b.rawRoute("POST", "/v1/student/referral_verify/", c -> {
            if (c.store.userByReferralCode(c.str("referralCode")) != null)
                return Backend.envelope(200, "Success", "Referral code applied", null);
            Map<String, Object> e = Backend.envelope(400, "Failure", "Invalid referral code", false);
            e.put("Hints", "Check the code with the friend who invited you");
            return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                    .setBody(new com.google.gson.Gson().toJson(e));
        });
        b.route("GET", "/v1/student/profile/?", c -> profile(c.user()));
        b.route("PUT", "/v1/student/profile/", c -> {
            User u = c.user();
            String v;
            if ((v = c.str("firstName")) != null) u.firstName = v;
            if ((v = c.str("lastName")) != null) u.lastName = v;
            if ((v = c.str("gender")) != null) u.gender = v;
            if ((v = c.str("dob")) != null) u.dob = v;
            if ((v = c.str("school")) != null) u.school = v;
            if ((v = c.str("location")) != null) u.location = v;
            if ((v = c.str("klass")) != null) u.klass = v;
            if ((v = c.str("board")) != null) u.board = v;
            if ((v = c.str("email")) != null) u.email = v;
            // A new number is kept unverified until the phone check marks it (POST /v1/student/phoneno/verify/).
            if ((v = c.str("phoneNo")) != null && !v.equals(u.phoneNo)) { u.phoneNo = v; u.phoneNoVerified = false; }
            return profile(u);
        });
        b.route("POST", "/v1/student/phoneno/verify/", c -> {
            User u = c.user();
            String phone = c.str("phoneNo");
            for (User o : c.store.users.values())
                if (o != u && o.phoneNoVerified && phone != null && phone.equals(o.phoneNo))
                    throw new HttpError(400, "This number is already verified by another account");
            if (phone != null) u.phoneNo = phone;
            if (c.body.has("phoneNoVerified") && c.body.get("phoneNoVerified").getAsBoolean()) u.phoneNoVerified = true;
            return profile(u);
        });
        b.route("POST", "/passwordchange", c -> {
            User u = c.user();
            if (u.password == null || !u.password.equals(c.str("oldPassword"))) throw new HttpError(400, "Current password is wrong");
            u.password = c.str("newPassword");
            return "Password changed";
        });
        b.route("POST", "/password-reset", c -> {
            User u = c.store.userByEmail(c.str("email"));
            if (u == null) throw new HttpError(400, "No account with this email");
            String token = c.store.token();
            c.store.resetTokens.put(token, u.id);
            // No mail is sent here: the reset message is only appended to the store's outbox as
            // the account's email followed by a link carrying the user's id and the new reset
            // token, and those two values are what /password-reset-check-token and
            // /password-reset-confirm later compare.
            c.store.outbox.add(u.email + " https://app.example/reset?uid=" + u.id + "&token=" + token);
            return "Password reset email sent";
        });
        b.rawRoute("POST", "/password-reset-check-token", c -> {
            Integer id = c.store.resetTokens.get(String.valueOf(c.str("token")));
            boolean valid = id != null && String.valueOf(id).equals(c.str("uid"));
            Map<String, Object> r = new HashMap<>();
            r.put("tokenValid", valid);
            r.put("email", valid ? c.store.users.get(id).email : "");
            return r;
        });
        // The app shows the answer's Comments (ResetPasswordTask), so the message goes there.
        b.rawRoute("POST", "/password-reset-confirm", c -> {
            Integer id = c.store.resetTokens.get(String.valueOf(c.str("token")));
            if (id == null || !String.valueOf(id).equals(c.str("uid"))) throw new HttpError(400, "The link is invalid or expired");
            c.store.resetTokens.remove(c.str("token"));
            c.store.users.get(id).password = c.str("password");
            return Backend.envelope(200, "Success", "Password has been reset", null);
        });
        b.route("GET", "/v1/remote_config/", c -> c.store.seed.get("remote_config"));
        b.route("GET", "/v1/notification/", c -> {
            Map<String, Object> r = new HashMap<>();
            r.put("unseenCount", HomeExtrasRoutes.unread(c.store, c.user()));
            return r;
        });
        b.route("GET", "/v1/liveDoubt/free_trial_taken/", c -> {
            c.user();
            Map<String, Object> r = new HashMap<>();
            r.put("taken", MitaLorRoutes.trialTaken(c.store, c.user()));
            return r;
        });
    }

    private static Map<String, Object> session(Store s, User u) {
        String access = s.token(), refresh = s.token();
        s.accessTokens.put(access, u.id);
        s.refreshTokens.put(refresh, u.id);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("access", access);
        r.put("refresh", refresh);
        r.put("roleId", u.roleId);
        r.put("id", u.id);
        return r;
    }

    /** A stored board as the profile gives it: its name, also when the app posted its id (1 is CBSE, the rest other boards). */
    static String boardName(String board) {
        if (board == null || !board.matches("\\d+")) return board;
        return board.equals("1") ? "CBSE" : "Other";
    }

    static Map<String, Object> profile(User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("email", u.email);
        p.put("emailVerified", u.emailVerified);
        p.put("firstName", u.firstName);
        p.put("lastName", u.lastName);
        p.put("klass", DashboardRoutes.className(u.klass));
        p.put("board", boardName(u.board));
        p.put("gender", u.gender);
        p.put("dob", u.dob);
        p.put("school", u.school);
        p.put("location", u.location);
        p.put("image", u.image);
        p.put("loginMethod", u.loginMethod == null ? "email" : u.loginMethod);
        p.put("phoneNo", u.phoneNo);
        p.put("phoneNoVerified", u.phoneNoVerified);
        p.put("referralCode", u.referralCode);
        p.put("doubtCount", u.doubtCount);
        p.put("postCount", u.postCount);
        p.put("xp", u.xp);
        return p;
    }
}
