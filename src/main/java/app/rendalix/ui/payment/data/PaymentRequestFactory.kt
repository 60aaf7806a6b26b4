/*
 * Builds a fresh payment history paging source on each invoke and reads the token and user id at
 * that moment, so each source uses the current stored values.
 */
package app.rendalix.ui.payment.data

import app.payment.paging.PaymentHistoryPagingSource

class PaymentRequestFactory(private val repository: PaymentRepository) :
    () -> PaymentHistoryPagingSource {
    override fun invoke(): PaymentHistoryPagingSource {
        return PaymentHistoryPagingSource(
            repository.api,
            "Bearer ${repository.preference.readString("accessToken", "")}",
            repository.preference.readInt("userId", 0)
        )
    }

}
