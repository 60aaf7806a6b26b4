/*
 * Rebuilds the video-list navigation arguments from a Bundle. selectedChapter is required, while
 * type defaults to null and contentType to 0 when their keys are absent.
 */
package app.ui.videos.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoListFragmentArgs(
    val type: String?,
    val selectedChapter: Int,
    val contentType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): VideoListFragmentArgs {
            // The class loader is set before any read, because the Bundle may unparcel on first
            // access.
            bundle.classLoader = VideoListFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            // Only presence is checked here. A key that holds a non-int value yields getInt's
            // default of 0.
            if (!bundle.containsKey("selectedChapter")) {
                throw IllegalArgumentException("Required argument \"selectedChapter\" is missing and does not have an android:defaultValue")
            }
            val __selectedChapter : Int
            __selectedChapter = bundle.getInt("selectedChapter")
            val __contentType : Int
            if (bundle.containsKey("contentType")) {
                __contentType = bundle.getInt("contentType")
            } else {
                __contentType = 0
            }
            return VideoListFragmentArgs(__type, __selectedChapter, __contentType)
        }
    }
}
