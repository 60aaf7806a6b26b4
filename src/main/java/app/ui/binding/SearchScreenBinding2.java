/*
 * Binds a ConstraintLayout screen with an included item bound through PostItemBinding2, a reply
 * row holding a TextInputEditText and a FloatingActionButton, a progress bar, a results
 * RecyclerView, a ScrollView and a count text. bind first finds the include and binds it, then
 * finds seven more views in order, throwing at the first one missing. All kept views but addButton
 * and resultList are exposed under two field names, such as searchBarHeader and answerItem or
 * loadingBar and progressBar.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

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

  public final ConstraintLayout root;

  public final PostItemBinding2 answerItem;

  public final TextView replyCountText;

  public final ScrollView contentLayout;

  public final ConstraintLayout replyLayout;

  public final ProgressBar progressBar;

  public final TextInputEditText etReply;

  /**
   * bind passes replyLayout as emptyStateLayout, etReply as searchInput, progressBar as
   * loadingBar, contentLayout as scrollView and replyCountText as emptyText; the constructor
   * copies each into its second name, so the paired fields always hold the same object.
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
    this.root = rootView;
    this.answerItem = searchBarHeader;
    this.replyCountText = emptyText;
    this.contentLayout = scrollView;
    this.replyLayout = emptyStateLayout;
    this.progressBar = loadingBar;
    this.etReply = searchInput;
  }

  /**
   * Binds fragment_answer_detail: the answer card (include answerItem) in contentLayout, the reply
   * row (replyLayout with etReply and addButton), the replies list and its count.
   */
  @NonNull
  public static SearchScreenBinding2 bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = R.id.answerItem;
      // Looked up as a plain View because it is handed to PostItemBinding2.bind below; anything
      // that call throws propagates out of this method unchanged, not through this block's
      // missing-id message.
      View answerItem = view.findViewById(id);
      if (answerItem == null) break missingId;
      // The include is bound before replyLayout is searched, so a failure inside it surfaces
      // before any missing sibling is reported.
      PostItemBinding2 answerItemBinding = PostItemBinding2.bind(answerItem);
      id = R.id.replyLayout;
      ConstraintLayout replyLayout = view.findViewById(id);
      if (replyLayout == null) break missingId;
      id = R.id.etReply;
      TextInputEditText etReply = view.findViewById(id);
      if (etReply == null) break missingId;
      id = R.id.addButton;
      FloatingActionButton addButton = view.findViewById(id);
      if (addButton == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = view.findViewById(id);
      if (progressBar == null) break missingId;
      id = R.id.resultList;
      RecyclerView resultList = view.findViewById(id);
      if (resultList == null) break missingId;
      id = R.id.contentLayout;
      ScrollView contentLayout = view.findViewById(id);
      if (contentLayout == null) break missingId;
      id = R.id.replyCountText;
      TextView replyCountText = view.findViewById(id);
      if (replyCountText == null) break missingId;
      // Reached only when every lookup succeeds; the root must be a ConstraintLayout.
      return new SearchScreenBinding2((ConstraintLayout) view, answerItemBinding, replyLayout,
          etReply, addButton, progressBar, resultList, contentLayout, replyCountText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
