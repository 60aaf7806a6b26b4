/*
 * Sends a Razorpay payment's id, order id and signature to the server for verification and reports
 * the outcome through createOrderResult.
 */
package app.rendalix.ui.payment.data

import app.common.Utils
import com.app.rendalix.common.Resource
import com.razorpay.PaymentData
import java.util.HashMap
import kotlinx.coroutines.launch

fun PaymentViewModel.verifyPayment(paymentData: PaymentData) {
    coroutineScope.launch {
        try {
            val json = HashMap<String, Any>()
            json["paymentId"] = paymentData.paymentId
            json["orderId"] = paymentData.orderId
            json["signature"] = paymentData.signature
            createOrderResult.value = Resource.Loading()
            val response = repository.api.verifyOrder(
                "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0),
                json
            )
            // Success also posts "Success" to message and reloads credit, while a failure changes
            // only createOrderResult and leaves message as it was.
            if (response.isSuccessful) {
                createOrderResult.value =
                    Resource.Success(response.body()!!.result)
                message.value =
                    Resource.Success("Success")
                loadCredit()
            } else {
                // The same fallback applies as in redeemDoubt: the parsed error comments, or else
                // the generic text.
                createOrderResult.value =
                    Resource.Error(
                        response.errorBody()?.let {
                            Utils.parseError(it)
                        }?.comments
                            ?: "An error occurred. Plz try again."
                    )
            }
        } catch (e: Exception) {
            // Exceptions, including a null success body hitting !!, also end up here.
            createOrderResult.value =
                Resource.Error("An error occurred. Plz try again.")
        }
    }
}
