package app.torlador

import androidx.paging.PagingSource
import app.torlador.paging.PostsPagingSource
import com.app.rendalix.ui.torlador.models.post.Post

/**
 * Pager calls this function for every new source, because an invalidated PagingSource cannot be
 * reused. The items are the feed's Posts for one subject.
 */
class PostSourceFactory (private val dependencies: DiscussionDependencies,
                         private val postId: String) : () -> PagingSource<Int, Post> {

    override fun invoke(): PagingSource<Int, Post> {
        return PostsPagingSource(
            dependencies.discussionApi,
            dependencies.bearerToken,
            dependencies.userId,
            postId
        )
    }

}
