/*
 * Shares a deep link to the given answer, built from its id, through the main activity; guests get
 * the sign-in popup instead.
 */
package app.torlador.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment
import com.app.rendalix.ui.torlador.models.answer.Answer

class AnswerShareClickListener(
    private val fragment: AnswerDetailFragment,
    private val answer: Answer
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The host activity is cast to MainActivity, so any other host makes this tap throw.
        if (!fragment.isGuest)
            (fragment.activity as MainActivity).shareDeepLink("https://discussions.example/torlador/answer/${answer.id}", "Hey, See this important post ")
        else
            (fragment.activity as MainActivity).showSignInPopup()
    }
}
