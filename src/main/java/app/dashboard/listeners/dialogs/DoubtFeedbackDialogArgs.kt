/*
 * Carries the id argument for a dialog and rebuilds it from a navigation Bundle. Before reading,
 * the bundle's class loader is set to this class's, and a missing "id" key yields 0.
 */
package app.dashboard.listeners.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class DoubtFeedbackDialogArgs(
    @JvmField val id: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoubtFeedbackDialogArgs {
            bundle.classLoader = DoubtFeedbackDialogArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            return DoubtFeedbackDialogArgs(__id)
        }
    }
}
