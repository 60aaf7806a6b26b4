/*
 * Reads the post detail screen's single argument from a navigation bundle. The postId key must be
 * present, though its value may be null. A missing key throws IllegalArgumentException.
 * AnswerResultObserver writes this key as a string.
 */
package app.torlador.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostDetailFragmentArgs(
    val postId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
            bundle.classLoader = PostDetailFragmentArgs::class.java.classLoader
            val __postId : String?
            if (bundle.containsKey("postId")) {
                __postId = bundle.getString("postId")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return PostDetailFragmentArgs(__postId)
        }
    }
}
