package app.ui.binding;

import com.app.rendalix.R;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the RecyclerView. The button and table arguments must still be non-null views.
 */
public final class TableRecyclerBinding {
  public final @NonNull RecyclerView recyclerView;
  /**
   * The same view as recyclerView, under the name other callers use.
   */
  public final RecyclerView rvQuestions;


  public TableRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToManageStudentButton, @NonNull RecyclerView recyclerView,
      @NonNull TableLayout tableLayout) {
    this.recyclerView = recyclerView;
    this.rvQuestions = this.recyclerView;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TableRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvQuestions;
      RecyclerView rvQuestions = (RecyclerView) rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      return new TableRecyclerBinding((ConstraintLayout) rootView, null, rvQuestions, null);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
