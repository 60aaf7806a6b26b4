package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Profile list inside a NestedScrollView, with the root stored as scrollView. emptyItem and
 * toolbarItem are nested bindings, and their own views are reached through them.
 */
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

  public ProfileListBinding(@NonNull NestedScrollView scrollView,
      @NonNull PostItemBinding emptyItem, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView messageText,
      @NonNull PostItemBinding3 toolbarItem) {
    this.scrollView = scrollView;
    this.emptyItem = emptyItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.toolbarItem = toolbarItem;
  }
}
