package app.torlador

import androidx.paging.PagingSource
import app.torlador.paging.AnswersPagingSource
import com.app.rendalix.ui.torlador.models.answer.Answer

/**
 * This returns a fresh source on each call, because an invalidated PagingSource cannot be reused.
 * It pages the Answers of one post.
 */
class AnswerSourceFactory (private val dependencies: DiscussionDependencies,
                            private val answerId: Int
) : () -> PagingSource<Int, Answer> {
    override fun invoke(): PagingSource<Int, Answer> {
        // Note the argument order: answerId comes before the token and userId here.
        return AnswersPagingSource(
            dependencies.discussionApi,
            answerId,
            dependencies.bearerToken,
            dependencies.userId
        )
    }
}
