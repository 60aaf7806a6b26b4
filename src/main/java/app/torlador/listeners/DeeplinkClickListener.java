/*
 * On click, parses the post's deeplink string into a Uri and asks the navigation controller that
 * hosts the fragment to navigate to it.
 */
package app.torlador.listeners;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;
    public final Post post;

    @Override
    public final void onClick(View view) {
        PostDetailFragment fragment = this.fragment;
        Post post = this.post;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        // findNavController throws when the fragment is not inside a navigation host, and navigate
        // throws when no destination matches the Uri; both end in the catch below, so a link that
        // cannot be followed leaves the current screen in place.
        try {
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(Uri.parse(post.getDeeplink()));
        } catch (Exception ignored) {
            // navigation failures are ignored
        }
    }

    public DeeplinkClickListener(PostDetailFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }
}
