package app.ui.binding;

import android.view.View;
import com.app.rendalix.R;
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
  /**
   * The same view as bannerItem, under the name other callers use.
   */
  public final BannerBinding2 banner;

  /**
   * The same view as recyclerView, under the name other callers use.
   */
  public final RecyclerView rvVideos;


  public ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerBinding2 bannerItem, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.bannerItem = bannerItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.banner = this.bannerItem;
    this.rvVideos = this.recyclerView;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ScrollListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bannerItem;
      View bannerItem = (View) rootView.findViewById(id);
      if (bannerItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = (RecyclerView) rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      return new ScrollListBinding((NestedScrollView) rootView, BannerBinding2.bind(bannerItem), progressBar, rvVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
