/*
 * Holds an optional link for the dashboard destination; fromBundle reads "link" only when
 * UiHelpers.bundleHasKey reports the key, otherwise the link stays null.
 */
package app.dashboard.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.helpers.UiHelpers

//navigation args holding an optional link
data class DashboardFragmentArgs(val link : String?  = null) : NavArgs {
  companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            val __link : String? = if (UiHelpers.bundleHasKey(bundle,"bundle",DashboardFragmentArgs::class.java, "link")){
                bundle.getString("link");
            } else {
                null;
            };

            return DashboardFragmentArgs(__link)
        }
    }
}
