/*
 * Holds the register fragment's optional refCode argument; fromBundle rebuilds it from a
 * navigation Bundle.
 */
package app.ui.auth.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(

    val refCode: String? = null

) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterFragmentArgs

        return refCode == other.refCode
    }

    override fun hashCode(): Int {
        // For a null refCode, Kotlin's nullable hashCode returns 0, so two empty argument sets
        // hash alike.
        return refCode.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {

            bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
            // An absent key and a key whose value is null both end up as null.
            val refCode = if (bundle.containsKey("refCode")) {
                bundle.getString("refCode")
            } else {
                null
            }

            return RegisterFragmentArgs(refCode)
        }
    }
}
