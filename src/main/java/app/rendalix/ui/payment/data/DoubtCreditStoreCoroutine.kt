/*
 * Loads the doubt credit store into doubtCreditStore. It moves from Loading to Success, or to the
 * same generic Error on a non-success response or any exception.
 */
package app.rendalix.ui.payment.data

import com.app.rendalix.common.Resource

suspend fun PaymentViewModel.loadDoubtCreditStore() {
    try {
        doubtCreditStore.value = Resource.Loading()
        val res = repository.fetchDoubtCreditStoreAll()
        if (res.isSuccessful()) {
            doubtCreditStore.value = Resource.Success(res.body()!!.result)
        } else {
            doubtCreditStore.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    } catch (e: Exception) {
        doubtCreditStore.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
