package app.ui.binding;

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

  public TableRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToManageStudentButton, @NonNull RecyclerView recyclerView,
      @NonNull TableLayout tableLayout) {
    this.recyclerView = recyclerView;
  }
}
