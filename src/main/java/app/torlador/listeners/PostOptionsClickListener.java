/*
 * Opens the options popup for a post next to the binding's more button. Menu items are trimmed to
 * what the current viewer may do. The chosen item is passed to PostOptionsMenuListener with the
 * same fragment and post.
 */
package app.torlador.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.binding.PostItemBinding;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class PostOptionsClickListener implements View.OnClickListener {
    public final PostItemBinding binding;
    public final Post post;
    /**
     * Viewer's id, compared as a string with the post author's id.
     */
    public final String userId;
    public final PostDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        PostItemBinding binding = this.binding;
        Post post = this.post;
        String userId = this.userId;
        PostDetailFragment fragment = this.fragment;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(post, "$post");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The popup takes its context from the binding's root view and anchors to moreButton, so
        // it appears beside the tapped control.
        PopupMenu popupMenu = new PopupMenu(binding.root.getContext(), binding.moreButton);
        popupMenu.inflate(R.menu.post_options_menu);
        // only the author may edit or delete the post
        if (!Intrinsics.areEqual(String.valueOf(post.getUser().getId()), userId)) {
            // For example, an author id of 42 becomes "42"; only a userId of exactly "42" keeps
            // edit and delete.
            popupMenu.getMenu().removeItem(R.id.miEdit);
            popupMenu.getMenu().removeItem(R.id.miDelete);
        }
        // Mark-best is removed for every viewer, author or not, so it never appears in this menu.
        popupMenu.getMenu().removeItem(R.id.miMarkBest);
        // setGravity exists only from API 23, so older devices keep the popup's default placement.
        if (Build.VERSION.SDK_INT >= 23)
            popupMenu.setGravity(Gravity.END);
        popupMenu.setOnMenuItemClickListener(new PostOptionsMenuListener(fragment, post));
        popupMenu.show();
    }

    public PostOptionsClickListener(PostItemBinding binding, Post post, String userId, PostDetailFragment fragment) {
        this.binding = binding;
        this.post = post;
        this.userId = userId;
        this.fragment = fragment;
    }
}
