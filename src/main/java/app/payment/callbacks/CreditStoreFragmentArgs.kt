/*
 * Rebuilds the credit store screen's navigation argument from a Bundle, using tab id 0 when the
 * tabId key is absent.
 */
package app.payment.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditStoreFragmentArgs(val tabId: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditStoreFragmentArgs {
            bundle.setClassLoader(CreditStoreFragmentArgs::class.java.classLoader)
            // getInt already returns 0 for a missing key.
            return CreditStoreFragmentArgs(
                if (bundle.containsKey("tabId")) bundle.getInt("tabId") else 0
            )
        }
    }
}
