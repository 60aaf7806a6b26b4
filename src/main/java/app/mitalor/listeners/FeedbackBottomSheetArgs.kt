/*
 * Holds the feedback sheet's arguments and rebuilds them from a navigation Bundle, using the
 * constructor default for any missing key; isClassFeedback and id mirror isNew and sessionId for
 * Java callers.
 */
package app.mitalor.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackBottomSheetArgs(
    public val rating: Int = 0,
    public val text: String? = null,
    public val isNew: Boolean = true,
    public val sessionId: Int = 0,
) : NavArgs {
    // The same arguments under the names the submit button's Java listener reads.
    @JvmField val isClassFeedback: Boolean = isNew
    @JvmField val id: Int = sessionId

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): FeedbackBottomSheetArgs {
            bundle.setClassLoader(FeedbackBottomSheetArgs::class.java.classLoader)
            val __rating : Int
            if (bundle.containsKey("rating")) {
                __rating = bundle.getInt("rating")
            } else {
                __rating = 0
            }
            val __text : String?
            if (bundle.containsKey("text")) {
                // Unlike the other keys, text may stay null even when the key is present, since
                // the property is nullable.
                __text = bundle.getString("text")
            } else {
                __text = null
            }
            val __isNew : Boolean
            if (bundle.containsKey("isNew")) {
                __isNew = bundle.getBoolean("isNew")
            } else {
                // A missing isNew key means true, so a Bundle carrying only rating and sessionId
                // is treated as new feedback.
                __isNew = true
            }
            val __sessionId : Int
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getInt("sessionId")
            } else {
                __sessionId = 0
            }
            return FeedbackBottomSheetArgs(
                __rating,
                __text,
                __isNew,
                __sessionId,
            )
        }
    }
}
