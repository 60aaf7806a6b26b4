/*
 * Holds the optional post for the new post screen and rebuilds it from a Bundle under the key
 * "post". A missing key gives null, which matches the constructor default.
 */
package app.torlador.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.torlador.models.post.Post
import java.io.Serializable

data class NewPostFragmentArgs(
    @JvmField val post: Post? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPostFragmentArgs {
            bundle.setClassLoader(NewPostFragmentArgs::class.java.classLoader)
            val tmpPost : Post?
            if (bundle.containsKey("post")) {
                // Throws before reading when Post is neither Parcelable nor Serializable, because
                // only such objects can be read back from a Bundle this way.
                if (!Parcelable::class.java.isAssignableFrom(Post::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    throw UnsupportedOperationException(Post::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                tmpPost = bundle["post"] as Post?
            } else {
                tmpPost = null
            }
            return NewPostFragmentArgs(tmpPost)
        }
    }
}
