/*
 * Holds the optional loginStreak argument of a bottom sheet and rebuilds it from a navigation
 * Bundle. fromBundle sets the class loader first, so that a parcelled LoginStreak can be read with
 * the app's classes.
 */
package app.dashboard.listeners.sheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.dashboard.models.LoginStreak
import java.io.Serializable

data class LoginStreakBottomSheetArgs(
    val loginStreak: LoginStreak? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginStreakBottomSheetArgs {
            bundle.classLoader = LoginStreakBottomSheetArgs::class.java.classLoader
            val __loginStreak : LoginStreak?
            if (bundle.containsKey("loginStreak")) {
                // Even when the key exists, the value is cast only if LoginStreak implements
                // Parcelable or Serializable; otherwise reading fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(LoginStreak::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginStreak::class.java)) {
                    __loginStreak = bundle.get("loginStreak") as LoginStreak?
                } else {
                    throw UnsupportedOperationException(LoginStreak::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key, like a stored null value, yields a null loginStreak.
                __loginStreak = null
            }
            return LoginStreakBottomSheetArgs(__loginStreak)
        }
    }
}
