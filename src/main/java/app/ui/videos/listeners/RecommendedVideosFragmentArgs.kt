/*
 * Rebuilds the recommended-videos navigation arguments from a Bundle, and requires both keys to be
 * present even when their values are null.
 */
package app.ui.videos.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.rendalix.ui.videos.models.Video

data class RecommendedVideosFragmentArgs(
    val videos: Array<Video>?,
    val type: String?
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): RecommendedVideosFragmentArgs {
            val videos: Array<Video>?
            bundle.classLoader = RecommendedVideosFragmentArgs::class.java.classLoader
            // A missing key throws, but a key stored with a null value passes and yields null.
            if (!bundle.containsKey("videos")) {
                throw IllegalArgumentException("Required argument \"videos\" is missing and does not have" +
                        " an android:defaultValue")
            }
            val `array` = bundle.getParcelableArray("videos")
            videos = if (`array` != null) {
                // Each parcelable is cast to Video, so an element of any other type throws
                // ClassCastException.
                `array`.map { it as Video }.toTypedArray()
            } else {
                null
            }
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have" +
                        " an android:defaultValue")
            }

            // type is taken as stored, so it can be null.
            return RecommendedVideosFragmentArgs(videos, bundle.getString("type"))
        }
    }
}
