/*
 * Redeems the doubt pack with the given id for the saved user and reports progress and the
 * server's comments through message.
 */
package app.rendalix.ui.payment.data

import app.common.Utils
import com.app.rendalix.common.Resource
import kotlinx.coroutines.launch

fun PaymentViewModel.redeemDoubt(id: Int) {
    coroutineScope.launch {
        try {
            message.value = Resource.Loading()
            val response = repository.api
                .redeemDoubtPack(
                    id,
                    "Bearer ${repository.preference.getString(
                        "accessToken",
                        ""
                    )}",
                    repository.preference.getInt("userId", 0)
                )
            if (response.isSuccessful) {
                message.value =
                    Resource.Success(response.body()!!.comments)
                // loadCredit runs only on success; a failure leaves credit as it was last loaded.
                loadCredit()
            } else {
                // The error text is the parsed error body's comments. It falls back to the generic
                // message when there is no error body, parsing yields null, or comments is null.
                message.value =
                    Resource.Error(
                        response.errorBody()?.let {
                            Utils.parseError(it)
                        }?.comments
                            ?: "An error occurred. Plz try again."
                    )
            }
        } catch (e: Exception) {
            message.value =
                Resource.Error("An error occurred. Plz try again.")
        }
    }
}
