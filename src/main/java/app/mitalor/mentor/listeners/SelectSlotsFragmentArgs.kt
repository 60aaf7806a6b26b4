/*
 * Reads the select-slots screen's navigation arguments from a Bundle and exposes several of them
 * under a second set of field names. fromBundle checks each key. An absent key gets the
 * constructor's default: 0 for mentorId, false for isUpdate and null for the rest. A present key
 * is read with the matching Bundle getter. For pack, the CheckoutModel class must be Parcelable or
 * Serializable, or the read throws.
 */
package app.mitalor.mentor.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.payment.models.CheckoutModel
import java.io.Serializable

data class SelectSlotsFragmentArgs(
    val mentorId: Int = 0,
    val isUpdate: Boolean = false,
    val pack: CheckoutModel? = null,
    val name: String? = null,
    val qualification: String? = null
) : NavArgs {
    // The same arguments under the names the slot screen's Java listeners read.
    @JvmField val hasCredits: Boolean = isUpdate
    /**
     * These fields are set from the constructor parameters, so copy() recomputes them. Because
     * they sit outside the primary constructor, they take no part in equals, hashCode or toString.
     */
    @JvmField val checkout: CheckoutModel? = pack
    @JvmField val mentorName: String? = name

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSlotsFragmentArgs {
            // Gives the bundle the app's class loader before the pack Parcelable is read.
            bundle.classLoader = SelectSlotsFragmentArgs::class.java.classLoader
            val __mentorId: Int
            // A missing mentorId becomes 0, so callers cannot tell a missing id from an id of 0.
            if (bundle.containsKey("mentorId")) {
                __mentorId = bundle.getInt("mentorId")
            } else {
                __mentorId = 0
            }
            val __isUpdate : Boolean
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            val __pack : CheckoutModel?
            if (bundle.containsKey("pack")) {
                // Throws UnsupportedOperationException if CheckoutModel is neither Parcelable nor
                // Serializable. Otherwise the stored value is cast, and a stored null stays null.
                if (Parcelable::class.java.isAssignableFrom(CheckoutModel::class.java) or Serializable::class.java.isAssignableFrom(CheckoutModel::class.java)) {
                    __pack = bundle.get("pack") as CheckoutModel?
                } else {
                    throw UnsupportedOperationException(CheckoutModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pack = null
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                // A key present with a null value gives null, the same as a missing key.
                __name = bundle.getString("name")
            } else {
                __name = null
            }
            val __qualification : String?
            if (bundle.containsKey("qualification")) {
                __qualification = bundle.getString("qualification")
            } else {
                __qualification = null
            }
            // The positional order must match the constructor: mentorId, isUpdate, pack, name,
            // qualification.
            return SelectSlotsFragmentArgs(__mentorId, __isUpdate, __pack, __name, __qualification)
        }
    }
}
