/*
 * Binds a NestedScrollView screen with a post item include, a progress bar, a recycler list, a
 * count text, a second post item include and a LinearLayout container. bind looks them up in
 * order, wraps the two includes in PostItemBinding and PostItemBinding3, and throws a
 * NullPointerException naming the first missing id. Several fields are aliases: root, rootLayout
 * and scrollView are one view, as are emptyItem and postItem, toolbarItem and videoPostItem, and
 * messageText and answerCountText.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.widget.LinearLayout;

import android.view.View;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileListBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PostItemBinding emptyItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final PostItemBinding3 toolbarItem;

  public final LinearLayout container;

  public final NestedScrollView root;

  public final NestedScrollView rootLayout;

  public final PostItemBinding postItem;

  public final PostItemBinding3 videoPostItem;

  public final TextView answerCountText;

  /**
   * The constructor fills every alias from the same argument, so callers may use either name and
   * reach the same object.
   */
  public ProfileListBinding(@NonNull NestedScrollView scrollView,
      @NonNull PostItemBinding emptyItem, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView messageText,
      @NonNull PostItemBinding3 toolbarItem, @NonNull LinearLayout container) {
    this.scrollView = scrollView;
    this.emptyItem = emptyItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.toolbarItem = toolbarItem;
    this.container = container;
    this.root = scrollView;
    this.rootLayout = scrollView;
    this.postItem = emptyItem;
    this.videoPostItem = toolbarItem;
    this.answerCountText = messageText;
  }

  /**
   * Binds fragment_post_detail: the post card (include postItem), the video card (include
   * videoPostItem), the answer count, and the answers list in container.
   */
  @NonNull
  public static ProfileListBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = R.id.postItem;
      View postItem = view.findViewById(id);
      if (postItem == null) break missingId;
      // PostItemBinding.bind searches only postItem's subtree and throws its own exception, naming
      // an inner id, if that item is incomplete.
      PostItemBinding postItemBinding = PostItemBinding.bind(postItem);
      id = R.id.progressBar;
      ProgressBar progressBar = view.findViewById(id);
      if (progressBar == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) break missingId;
      id = R.id.answerCountText;
      TextView answerCountText = view.findViewById(id);
      if (answerCountText == null) break missingId;
      id = R.id.videoPostItem;
      View videoPostItem = view.findViewById(id);
      if (videoPostItem == null) break missingId;
      // videoPostItem is bound with PostItemBinding3, a different class from the one used for the
      // first post item.
      PostItemBinding3 videoPostItemBinding = PostItemBinding3.bind(videoPostItem);
      id = R.id.container;
      LinearLayout container = view.findViewById(id);
      if (container == null) break missingId;
      // The root must be a NestedScrollView; the cast throws ClassCastException otherwise.
      return new ProfileListBinding((NestedScrollView) view, postItemBinding, progressBar,
          recyclerView, answerCountText, videoPostItemBinding, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
