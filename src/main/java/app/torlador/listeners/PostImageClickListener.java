/*
 * Opens the image viewer for a post's image when it is tapped, using the fragment's context and
 * the item's post image view as the source view.
 */
package app.torlador.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;

import app.common.Utils;
import app.ui.binding.PostItemBinding;

public final class PostImageClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;
    public final Post post;
    public final PostItemBinding binding;

    public PostImageClickListener(PostDetailFragment fragment, Post post, PostItemBinding binding) {
        this.fragment = fragment;
        this.post = post;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Utils utils = Utils.INSTANCE;
        Context context = fragment.requireContext();
        // The image is passed on without a null check, so whatever getImage returns reaches the
        // viewer.
        String image = post.getImage();
        ImageView imageView = binding.ivPostImage;
        utils.showImageViewer(context, image, imageView, null);
    }
}
