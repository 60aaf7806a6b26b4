/*
 * Holds the sign-in options fragment's optional refCode argument; fromBundle rebuilds it from a
 * navigation Bundle.
 */
package app.ui.auth.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInOptionsFragmentArgs(

    val refCode: String? = null

) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignInOptionsFragmentArgs

        return refCode == other.refCode
    }

    override fun hashCode(): Int {
        // When refCode is null, Kotlin's nullable hashCode yields 0, matching equals, which treats
        // two null values as equal.
        return refCode.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInOptionsFragmentArgs {

            bundle.setClassLoader(SignInOptionsFragmentArgs::class.java.classLoader)
            // Whether the key is missing or is mapped to null, refCode comes out null.
            val refCode = if (bundle.containsKey("refCode")) {
                bundle.getString("refCode")
            } else {
                null
            }

            return SignInOptionsFragmentArgs(refCode)
        }
    }
}
