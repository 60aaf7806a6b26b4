package app.rendalix.ui.payment.data

import com.app.rendalix.common.Resource

suspend fun PaymentViewModel.loadPromoCodes(packId: Int, type: String) {
    try {
        promoCodes.value = Resource.Loading()
        // If this call throws, promoCodes is set to Error in the catch below. A non-success
        // response gives Error.
        val res = repository.fetchPromoCodes(packId, type)

        promoCodes.value = if (res.isSuccessful()) {
            Resource.Success(res.body()!!.result)
        } else {
            Resource.Error("No PromoCodes Available", null)
        }
    } catch (e: Exception) {
        // failures move the promo code state to Error
        promoCodes.value = Resource.Error(e.message ?: "No PromoCodes Available", null)
    }

}
