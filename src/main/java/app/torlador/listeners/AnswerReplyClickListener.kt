/*
 * Sends a reply to the answer shown in the answer detail fragment. For a signed-in user it hands
 * the view model a map with the answer id as parent and the typed text, then clears the field;
 * guests get the sign-in popup instead.
 */
package app.torlador.listeners

import android.view.View
import app.ui.binding.SearchScreenBinding2
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment

class AnswerReplyClickListener(
    private val fragment: AnswerDetailFragment,
    private val binding: SearchScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isGuest) {
            // Empty text or no loaded answer makes the tap do nothing.
            if (binding.etReply.text!!.isNotEmpty() && fragment.answer != null) {
                val map = hashMapOf<String,Any>()
                map["parent"] = fragment.answer!!.id
                map["text"] = binding.etReply.text.toString()
                fragment.viewModel.newMap(map)
                binding.etReply.apply { setText("") }
            }
        } else (fragment.activity as MainActivity).showSignInPopup()
    }
}
