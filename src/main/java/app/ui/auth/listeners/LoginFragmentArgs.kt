/*
 * Holds the login fragment's optional refCode argument; fromBundle rebuilds it from a navigation
 * Bundle.
 */
package app.ui.auth.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(

    @JvmField
    val refCode: String? = null

) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LoginFragmentArgs

        return refCode == other.refCode
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 when refCode is null, so this never
        // throws.
        return refCode.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {

            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null both give null.
            val refCode = if (bundle.containsKey("refCode")) {
                bundle.getString("refCode")
            } else {
                null
            }

            return LoginFragmentArgs(refCode)
        }
    }
}
