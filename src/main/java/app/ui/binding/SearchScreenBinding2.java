package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of a search screen. searchBarHeader is typed PostItemBinding2, so its contents are reached
 * through that object's own fields.
 */
public final class SearchScreenBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final PostItemBinding2 searchBarHeader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The constructor order (header second, scrollView before emptyText) differs from the field
   * order. Match it exactly at call sites, since several arguments share a type.
   */
  public SearchScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PostItemBinding2 searchBarHeader, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull TextInputEditText searchInput, @NonNull FloatingActionButton addButton,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView resultList,
      @NonNull ScrollView scrollView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyText = emptyText;
    this.loadingBar = loadingBar;
    this.resultList = resultList;
    this.searchInput = searchInput;
    this.searchBarHeader = searchBarHeader;
    this.scrollView = scrollView;
  }
}
