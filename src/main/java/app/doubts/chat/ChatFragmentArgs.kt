/*
 * Holds the chat screen's navigation arguments and rebuilds them from a Bundle, where each absent
 * key falls back to the same default as the constructor: null for the strings, 0 for the numbers
 * and false for the flags. No argument is required, so a missing key never makes fromBundle throw.
 */
package app.doubts.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
    val roomId: String? = null,
    val status: String? = null,
    val doubtCount: Int = 0,
    val feedbackDone: Boolean = false,
    val isFromPreview: Boolean = false,
    val cratedAt: Long = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            val roomId: String?
            if (bundle.containsKey("roomId")) {
                // A key that is present but mapped to null still yields null, which the nullable
                // field accepts.
                roomId = bundle.getString("roomId")
            } else {
                roomId = null
            }
            val status: String?
            if (bundle.containsKey("status")) {
                status = bundle.getString("status")
            } else {
                status = null
            }
            val doubtCount: Int
            if (bundle.containsKey("doubtCount")) {
                doubtCount = bundle.getInt("doubtCount")
            } else {
                doubtCount = 0
            }
            val feedbackDone: Boolean
            if (bundle.containsKey("feedbackDone")) {
                feedbackDone = bundle.getBoolean("feedbackDone")
            } else {
                feedbackDone = false
            }
            val isFromPreview: Boolean
            if (bundle.containsKey("isFromPreview")) {
                isFromPreview = bundle.getBoolean("isFromPreview")
            } else {
                isFromPreview = false
            }
            val cratedAt: Long
            if (bundle.containsKey("cratedAt")) {
                cratedAt = bundle.getLong("cratedAt")
            } else {
                cratedAt = 0
            }
            return ChatFragmentArgs(
                roomId,
                status,
                doubtCount,
                feedbackDone,
                isFromPreview,
                cratedAt
            )
        }
    }
}
