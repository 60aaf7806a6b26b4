/*
 * Keeps a root layout and its RecyclerView. The header text view passed to the constructor is not
 * stored, so the binding offers no access to it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull RecyclerView recyclerView;

  public RecyclerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}
