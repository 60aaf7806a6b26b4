/*
 * Holds the preview screen's navigation arguments and rebuilds them from a Bundle; imagePath is
 * required and non-null, while selectedChapterId defaults to 0.
 */
package app.doubts.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
    val imagePath: String,
    val selectedChapterId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            // Both a missing key and a key mapped to null throw IllegalArgumentException, so a
            // built instance always has a path.
            val imagePath: String?
            if (bundle.containsKey("imagePath")) {
                imagePath = bundle.getString("imagePath")
                if (imagePath == null) {
                    throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            val selectedChapterId: Int
            // Unlike imagePath, a missing chapter id is not an error.
            if (bundle.containsKey("selectedChapterId")) {
                selectedChapterId = bundle.getInt("selectedChapterId")
            } else {
                selectedChapterId = 0
            }
            return PreviewFragmentArgs(imagePath, selectedChapterId)
        }
    }
}
