/*
 * Rebuilds the checkout screen's navigation arguments from a Bundle, setting pack, promoCode and
 * finalPrice each to null when its key is absent.
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.payment.models.CheckoutModel
import java.io.Serializable

data class CheckoutFragmentArgs(
    val pack: CheckoutModel? = null,
    val promoCode: String? = null,
    val finalPrice: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // Setting this class's loader lets the bundle find the CheckoutModel class when it
            // reads a parcelled pack.
            bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
            var pack: CheckoutModel?
            if (bundle.containsKey("pack")) {
                // The type check runs only when a pack key is present, and throws
                // UnsupportedOperationException if CheckoutModel implements neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(CheckoutModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        CheckoutModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CheckoutModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The nullable cast accepts a stored null, but a value of any other type throws
                // ClassCastException.
                pack = bundle["pack"] as CheckoutModel?
            } else {
                pack = null
            }

            return CheckoutFragmentArgs(
                pack = pack,
                promoCode = if (bundle.containsKey("promoCode")) bundle.getString("promoCode") else null,
                finalPrice = if (bundle.containsKey("finalPrice")) bundle.getString("finalPrice") else null
            )
        }
    }
}
