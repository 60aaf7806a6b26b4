/*
 * Navigation arguments that carry one Int, tabId, rebuilt from a Bundle by fromBundle.
 */
package app.credit

import android.os.Bundle
import androidx.navigation.NavArgs

data class FreeCreditFragmentArgs(
    val tabId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeCreditFragmentArgs {
            bundle.setClassLoader(FreeCreditFragmentArgs::class.java.classLoader)
            val __tabId : Int
            // Without the key, tabId falls back to 0, matching the constructor default.
            if (bundle.containsKey("tabId")) {
                __tabId = bundle.getInt("tabId")
            } else {
                __tabId = 0
            }
            return FreeCreditFragmentArgs(__tabId)
        }
    }
}
