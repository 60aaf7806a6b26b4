/*
 * Holds the complaint chat screen's two navigation arguments, a complaint id and a status string,
 * and rebuilds them from a Bundle. A missing key falls back to the same value as the constructor
 * default, 0 or "closed".
 */
package app.helpcenter.complaint

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComplaintChatFragmentArgs(
    val complaintId: Int = 0,
    val status: String = "closed"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintChatFragmentArgs {
            bundle.classLoader = ComplaintChatFragmentArgs::class.java.classLoader
            val __complaintId : Int
            if (bundle.containsKey("complaintId")) {
                __complaintId = bundle.getInt("complaintId")
            } else {
                __complaintId = 0
            }
            val __status : String?
            if (bundle.containsKey("status")) {
                __status = bundle.getString("status")
                // A "status" key that is present but holds null is rejected, not defaulted, so
                // only an absent key yields "closed".
                if (__status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                }
            } else {
                __status = "closed"
            }
            return ComplaintChatFragmentArgs(__complaintId, __status)
        }
    }
}
