/*
 * Rebuilds the timeline screen's arguments, an optional Session and a session id, from a
 * navigation Bundle. Each value is read on its own, so either may be set without the other, and
 * missing keys give null and 0.
 */
package app.mitalor.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.mitalor.models.Session
import java.io.Serializable

data class TimeLineFragmentArgs(
    public val session: Session? = null,
    public val sessionId: Int = 0,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): TimeLineFragmentArgs {
            bundle.setClassLoader(TimeLineFragmentArgs::class.java.classLoader)
            val __session : Session?
            if (bundle.containsKey("session")) {
                // Reading a Session requires it to be Parcelable or Serializable; if it is
                // neither, the first Bundle that carries a session key throws instead of returning
                // args.
                if (Parcelable::class.java.isAssignableFrom(Session::class.java) ||
                        Serializable::class.java.isAssignableFrom(Session::class.java)) {
                    __session = bundle.get("session") as Session?
                } else {
                    throw UnsupportedOperationException(Session::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __session = null
            }
            val __sessionId : Int
            if (bundle.containsKey("sessionId")) {
                // A missing sessionId gives 0, which callers cannot tell apart from a real id of
                // 0.
                __sessionId = bundle.getInt("sessionId")
            } else {
                __sessionId = 0
            }
            return TimeLineFragmentArgs(
                __session,
                __sessionId,
            )
        }
    }
}
