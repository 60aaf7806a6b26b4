/*
 * Carries the sign-up screen's arguments: the login method, credentials, phone number and referral
 * code. Equality and hashing cover the seven constructor values. fromBundle rebuilds an instance
 * from a navigation Bundle; it requires loginMethod to be non-null when the key is present and
 * accepts null for every other key.
 */
package app.ui.auth.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(

    val loginMethod: String = "",
    @JvmField
    val email: String? = "",
    @JvmField
    val password: String? = "",
    @JvmField
    val uid: String? = "",
    @JvmField
    val accessToken: String? = "",
    @JvmField
    val phoneNo: String? = "",
    val refCode: String? = null

) : NavArgs {

    // refCode under the name the Java sign-up listeners read.
    @JvmField
    val referralCode: String? = refCode

    /**
     * referralCode is left out of the comparison, but it is always copied from refCode, so leaving
     * it out adds no difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignUpFragmentArgs

        return loginMethod == other.loginMethod &&
                email == other.email &&
                password == other.password &&
                uid == other.uid &&
                accessToken == other.accessToken &&
                phoneNo == other.phoneNo &&
                refCode == other.refCode
    }

    override fun hashCode(): Int {
        // Folds in each field's hash with a factor of 31, in constructor order; a null field
        // contributes 0.
        var result = loginMethod?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (phoneNo?.hashCode() ?: 0)
        result = 31 * result + (refCode?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {

            bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
            // A loginMethod key that is present but null throws IllegalArgumentException; an
            // absent key gives the empty string.
            val loginMethod = if (bundle.containsKey("loginMethod")) {
                bundle.getString("loginMethod")
                    ?: throw IllegalArgumentException(
                        "Argument \"loginMethod\" is marked as non-null but was passed a null value."
                    )
            } else {
                ""
            }

            // For email and the other string keys below, an absent key gives "", but a key mapped
            // to null gives null. So a Bundle with email set to null yields email == null, while
            // an empty Bundle yields email == "".
            val email = when {
                bundle.containsKey("email") -> bundle.getString("email")
                else -> ""
            }

            val password = when {
                bundle.containsKey("password") -> bundle.getString("password")
                else -> ""
            }

            val uid = when {
                bundle.containsKey("uid") -> bundle.getString("uid")
                else -> ""
            }

            val accessToken = when {
                bundle.containsKey("accessToken") -> bundle.getString("accessToken")
                else -> ""
            }

            val phoneNo = when {
                bundle.containsKey("phoneNo") -> bundle.getString("phoneNo")
                else -> ""
            }

            // Only refCode defaults to null when its key is absent, matching the constructor
            // default.
            val refCode = when {
                bundle.containsKey("refCode") -> bundle.getString("refCode")
                else -> null
            }

            // The arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return SignUpFragmentArgs(
                loginMethod,
                email,
                password,
                uid,
                accessToken,
                phoneNo,
                refCode
            )
        }
    }
}
