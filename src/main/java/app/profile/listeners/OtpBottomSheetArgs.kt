/*
 * Navigation arguments for the OTP bottom sheet, an optional phone number and an editable flag,
 * rebuilt from a Bundle.
 */
package app.profile.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpBottomSheetArgs(
    val phoneNo: String? = null,
    val editable: Boolean = false
) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpBottomSheetArgs {
            bundle.setClassLoader(OtpBottomSheetArgs::class.java.classLoader)
            // Each key is read only if present, so a missing "phoneNo" stays null and a missing
            // "editable" stays false, matching the constructor defaults.
            return OtpBottomSheetArgs(
                phoneNo = if (bundle.containsKey("phoneNo")) {
                    bundle.getString("phoneNo")
                } else {
                    null
                },
                editable = if (bundle.containsKey("editable")) bundle.getBoolean("editable") else false
            )
        }
    }
}
