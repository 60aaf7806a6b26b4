/*
 * Handles a tap on a post's upvote control. A signed-in user who has not yet upvoted sees the
 * count raised by one and the label and icon tinted, and then the upvote is sent through the view
 * model. Taps on a post already marked upvoted do nothing, and guests get the sign-in popup.
 */
package app.torlador.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.post.Post
import app.ui.binding.PostItemBinding

class PostUpvoteClickListener(
    private val fragment: PostDetailFragment,
    private val post: Post,
    private val binding: PostItemBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isGuest) {
            if (!post.upvoted) {
                // show the new count right away, before the server answers
                binding.subject.text = StringBuilder("Upvotes(").append(post.upvotes?.plus(1)).append(')').toString()
                binding.subject.setTextColor(ContextCompat.getColor(fragment.binding.root.context, R.color.colorPrimaryDark))
                binding.reportIcon.setColorFilter(ContextCompat.getColor(fragment.binding.root.context, R.color.colorPrimaryDark))
                fragment.viewModel.upvotePost(post.id)
            }
        } else (fragment.activity as MainActivity).showSignInPopup()
    }
}
