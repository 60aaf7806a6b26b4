/*
 * Holds the video argument of a bottom sheet and rebuilds it from a navigation Bundle. It sets the
 * class loader first, so that a parcelled Video can be read. Unlike loginStreak, the "video" key
 * must be present, or fromBundle throws IllegalArgumentException.
 */
package app.dashboard.listeners.sheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.videos.models.Video
import java.io.Serializable

data class VideoInfoBottomSheetArgs(
    val video: Video?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoInfoBottomSheetArgs {
            bundle.classLoader = VideoInfoBottomSheetArgs::class.java.classLoader
            val __video : Video?
            if (bundle.containsKey("video")) {
                // The stored value is cast only if Video implements Parcelable or Serializable; a
                // key that holds null still gives a null video.
                if (Parcelable::class.java.isAssignableFrom(Video::class.java) ||
                        Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    __video = bundle.get("video") as Video?
                } else {
                    throw UnsupportedOperationException(Video::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }
            return VideoInfoBottomSheetArgs(__video)
        }
    }
}
