/*
 * Hands each page snapshot of answers to the post detail fragment's adapter, bound to the
 * fragment's view lifecycle, and keeps that snapshot on the fragment as answerPages.
 */
package app.torlador.listeners

import androidx.paging.PagingData
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.answer.Answer

class AnswersFlowCollector(
    private val fragment: PostDetailFragment
) {
    suspend fun collect(answers: PagingData<Answer>) {
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, answers)
        fragment.answerPages = answers
    }
}
