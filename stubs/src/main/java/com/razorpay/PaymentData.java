// Stand-in for the Razorpay checkout (see Checkout): what a payment answers.
package com.razorpay;

public class PaymentData {
    String paymentId, orderId, signature;

    public String getPaymentId() { return paymentId; }

    public String getOrderId() { return orderId; }

    public String getSignature() { return signature; }
}
