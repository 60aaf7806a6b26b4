/*
 * Holds the arguments for the class booking screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each of the seven keys in turn and falls back to the constructor default when a
 * key is absent. It then passes the values to the constructor by position, so the order of the
 * reads must match the parameter order. The @JvmField fields copy the constructor values once, at
 * construction, and do not change afterwards.
 */
package app.mitalor.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookClassFragmentArgs(
    public val subjectId: Int = 0,
    public val slot: Int = 0,
    public val parentName: String = "",
    public val parentMobile: String = "",
    public val value: Int = 0,
    public val freeTrial: Boolean = false,
    public val sp: Int = 0,
) : NavArgs {
    // The same arguments under the names the booking button's Java listener reads.
    @JvmField val teacherId: Int = slot
    @JvmField val slotId: Int = subjectId
    @JvmField val isTrial: Boolean = freeTrial
    @JvmField val parentNumber: String = parentMobile
    @JvmField val requiredCredits: Int = value
    @JvmField val availableCredits: Int = sp

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): BookClassFragmentArgs {
            // Set before any read so that values unparcelled from the Bundle resolve with this
            // class's class loader.
            bundle.setClassLoader(BookClassFragmentArgs::class.java.classLoader)
            val __subjectId : Int
            if (bundle.containsKey("subjectId")) {
                __subjectId = bundle.getInt("subjectId")
            } else {
                __subjectId = 0
            }
            val __slot : Int
            if (bundle.containsKey("slot")) {
                __slot = bundle.getInt("slot")
            } else {
                __slot = 0
            }
            val __parentName : String?
            if (bundle.containsKey("parentName")) {
                __parentName = bundle.getString("parentName")
                // A key that is present but holds null throws instead of falling back to the
                // empty-string default, because the property is non-null; only an absent key gives
                // "".
                if (__parentName == null) {
                    throw IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __parentName = ""
            }
            val __parentMobile : String?
            if (bundle.containsKey("parentMobile")) {
                __parentMobile = bundle.getString("parentMobile")
                if (__parentMobile == null) {
                    throw IllegalArgumentException("Argument \"parentMobile\" is marked as non-null but was passed a null value.")
                }
            } else {
                __parentMobile = ""
            }
            val __value : Int
            if (bundle.containsKey("value")) {
                __value = bundle.getInt("value")
            } else {
                __value = 0
            }
            val __freeTrial : Boolean
            // The false default applies only when the key is missing; for example, a Bundle
            // holding only subjectId=3 yields slot 0, value 0, freeTrial false and sp 0.
            if (bundle.containsKey("freeTrial")) {
                __freeTrial = bundle.getBoolean("freeTrial")
            } else {
                __freeTrial = false
            }
            val __sp : Int
            if (bundle.containsKey("sp")) {
                __sp = bundle.getInt("sp")
            } else {
                __sp = 0
            }
            return BookClassFragmentArgs(
                __subjectId,
                __slot,
                __parentName,
                __parentMobile,
                __value,
                __freeTrial,
                __sp,
            )
        }
    }
}
