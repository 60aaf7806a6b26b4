/*
 * Rebuilds the session list's optional type argument from a navigation Bundle.
 */
package app.mitalor.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class SessionListFragmentArgs(
    public val type: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): SessionListFragmentArgs {
            bundle.setClassLoader(SessionListFragmentArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                // type stays null both when the key is missing and when it is present with a null
                // value, so callers must handle null either way.
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return SessionListFragmentArgs(
                __type,
            )
        }
    }
}
