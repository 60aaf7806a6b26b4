/*
 * Rebuilds the payment-done dialog's navigation argument from a Bundle, taking mmCount as 0 when
 * that key is absent.
 */
package app.payment.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentDoneDialogArgs(val mmCount: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDoneDialogArgs {
            bundle.setClassLoader(PaymentDoneDialogArgs::class.java.classLoader)
            return PaymentDoneDialogArgs(
                if (bundle.containsKey("mmCount")) bundle.getInt("mmCount") else 0
            )
        }
    }
}
