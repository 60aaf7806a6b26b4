/*
 * Reads the optional medium argument from a Bundle; it is null when the key is absent or holds
 * null.
 */
package app.docs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubjectsFragmentArgs(
    val medium: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubjectsFragmentArgs {
            bundle.classLoader = SubjectsFragmentArgs::class.java.classLoader
            val __medium: String?
            if (bundle.containsKey("medium")) {
                __medium = bundle.getString("medium")
            } else {
                __medium = null
            }
            return SubjectsFragmentArgs(__medium)
        }
    }
}
