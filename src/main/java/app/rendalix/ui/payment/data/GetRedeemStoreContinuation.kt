/*
 * Fetches redeem-store options for the saved user and posts Loading, then either Success with the
 * body's result or an Error, into redeemOptions.
 */
package app.rendalix.ui.payment.data

import com.app.rendalix.common.Resource
import kotlinx.coroutines.launch

fun PaymentViewModel.getRedeemStore() {
    coroutineScope.launch {
        try {
            redeemOptions.value = Resource.Loading()
            val response = repository.api
                .getDoubtStore(
                    "Bearer ${repository.preference.getString(
                        "accessToken",
                        ""
                    )}",
                    repository.preference.getInt("userId", 0)
                )
            // A failed status gives the generic Error here. Any exception, including a null
            // success body hitting !!, is caught and gives the same message.
            if (response.isSuccessful)
                redeemOptions.value = Resource.Success(response.body()!!.result)
            else redeemOptions.value =
                Resource.Error("An error occurred. Plz try again.")
        } catch (e: Exception) {
            redeemOptions.value =
                Resource.Error("An error occurred. Plz try again.")
        }
    }
}
