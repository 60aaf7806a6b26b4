/*
 * Reads the select-mentor screen's navigation arguments from a Bundle. Each key that is absent
 * falls back to the same default as the constructor: false for isUpdate and null for pack.
 */
package app.mitalor.mentor.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.payment.models.CheckoutModel
import java.io.Serializable

data class SelectMentorFragmentArgs(
    val isUpdate: Boolean = false,
    val pack: CheckoutModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectMentorFragmentArgs {
            // Sets the bundle's class loader so that a parcelled CheckoutModel can be unmarshalled
            // with the app's classes.
            bundle.classLoader = SelectMentorFragmentArgs::class.java.classLoader
            val __isUpdate: Boolean
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            val __pack : CheckoutModel?
            if (bundle.containsKey("pack")) {
                // Runtime check on the CheckoutModel class. If it is neither Parcelable nor
                // Serializable, the read throws instead of casting.
                if (Parcelable::class.java.isAssignableFrom(CheckoutModel::class.java) or Serializable::class.java.isAssignableFrom(CheckoutModel::class.java)) {
                    // A key present with a null value yields a null pack. A value of some other
                    // type fails the cast with ClassCastException.
                    __pack = bundle.get("pack") as CheckoutModel?
                } else {
                    throw UnsupportedOperationException(CheckoutModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pack = null
            }
            return SelectMentorFragmentArgs(__isUpdate, __pack)
        }
    }
}
