/*
 * Rebuilds the apply-coupon screen's navigation arguments from a Bundle, falling back to packId 0
 * and contentType "classpack" for any absent key.
 */
package app.payment.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplyCouponFragmentArgs(
    val packId: Int = 0,
    val contentType: String = "classpack"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyCouponFragmentArgs {
            bundle.setClassLoader(ApplyCouponFragmentArgs::class.java.classLoader)
            // Only a missing contentType key gets the default; a present key holding null throws
            // IllegalArgumentException.
            return ApplyCouponFragmentArgs(
                if (bundle.containsKey("packId")) bundle.getInt("packId") else 0,
                if (bundle.containsKey("contentType")) bundle.getString("contentType")
                    ?: throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.") else "classpack"
            )
        }
    }
}
