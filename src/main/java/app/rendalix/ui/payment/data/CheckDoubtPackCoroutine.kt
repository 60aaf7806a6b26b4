/*
 * Looks up one doubt credit pack by id through fetchDoubtCreditStore and publishes Loading, then
 * either Success with the first match or an Error, to redeemResult.
 */
package app.rendalix.ui.payment.data

import com.app.rendalix.common.Resource

suspend fun checkDoubtPack(viewModel: PaymentViewModel, packId: Int) {

    try {
        viewModel.redeemResult.value = Resource.Loading()
        val response = viewModel.repository.fetchDoubtCreditStore(packId)
        if (response.isSuccessful()) {
            // Only the first list entry is used; an empty list becomes the not-found error, and a
            // null body throws into the catch.
            if (response.body()!!.result.isNotEmpty())
                viewModel.redeemResult.value = Resource.Success(response.body()!!.result.first())
            else
                viewModel.redeemResult.value =
                    Resource.Error("This pack doesn't exists", null)
        } else {
            viewModel.redeemResult.value = Resource.Error(
                "An error occurred. Plz try again.",
                null
            )
        }
    } catch (e: Exception) {
        viewModel.redeemResult.value = Resource.Error(
            "An error occurred. Plz try again.",
            null
        )
    }
}
