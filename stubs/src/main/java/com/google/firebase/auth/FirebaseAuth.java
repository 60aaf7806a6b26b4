// Stand-in for Firebase phone sign-in (firebase-auth is a sign-in service, not served here): with the members the
// app calls. A sign-in succeeds when the credential's code is the one this stand-in "sent" for that verification.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.SENT.get(credential.verificationId);
        if (sent != null && sent.equals(credential.smsCode)) return Tasks.forResult(new AuthResult() {});
        return Tasks.forException(new FirebaseException("The verification code is invalid."));
    }
}
