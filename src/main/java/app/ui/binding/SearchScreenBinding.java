/*
 * Binds a search screen whose root is a FrameLayout: a search bar with two inputs, a scroll area,
 * a filter row, a spinner, a list with progress and count, an action button and a not-found text.
 * bind looks up sixteen child IDs in order and throws a NullPointerException naming the first
 * absent one. The constructor stores eleven of those views under one or more names, so callers
 * with different naming schemes read the same objects; the root itself is not stored.
 */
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
import android.view.View;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

public final class SearchScreenBinding {
  public final Spinner spnSubject;
  public final TextView tvDate;
  public final TextView countText;
  public final ProgressBar progressBar;
  public final TextView tvNotFound;
  public final RecyclerView rvTeachers;
  public final MaterialButton btnSelectDate;
  public final ConstraintLayout parentLayout;
  public final TextInputEditText searchInput;
  public final TextInputEditText queryInput;
  public final NestedScrollView scroll;
  public final LinearLayout filterRow;
  public final ConstraintLayout llSearchRoot;

  public final NestedScrollView searchPadding;

  public final TextInputEditText tvSearchView;

  public final LinearLayout index1;

  public final TextInputEditText etSearch;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final Spinner spinner;

  public final TextView tvCount;

  public final TextView tvNoMentorFound;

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
    // spnSubject is spinner, progressBar progress, tvNotFound tvNoMentorFound and rvTeachers
    // recycler: one view, two names each.
    this.spnSubject = spinner;
    // tvCount carries three names: tvCount, tvDate and countText all reference the same TextView.
    this.tvDate = tvCount;
    this.countText = tvCount;
    this.progressBar = progress;
    this.tvNotFound = tvNoMentorFound;
    this.rvTeachers = recycler;
    // The button with ID exploreMore is reachable only as btnSelectDate; no field bears its own
    // name.
    this.btnSelectDate = exploreMore;
    // parentLayout is the inner llSearchRoot ConstraintLayout, not the FrameLayout root.
    this.parentLayout = llSearchRoot;
    // searchInput is tvSearchView and queryInput is etSearch, two different input fields; scroll
    // and filterRow alias searchPadding and index1.
    this.searchInput = tvSearchView;
    this.queryInput = etSearch;
    this.scroll = searchPadding;
    this.filterRow = index1;
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSearchBack is an ImageView and btnSearchClear a LinearLayout; both must exist for bind
      // to succeed, though no field keeps them.
      id = R.id.btnSearchBack;
      ImageView btnSearchBack = rootView.findViewById(id);
      if (btnSearchBack == null) {
        break missingId;
      }
      id = R.id.btnSearchClear;
      LinearLayout btnSearchClear = rootView.findViewById(id);
      if (btnSearchClear == null) {
        break missingId;
      }
      id = R.id.llSearchRoot;
      ConstraintLayout llSearchRoot = rootView.findViewById(id);
      if (llSearchRoot == null) {
        break missingId;
      }
      // The guidelines searchBarBottom and searchBarTop, and later tvCompletedMentorship, are
      // likewise required but not stored.
      id = R.id.searchBarBottom;
      Guideline searchBarBottom = rootView.findViewById(id);
      if (searchBarBottom == null) {
        break missingId;
      }
      id = R.id.searchBarTop;
      Guideline searchBarTop = rootView.findViewById(id);
      if (searchBarTop == null) {
        break missingId;
      }
      id = R.id.searchPadding;
      NestedScrollView searchPadding = rootView.findViewById(id);
      if (searchPadding == null) {
        break missingId;
      }
      id = R.id.tvSearchView;
      TextInputEditText tvSearchView = rootView.findViewById(id);
      if (tvSearchView == null) {
        break missingId;
      }
      id = R.id.index1;
      LinearLayout index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }
      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.exploreMore;
      MaterialButton exploreMore = rootView.findViewById(id);
      if (exploreMore == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.tvCompletedMentorship;
      TextView tvCompletedMentorship = rootView.findViewById(id);
      if (tvCompletedMentorship == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvNoMentorFound;
      TextView tvNoMentorFound = rootView.findViewById(id);
      if (tvNoMentorFound == null) {
        break missingId;
      }
      // The root must be a FrameLayout, and arguments are positional across seventeen parameters;
      // tvSearchView and etSearch, or the many TextViews, could be swapped without a compile
      // error, so this order must match the constructor.
      return new SearchScreenBinding((FrameLayout) rootView, btnSearchBack, btnSearchClear, llSearchRoot, searchBarBottom, searchBarTop, searchPadding, tvSearchView, index1, etSearch, exploreMore, progress, recycler, spinner, tvCompletedMentorship, tvCount, tvNoMentorFound);
    }
    // id names the first failing lookup in the order above; for example, a layout missing both
    // spinner and tvCount reports spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
