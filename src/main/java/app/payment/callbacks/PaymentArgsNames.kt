package app.payment.callbacks

/** The name the payment-done dialog uses for its navigation arguments. */
typealias PaymentDoneArgs = PaymentDoneDialogArgs
