package app.torlador

import androidx.paging.PagingSource
import app.torlador.paging.PostsPagingSource
import com.app.rendalix.ui.torlador.models.answer.Answer

/**
 * Pager calls this function for every new source, because an invalidated PagingSource cannot be
 * reused. The items are Answers for one post.
 */
class PostSourceFactory (private val dependencies: DiscussionDependencies,
                         private val postId: String) : () -> PagingSource<Int, Answer> {

    override fun invoke(): PagingSource<Int, Answer> {
        return PostsPagingSource(
            dependencies.discussionApi,
            dependencies.bearerToken,
            dependencies.userId,
            postId
        )
    }

}
