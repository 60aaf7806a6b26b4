/*
 * Passes each new answer list to the dialog adapter's differ; nothing happens while the adapter or
 * its differ is null.
 */
package app.test.ui.listeners

import androidx.lifecycle.Observer
import com.app.rendalix.ui.test.fragments.AllQueDialogFragment
import com.app.rendalix.ui.test.models.Answer

class AnswerListObserver (private val owner: AllQueDialogFragment) : Observer<Any> {
    override fun onChanged(it: Any?) {
        owner.adapter?.differ?.submitList(it as MutableList<Answer>)
    }
}
