package app.torlador

import androidx.paging.PagingSource
import app.torlador.paging.AnswersPagingSource
import com.app.rendalix.ui.torlador.models.reply.Reply

/**
 * This returns a fresh source on each call, because an invalidated PagingSource cannot be reused.
 * It pages the Replies of one answer.
 */
class AnswerSourceFactory (private val dependencies: DiscussionDependencies,
                            private val answerId: Int
) : () -> PagingSource<Int, Reply> {
    override fun invoke(): PagingSource<Int, Reply> {
        // Note the argument order: answerId comes before the token and userId here.
        return AnswersPagingSource(
            dependencies.discussionApi,
            answerId,
            dependencies.bearerToken,
            dependencies.userId
        )
    }
}
