/*
 * Shares a link to one post for signed-in viewers by building the URL from the post id and handing
 * it, with a fixed message, to the activity's deep-link sharer. Guests get the sign-in popup
 * instead.
 */
package app.torlador.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.post.Post

class SharePostButtonListener(
    private val fragment: PostDetailFragment,
    private val post: Post
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!fragment.isGuest) {
            val url = "https://app.example/torlador/post/${post.id}"

            (fragment.activity as MainActivity).shareDeepLink(url, "Hey, See this important post ")
        } else {
            (fragment.activity as MainActivity).showSignInPopup()
        }
    }
}
