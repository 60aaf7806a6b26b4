/*
 * Pages one post's answers from the view model's repository into the post detail adapter and
 * stores each emitted snapshot as answerPages. Pages hold 10 answers with no placeholders, at most
 * 1000 items are kept, and fetchAnswers suspends for as long as the flow is collected.
 */
package app.torlador.listeners

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.torlador.AnswerSourceFactory
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import kotlinx.coroutines.flow.collectLatest

class PostAnswersFetchCoroutine(
    private val fragment: PostDetailFragment,
    private val postId: Int
) {
    suspend fun fetchAnswers() {
        val viewModel = fragment.viewModel
        val repository = viewModel.repository
        Pager(
            PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                maxSize = 1000
            )
        ) {
            // The pager calls this each time it needs a source, so every refresh gets a new source
            // for the same post.
            AnswerSourceFactory(repository, postId)()
        }.flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest {
                fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, it)
                fragment.answerPages = it
            }
    }
}
