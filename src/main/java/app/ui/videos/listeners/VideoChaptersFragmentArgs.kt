/*
 * Carries the video-chapters navigation arguments in both directions. toBundle writes contentType
 * and type, and fromBundle reads them back, using 0 and an empty string for absent keys.
 */
package app.ui.videos.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoChaptersFragmentArgs(
    val contentType: Int = 0,
    val type: String = ""
) : NavArgs {
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones that fromBundle reads.
        result.putInt("contentType", this.contentType)
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): VideoChaptersFragmentArgs {
            bundle.classLoader = VideoChaptersFragmentArgs::class.java.classLoader
            val __contentType : Int
            if (bundle.containsKey("contentType")) {
                __contentType = bundle.getInt("contentType")
            } else {
                __contentType = 0
            }
            val __type : String
            if (bundle.containsKey("type")) {
                // A present key holding null throws because type is non-null, while an absent key
                // falls back to the empty string.
                __type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = ""
            }
            return VideoChaptersFragmentArgs(__contentType, __type)
        }
    }
}
