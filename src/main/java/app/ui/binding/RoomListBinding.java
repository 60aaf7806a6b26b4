/*
 * Binds a room list whose SwipeRefreshLayout root holds an included banner, an inner
 * ConstraintLayout, a progress bar, a RecyclerView and a no-classes text. bind finds the banner
 * include and wraps it with BannerBinding2. It then checks the remaining ids and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.rendalix.R;

public final class RoomListBinding {
  @NonNull
  public final BannerBinding2 bannerItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView noClassesText;

  /**
   * tvNoClasses is the same TextView as noClassesText.
   */
  public final TextView tvNoClasses;

  public RoomListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BannerBinding2 bannerItem, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView noClassesText) {
    this.bannerItem = bannerItem;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noClassesText = noClassesText;
    this.tvNoClasses = noClassesText;
  }

  @NonNull
  public static RoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doubtBanner;
      View doubtBanner = rootView.findViewById(id);
      if (doubtBanner == null) {
        break missingId;
      }
      // BannerBinding2.bind searches only the banner's subtree and throws naming an inner id, such
      // as vpBanner, if the banner is incomplete.
      BannerBinding2 bannerItem = BannerBinding2.bind(doubtBanner);

      id = R.id.linearLayout;
      // The id linearLayout must refer to a ConstraintLayout, or the assignment throws
      // ClassCastException.
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a looked-up child, so it cannot be missing; the
      // cast fails only if the root is some other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvNoClasses;
      TextView noClassesText = rootView.findViewById(id);
      if (noClassesText == null) {
        break missingId;
      }

      return new RoomListBinding((SwipeRefreshLayout) rootView, bannerItem, linearLayout,
          progressBar, recyclerView, refreshLayout, noClassesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
