/*
 * Handles a tap on a post that carries a deeplink by turning the link into a URI and navigating to
 * it with the navigation controller of the hosting PostDetailFragment. A post with a null or empty
 * deeplink makes the tap do nothing.
 */
package app.torlador.listeners;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;

public final class PostDeeplinkClickListener implements View.OnClickListener {
    public final Post post;
    public final PostDetailFragment fragment;

    public PostDeeplinkClickListener(Post post, PostDetailFragment fragment) {
        this.post = post;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Post post = this.post;
        PostDetailFragment fragment = this.fragment;
        boolean hasDeeplink;
        // The null check must come first so that length() is never called on a null link.
        if (post.getDeeplink() != null && post.getDeeplink().length() > 0) {
            hasDeeplink = true;
        } else {
            hasDeeplink = false;
        }

        if (hasDeeplink) {
            try {
                // findNavController throws when the fragment has no NavController, and
                // navigate(Uri) throws when no destination matches the link; the catch below
                // covers both cases, so a bad link never crashes the screen.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(Uri.parse(post.getDeeplink()));
            } catch (Exception e) {
                // links that cannot be navigated to are ignored
            }
        }

    }
}
