/*
 * Holds the arguments for the answer detail screen and rebuilds them from a Bundle: an optional
 * Post under "post" and a required answer id under "answerId". fromBundle sets the class loader
 * first, checks that Post can be stored in a Bundle at all, then reads each key in turn. A missing
 * "post" key gives null, while a missing "answerId" key throws.
 */
package app.torlador.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.torlador.models.post.Post
import java.io.Serializable

data class AnswerDetailFragmentArgs(
    @JvmField val post: Post?,
    val answerId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnswerDetailFragmentArgs {
            bundle.setClassLoader(AnswerDetailFragmentArgs::class.java.classLoader)
            val tmpPost : Post?
            if (bundle.containsKey("post")) {
                if (!Parcelable::class.java.isAssignableFrom(Post::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    throw UnsupportedOperationException(Post::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                tmpPost = bundle["post"] as Post?
            } else {
                tmpPost = null
            }
            // Only the key's presence is checked, so a key stored with a null value passes and
            // gives a null answerId.
            val tmpAnswerId: String ? = if (bundle.containsKey("answerId")) {
                bundle.getString("answerId")
            } else {
                throw IllegalArgumentException("Required argument \"answerId\" is missing and does not have an android:defaultValue")
            }
            return AnswerDetailFragmentArgs(tmpPost, tmpAnswerId)
        }
    }
}
