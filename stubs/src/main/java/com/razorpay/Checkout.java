// Stand-in for the Razorpay checkout (a billing service): it answers unpaid (onPaymentError) unless a test itself
// calls Checkout.payNextCheckout(); then it answers paid, with a payment id and the signature a Razorpay server
// gives: HMAC-SHA256 of "orderId|paymentId" under the merchant secret (SECRET, which the stand-in backend checks).
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final String SECRET = "stand-in-merchant-secret";
    private static volatile boolean payNext;

    /** For tests only: the next checkout is paid. */
    public static void payNextCheckout() {
        payNext = true;
    }

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void setImage(int resId) {
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        boolean paid = payNext;
        payNext = false;
        PaymentData data = new PaymentData();
        data.orderId = options.optString("order_id", null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paid) {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user", data);
                return;
            }
            data.paymentId = "pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            data.signature = sign(data.orderId + "|" + data.paymentId);
            listener.onPaymentSuccess(data.paymentId, data);
        });
    }

    public static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
