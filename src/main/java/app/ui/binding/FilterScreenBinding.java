/*
 * Gathers the views of a filter list screen: apply button, chip group with six chips, floating
 * button, progress bar, list, swipe-refresh container and empty-state text. bind looks up thirteen
 * IDs in order and passes them to the constructor, which keeps the root and seven looked-up views,
 * exposing two of them under second names as well. A missing ID stops binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;

import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FilterScreenBinding {
  public final MaterialButton btnApply;

  public final ChipGroup chipGroup;

  public final FloatingActionButton tvOfMentors;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  public final TextView emptyText;

  public final ConstraintLayout root;

  public final MaterialButton applyButton;

  public final FloatingActionButton fab;

  public FilterScreenBinding(ConstraintLayout rootView,
      MaterialButton btnApply,
      CardView cardView4, ChipGroup chipGroup,
      Chip filterByRanks, Chip filterCategory, Chip filterLanguage,
      Chip filterSpecification, Chip filterSubcategory,
      Chip filterVideo, TextView tvNoMentorFound,
      FloatingActionButton tvOfMentors, HorizontalScrollView tvUpcomingDetail,
      CircleImageView viewMentorDp1, ProgressBar progress,
      RecyclerView recycler, SwipeRefreshLayout refresh,
      TextView emptyText) {
    this.btnApply = btnApply;
    this.chipGroup = chipGroup;
    this.tvOfMentors = tvOfMentors;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.emptyText = emptyText;
    // root is the ConstraintLayout passed first; applyButton and fab alias btnApply and
    // tvOfMentors, so either name reaches the same view.
    this.root = rootView;
    this.applyButton = btnApply;
    this.fab = tvOfMentors;
  }

  /**
   * Binds fragment_discussion_wall. The six subject chips are looked up in the order chipAll,
   * chipMaths, chipScience, chipPhysics, chipChemistry, chipSocialScience; the views this class
   * does not keep are passed as null.
   */
  public static FilterScreenBinding bind(View view) {
    int id;
    missingId:
    {
      id = R.id.btnApply;
      MaterialButton btnApply = view.findViewById(id);
      if (btnApply == null) break missingId;
      // The chip group is found by ID directly, and the six chips are then each required
      // separately, so a layout with the group but one missing chip still fails.
      id = R.id.chipGroup;
      ChipGroup chipGroup = view.findViewById(id);
      if (chipGroup == null) break missingId;
      id = R.id.chipAll;
      Chip chipAll = view.findViewById(id);
      if (chipAll == null) break missingId;
      id = R.id.chipMaths;
      Chip chipMaths = view.findViewById(id);
      if (chipMaths == null) break missingId;
      id = R.id.chipScience;
      Chip chipScience = view.findViewById(id);
      if (chipScience == null) break missingId;
      id = R.id.chipPhysics;
      Chip chipPhysics = view.findViewById(id);
      if (chipPhysics == null) break missingId;
      id = R.id.chipChemistry;
      Chip chipChemistry = view.findViewById(id);
      if (chipChemistry == null) break missingId;
      id = R.id.chipSocialScience;
      Chip chipSocialScience = view.findViewById(id);
      if (chipSocialScience == null) break missingId;
      id = R.id.tvOfMentors;
      FloatingActionButton tvOfMentors = view.findViewById(id);
      if (tvOfMentors == null) break missingId;
      id = R.id.progress;
      ProgressBar progress = view.findViewById(id);
      if (progress == null) break missingId;
      id = R.id.recycler;
      RecyclerView recycler = view.findViewById(id);
      if (recycler == null) break missingId;
      id = R.id.refresh;
      SwipeRefreshLayout refresh = view.findViewById(id);
      if (refresh == null) break missingId;
      id = R.id.emptyText;
      TextView emptyText = view.findViewById(id);
      if (emptyText == null) break missingId;
      // Arguments line up by position: chipAll fills filterByRanks, chipMaths filterCategory,
      // chipScience filterLanguage, chipPhysics filterSpecification, chipChemistry
      // filterSubcategory and chipSocialScience filterVideo, and none of these six reach a field.
      return new FilterScreenBinding((ConstraintLayout) view, btnApply, null, chipGroup,
          chipAll, chipMaths, chipScience, chipPhysics, chipChemistry, chipSocialScience,
          null, tvOfMentors, null, null, progress, recycler, refresh, emptyText);
    }
    // Reaching this line means a break fired, so id holds the first view ID that was absent;
    // getResourceName turns it into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
