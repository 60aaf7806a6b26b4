/*
 * Holds the optional refCode navigation argument and rebuilds it from a Bundle.
 */
package app.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class IntroFragmentArgs(@JvmField val refCode: String? = null) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroFragmentArgs {
            bundle.classLoader = IntroFragmentArgs::class.java.classLoader
            val __refCode: String?
            if (bundle.containsKey("refCode")) {
                __refCode = bundle.getString("refCode")
            } else {
                __refCode = null
            }
            return IntroFragmentArgs(__refCode)
        }
    }
}
