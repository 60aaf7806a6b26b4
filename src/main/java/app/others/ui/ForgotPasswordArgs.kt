/*
 * Holds the forgot-password screen's optional userId and token navigation arguments and reads them
 * from a Bundle. Either one is null when its key is absent or when it stores null.
 */
package app.others.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
    val userId: String? = null,
    @JvmField
    val token: String? = null
) : NavArgs {

    // userId under the name the Java click listener reads.
    @JvmField
    val uid: String? = userId
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                __userId = null
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = null
            }
            // The constructor fills uid from userId. Because uid is declared in the class body, it
            // is left out of equals, hashCode, toString and copy's parameters.
            return ForgotPasswordFragmentArgs(__userId, __token)
        }
    }
}
