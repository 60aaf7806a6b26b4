/*
 * Sends a signed-in viewer from the discussion feed to the new-post screen with no arguments,
 * while a guest gets the sign-in popup and stays on the feed.
 */
package app.torlador.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment

class NewPostClickListener(
    private val fragment: TorlaDorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isGuest) {
            fragment.findNavController().navigate(R.id.action_torlaDorFragment_to_newPostFragment, null, null)
        } else {
            (fragment.activity as MainActivity).showSignInPopup()
        }
    }
}
