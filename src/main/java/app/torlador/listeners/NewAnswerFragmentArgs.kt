/*
 * Holds the optional answer and post passed to the new answer screen and rebuilds them from a
 * Bundle. fromBundle reads "answer" and then "post" in the same way: a missing key gives null, and
 * a present key is first checked against Parcelable or Serializable before its value is cast. Both
 * fields default to null, so a screen opened with no arguments gets an empty instance.
 */
package app.torlador.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.torlador.models.post.Post
import java.io.Serializable

data class NewAnswerFragmentArgs(
    @JvmField val answer: Answer? = null,
    @JvmField val post: Post? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAnswerFragmentArgs {
            // Setting the class loader lets the Bundle rebuild Answer and Post objects of the
            // app's own classes.
            bundle.setClassLoader(NewAnswerFragmentArgs::class.java.classLoader)
            val tmpAnswer : Answer?
            if (bundle.containsKey("answer")) {
                // The check is on the class, not the stored value, so when it fails it fails for
                // every Bundle that has this key.
                if (!Parcelable::class.java.isAssignableFrom(Answer::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Answer::class.java)) {
                    throw UnsupportedOperationException(Answer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                tmpAnswer = bundle["answer"] as Answer?
            } else {
                tmpAnswer = null
            }
            val tmpPost : Post?
            if (bundle.containsKey("post")) {
                if (!Parcelable::class.java.isAssignableFrom(Post::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    throw UnsupportedOperationException(Post::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                tmpPost = bundle["post"] as Post?
            } else {
                tmpPost = null
            }
            return NewAnswerFragmentArgs(tmpAnswer, tmpPost)
        }
    }
}
