/*
 * Opens the options popup for one post, anchored on the row's more button, using the same
 * post_options_menu as answers. Edit and delete are kept only when the author's id, turned into a
 * string, equals the adapter's currentUserId. Mark-best is always removed for posts. The chosen
 * item goes to a PostMenuItemListener with the same adapter, post and position.
 */
package app.torlador.adapters;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.post.Post;
import com.app.rendalix.ui.torlador.models.post.User;

import app.ui.binding.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PostOptionsMenuListener implements View.OnClickListener {
    public final PostItemBinding binding;
    public final Post post;
    public final PostAdapter presenter;
    public final int position;

    public PostOptionsMenuListener(PostItemBinding postItemBinding, Post post2, PostAdapter postAdapter, int position) {
        this.binding = postItemBinding;
        this.post = post2;
        this.presenter = postAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PostItemBinding postItemBinding = this.binding;
        Post post2 = this.post;
        PostAdapter postAdapter = this.presenter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(post2, "$post");
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        PopupMenu popupMenu = new PopupMenu(postItemBinding.root.getContext(), postItemBinding.moreButton);
        popupMenu.inflate(R.menu.post_options_menu);
        User user = post2.getUser();
        // A missing user or id becomes the text "null", so such a post keeps edit and delete only
        // if currentUserId is that same text.
        if (!Intrinsics.areEqual(String.valueOf(user == null ? null : user.getId()), postAdapter.currentUserId)) {
            popupMenu.getMenu().removeItem(R.id.miEdit);
            popupMenu.getMenu().removeItem(R.id.miDelete);
        }
        popupMenu.getMenu().removeItem(R.id.miMarkBest);
        // setGravity is available only from API 23, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= 23) {
            popupMenu.setGravity(GravityCompat.END);
        }
        popupMenu.setOnMenuItemClickListener(new PostMenuItemListener(postAdapter, post2, position));
        popupMenu.show();
    }
}
