/*
 * Keeps a question page's answers field pointing at the latest list published by the observed
 * LiveData.
 */
package app.test.ui.listeners

import androidx.lifecycle.Observer
import com.app.rendalix.ui.test.models.Answer

class AnswerStoreObserver(private val fragment: TestQuestionFragment) : Observer<Any> {
    override fun onChanged(state: Any?) {
        fragment.answers = state as MutableList<Answer>
    }

}
