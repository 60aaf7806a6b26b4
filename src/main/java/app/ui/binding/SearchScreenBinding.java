package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Search screen views. The root passed in is a FrameLayout, and llSearchRoot is a ConstraintLayout
 * inside it.
 */
public final class SearchScreenBinding {
  public final ConstraintLayout llSearchRoot;

  public final NestedScrollView searchPadding;

  /**
   * tvSearchView is a TextInputEditText, not a plain TextView. The tv prefix does not describe its
   * type.
   */
  public final TextInputEditText tvSearchView;

  public final LinearLayout index1;

  /**
   * etSearch is a second TextInputEditText, distinct in name from tvSearchView, so code must
   * choose the field it reads.
   */
  public final TextInputEditText etSearch;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  /**
   * spinner is a plain platform Spinner.
   */
  public final Spinner spinner;

  public final TextView tvCount;

  public final TextView tvNoMentorFound;

  /**
   * Fields are final and assigned only here.
   */
  public SearchScreenBinding(FrameLayout rootView, ImageView btnSearchBack,
      LinearLayout btnSearchClear, ConstraintLayout llSearchRoot,
      Guideline searchBarBottom, Guideline searchBarTop,
      NestedScrollView searchPadding, TextInputEditText tvSearchView,
      LinearLayout index1, TextInputEditText etSearch,
      MaterialButton exploreMore, ProgressBar progress,
      RecyclerView recycler, Spinner spinner,
      TextView tvCompletedMentorship, TextView tvCount,
      TextView tvNoMentorFound) {
    this.llSearchRoot = llSearchRoot;
    this.searchPadding = searchPadding;
    this.tvSearchView = tvSearchView;
    this.index1 = index1;
    this.etSearch = etSearch;
    this.progress = progress;
    this.recycler = recycler;
    this.spinner = spinner;
    this.tvCount = tvCount;
    this.tvNoMentorFound = tvNoMentorFound;
  }
}
