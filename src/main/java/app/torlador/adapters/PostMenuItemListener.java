/*
 * Handles a choice from a post's popup menu by mapping the item id to one adapter-listener
 * callback: delete with the post and its captured position, and edit or report with the post
 * alone. There is no mark-best case, so that id, like any other unknown id, returns false.
 */
package app.torlador.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PostAdapter presenter;
    public final Post post;
    /**
     * Position captured when the menu was built; it is passed to onDeletePost as captured.
     */
    public final int position;

    public PostMenuItemListener(PostAdapter postAdapter, Post post2, int position) {
        this.presenter = postAdapter;
        this.post = post2;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PostAdapter postAdapter = this.presenter;
        Post post2 = this.post;
        int position = this.position;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        Intrinsics.checkNotNullParameter(post2, "$post");
        switch (menuItem.getItemId()) {
            case R.id.miDelete:
                postAdapter.listener.onDeletePost(post2, position);
                return true;
            case R.id.miEdit:
                postAdapter.listener.onEditPost(post2);
                return true;
            case R.id.miReport:
                postAdapter.listener.onReportPost(post2);
                return true;
            default:
                return false;
        }
    }
}
