/*
 * Navigation arguments for the profile screen, rebuilt from a Bundle by fromBundle.
 */
package app.profile.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val deeplink: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Sets the bundle's class loader before reading; a missing "deeplink" key yields 0,
            // matching the default.
            bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
            return ProfileFragmentArgs(
                deeplink = if (bundle.containsKey("deeplink")) {
                    bundle.getInt("deeplink")
                } else {
                    0
                }
            )
        }
    }

}
