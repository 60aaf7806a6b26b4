/*
 * Rebuilds the tab selection argument from a navigation Bundle; a missing tabId falls back to 0,
 * the same value as the constructor default, so both paths give tab 0.
 */
package app.mitalor.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class MitaLorFragmentArgs(
    public val tabId: Int = 0,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): MitaLorFragmentArgs {
            bundle.setClassLoader(MitaLorFragmentArgs::class.java.classLoader)
            val __tabId : Int
            if (bundle.containsKey("tabId")) {
                __tabId = bundle.getInt("tabId")
            } else {
                __tabId = 0
            }
            return MitaLorFragmentArgs(
                __tabId,
            )
        }
    }
}
