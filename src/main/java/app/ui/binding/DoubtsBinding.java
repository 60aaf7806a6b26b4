/*
 * Binds an already inflated doubts screen: bind, the only factory here, resolves the ask-doubt
 * button container, three tab text views and a ViewPager2 by id and returns them in one immutable
 * holder. The button container is passed to AskDoubtFabBinding.bind before the remaining ids are
 * searched, so any exception from that nested call surfaces first. A missing id ends the search
 * and throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.R;

/**
 * The doubts screen (R.layout.fragment_doubts): the tab headers, the pager of doubt lists and the
 * "ask doubt" button.
 */
public final class DoubtsBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is never searched by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AskDoubtFabBinding fabAskDoubts;

  @NonNull
  public final TextView tvMyDoubt;

  @NonNull
  public final TextView tvRecentDoubt;

  @NonNull
  public final TextView tvNewDoubts;

  @NonNull
  public final ViewPager2 viewPager;

  public DoubtsBinding(@NonNull ConstraintLayout root, @NonNull AskDoubtFabBinding fabAskDoubts,
      @NonNull TextView tvMyDoubt, @NonNull TextView tvRecentDoubt, @NonNull TextView tvNewDoubts,
      @NonNull ViewPager2 vpDoubts) {
    this.root = root;
    this.fabAskDoubts = fabAskDoubts;
    this.tvMyDoubt = tvMyDoubt;
    this.tvRecentDoubt = tvRecentDoubt;
    this.tvNewDoubts = tvNewDoubts;
    // vpDoubts is kept as viewPager.
    this.viewPager = vpDoubts;
  }

  @NonNull
  public static DoubtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabAskDoubts;
      // Found as a plain View because it is not stored directly; only the nested binding built
      // from it is kept in fabAskDoubts.
      View fabAskDoubts = rootView.findViewById(id);
      if (fabAskDoubts == null) {
        break missingId;
      }
      AskDoubtFabBinding fabAskDoubtsBinding = AskDoubtFabBinding.bind(fabAskDoubts);

      id = R.id.tvMyDoubt;
      TextView tvMyDoubt = rootView.findViewById(id);
      if (tvMyDoubt == null) {
        break missingId;
      }

      id = R.id.tvRecentDoubt;
      TextView tvRecentDoubt = rootView.findViewById(id);
      if (tvRecentDoubt == null) {
        break missingId;
      }

      id = R.id.tvNewDoubts;
      TextView tvNewDoubts = rootView.findViewById(id);
      if (tvNewDoubts == null) {
        break missingId;
      }

      // Last id checked; a missing pager is reported only after all four earlier lookups,
      // including the nested button binding, have succeeded.
      id = R.id.vpDoubts;
      ViewPager2 vpDoubts = rootView.findViewById(id);
      if (vpDoubts == null) {
        break missingId;
      }

      return new DoubtsBinding((ConstraintLayout) rootView, fabAskDoubtsBinding, tvMyDoubt,
          tvRecentDoubt, tvNewDoubts, vpDoubts);
    }
    // id holds the last id assigned before the break, e.g. R.id.tvRecentDoubt when that text view
    // is absent, and getResourceName turns it into the full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
