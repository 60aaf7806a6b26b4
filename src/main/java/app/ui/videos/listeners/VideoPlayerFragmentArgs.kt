/*
 * Rebuilds the video-player navigation arguments from a Bundle in which every key is optional:
 * ints fall back to 0, and strings and the video array fall back to null. These fallbacks match
 * the constructor defaults, so an empty Bundle gives the same values as VideoPlayerFragmentArgs().
 */
package app.ui.videos.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.rendalix.ui.videos.models.Video

data class VideoPlayerFragmentArgs(
    val selectedVideoPosition: Int = 0,
    val videos: Array<Video>? = null,
    val videoId: String? = null,
    val pypId: Int = 0,
    val pypTitle: String? = null,
    val type: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
            // Declared before the class loader is set, and assigned afterwards in both branches of
            // the presence check.
            val videos: Array<Video>?
            bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
            val __selectedVideoPosition : Int
            if (bundle.containsKey("selectedVideoPosition")) {
                // No range check against the videos array is made here.
                __selectedVideoPosition = bundle.getInt("selectedVideoPosition")
            } else {
                __selectedVideoPosition = 0
            }
            // An absent key and a stored null array both give null videos, and every element must
            // be a Video or the cast throws.
            if (bundle.containsKey("videos")) {
                val `array` = bundle.getParcelableArray("videos")
                videos = if (`array` != null) {
                    `array`.map { it as Video }.toTypedArray()
                } else {
                    null
                }
            } else {
                videos = null
            }
            val __videoId : String?
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId")
            } else {
                __videoId = null
            }
            val __pypId : Int
            // A pypId of 0 cannot be told apart from a missing key.
            if (bundle.containsKey("pypId")) {
                __pypId = bundle.getInt("pypId")
            } else {
                __pypId = 0
            }
            val __pypTitle : String?
            if (bundle.containsKey("pypTitle")) {
                __pypTitle = bundle.getString("pypTitle")
            } else {
                __pypTitle = null
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            // The values are passed by position in the constructor's parameter order.
            return VideoPlayerFragmentArgs(__selectedVideoPosition, videos, __videoId, __pypId, __pypTitle, __type)
        }
    }
}
