/*
 * Reads the optional tabId argument from a Bundle, falling back to 0 when the key is absent.
 */
package app.docs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class StudyMaterialFragmentArgs(
    val tabId: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudyMaterialFragmentArgs {
            bundle.classLoader = StudyMaterialFragmentArgs::class.java.classLoader
            val __tabId: Int
            if (bundle.containsKey("tabId")) {
                // Bundle.getInt also returns 0 when the key holds a non-int value.
                __tabId = bundle.getInt("tabId")
            } else {
                __tabId = 0
            }
            return StudyMaterialFragmentArgs(__tabId)
        }
    }
}
