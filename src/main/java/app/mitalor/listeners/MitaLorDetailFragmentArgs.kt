/*
 * Rebuilds the detail screen's single optional Session argument from a navigation Bundle, leaving
 * it null when the key is absent.
 */
package app.mitalor.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.mitalor.models.Session
import java.io.Serializable

data class MitaLorDetailFragmentArgs(
    public val session: Session? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): MitaLorDetailFragmentArgs {
            bundle.setClassLoader(MitaLorDetailFragmentArgs::class.java.classLoader)
            val __session : Session?
            if (bundle.containsKey("session")) {
                // Session must be Parcelable or Serializable to be read from a Bundle; the check
                // runs only when the key is present, so a Bundle without it never throws here.
                if (Parcelable::class.java.isAssignableFrom(Session::class.java) ||
                        Serializable::class.java.isAssignableFrom(Session::class.java)) {
                    // The cast allows null, so a key stored with a null value also yields a null
                    // session.
                    __session = bundle.get("session") as Session?
                } else {
                    throw UnsupportedOperationException(Session::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __session = null
            }
            return MitaLorDetailFragmentArgs(
                __session,
            )
        }
    }
}
