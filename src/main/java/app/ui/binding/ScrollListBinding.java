package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List inside a NestedScrollView, with a progress bar and a BannerBinding2 banner. The banner's
 * pager and dots are reached through bannerItem.
 */
public final class ScrollListBinding {
  @NonNull
  public final BannerBinding2 bannerItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerBinding2 bannerItem, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.bannerItem = bannerItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
