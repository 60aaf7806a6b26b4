// Stand-in for Firebase phone sign-in (see FirebaseAuth). No SMS leaves this machine: verifyPhoneNumber makes a
// six-digit code, keeps it for the verification id (lastCode shows it, as an SMS would), and reports it sent;
// a number that isn't in E.164 form (+, then up to 15 digits) fails.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    static final Map<String, String> SENT = new ConcurrentHashMap<>();
    /** The code of the last "SMS", as the phone would show it. */
    public static volatile String lastCode;

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        if (options.phoneNumber == null || !options.phoneNumber.matches("\\+[1-9]\\d{1,14}")) {
            new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseException("The format of the phone number provided is incorrect.")));
            return;
        }
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        SENT.put(id, code);
        lastCode = code;
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(id, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);
        public abstract void onVerificationFailed(FirebaseException exception);
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
