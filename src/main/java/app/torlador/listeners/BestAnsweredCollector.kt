/*
 * Submits one fixed snapshot of answers to the post detail adapter, then sets the adapter's
 * expanded flag from the post's bestAnswered value and redraws every row.
 */
package app.torlador.listeners

import androidx.paging.PagingData
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.answer.Answer

class BestAnsweredCollector(
    private val fragment: PostDetailFragment,
    private val answers: PagingData<Answer>
) {
    suspend fun collect() {
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, answers)
        // The fragment's post must be loaded before collect runs.
        fragment.adapter.expanded = fragment.post!!.bestAnswered
        fragment.adapter.notifyDataSetChanged()
    }
}
