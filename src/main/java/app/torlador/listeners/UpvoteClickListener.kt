/*
 * Records an upvote on a post from its card. Only a post that is not yet upvoted reacts to the
 * tap. A guest gets the sign-in popup. For a signed-in viewer, the card's count, text color and
 * icon tint update at once, and the view model is asked to upvote the post by id.
 */
package app.torlador.listeners

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.PostItemBinding3
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.post.Post

class UpvoteClickListener(
    private val post: Post,
    private val fragment: PostDetailFragment,
    private val binding: PostItemBinding3
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!post.upvoted) {
            if (!fragment.isGuest) {
                if (!post.upvoted) {
                    // Shows the stored count plus one, so 4 becomes Upvotes(5). post.upvotes
                    // itself is not changed, and a null count shows as Upvotes(null).
                    binding.upVoteCountText.text =
                        "Upvotes(" + post.upvotes?.plus(1) + ')'
                    // The text and the icon use the same color, resolved from the context of the
                    // fragment's root layout.
                    binding.upVoteCountText.setTextColor(
                        ContextCompat.getColor(
                            fragment.binding.rootLayout.context,
                            R.color.colorPrimaryDark
                        )
                    )
                    binding.upVoteIcon.setColorFilter(
                        ContextCompat.getColor(
                            fragment.binding.rootLayout.context,
                            R.color.colorPrimaryDark
                        )
                    )
                    fragment.viewModel.upvotePost(post.id)
                }
            } else {
                (fragment.activity as MainActivity).showSignInPopup()
            }
        }
    }
}
