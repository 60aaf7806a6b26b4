// Stand-in backend (see Backend): the Google method of sign-up and sign-in. The app posts the Google account's id
// (uid) and its ID token (accessToken); a real server checks the token with Google, this one wants it present.
package stubs.backend;

import stubs.backend.Backend.HttpError;
import stubs.backend.Store.User;

final class AccountRoutes2 {
    private AccountRoutes2() {
    }

    /** The user a Google sign-in names; 400 when the token is missing or no account signed up with that uid. */
    static User googleUser(Backend.Call c) throws HttpError {
        checkToken(c);
        User u = byUid(c.store, c.str("uid"));
        if (u == null) throw new HttpError(400, "No account for this Google sign-in, please register first");
        return u;
    }

    /** A Google sign-up needs the uid and token, and one account per Google account. */
    static void checkSignUp(Backend.Call c) throws HttpError {
        checkToken(c);
        if (byUid(c.store, c.str("uid")) != null) throw new HttpError(400, "An account with this Google account already exists");
    }

    private static void checkToken(Backend.Call c) throws HttpError {
        String uid = c.str("uid"), token = c.str("accessToken");
        if (uid == null || uid.isEmpty() || token == null || token.isEmpty()) throw new HttpError(400, "Google sign-in failed");
    }

    private static User byUid(Store s, String uid) {
        for (User u : s.users.values()) if ("google".equals(u.loginMethod) && uid != null && uid.equals(u.uid)) return u;
        return null;
    }
}
