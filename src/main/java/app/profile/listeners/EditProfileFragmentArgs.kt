/*
 * Holds the navigation arguments for the edit profile screen and rebuilds them from a Bundle.
 */
package app.profile.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
    val deeplink: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
            // A missing "deeplink" key gives 0, the same as the constructor default, so a bundle
            // without it still parses.
            return EditProfileFragmentArgs(
                deeplink = if (bundle.containsKey("deeplink")) {
                    bundle.getInt("deeplink")
                } else {
                    0
                }
            )
        }
    }

}
