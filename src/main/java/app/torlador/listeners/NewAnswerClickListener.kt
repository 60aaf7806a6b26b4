/*
 * Opens the new-answer screen for a post when the viewer is signed in, and shows guests the
 * sign-in popup instead. The bundle holds an empty answer slot and the post. Each is stored as
 * Parcelable or Serializable, depending on which interface its model class implements at runtime.
 */
package app.torlador.listeners

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.torlador.models.post.Post
import java.io.Serializable

class NewAnswerClickListener(
    private val fragment: PostDetailFragment,
    private val post: Post
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isGuest) {
            val bundle = Bundle()
            // A null answer is stored under answer either way. If Answer implements neither
            // interface, the key is not written at all.
            if (Parcelable::class.java.isAssignableFrom(Answer::class.java)) {
                bundle.putParcelable("answer", null)
            } else if (Serializable::class.java.isAssignableFrom(Answer::class.java)) {
                bundle.putSerializable("answer", null)
            }
            // Post is checked the same way, and if it implements neither interface the post key is
            // left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                bundle.putParcelable("post", post as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                bundle.putSerializable("post", post as Serializable)
            }
            fragment.findNavController().navigate(R.id.action_postDetailFragment_to_newAnswerFragment, bundle, null)
        } else {
            (fragment.activity as MainActivity).showSignInPopup()
        }
    }
}
