package app.ui.binding;

import com.app.rendalix.R;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes one RecyclerView. It has the same shape as ListOnlyBinding2 but is a separate type.
 */
public final class RecyclerOnlyBinding {
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The same view as recyclerView, under the name other callers use.
   */
  public final RecyclerView rvMockTestSubject;


  public RecyclerOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.rvMockTestSubject = this.recyclerView;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static RecyclerOnlyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvMockTestSubject;
      RecyclerView rvMockTestSubject = (RecyclerView) rootView.findViewById(id);
      if (rvMockTestSubject == null) {
        break missingId;
      }

      return new RecyclerOnlyBinding((ConstraintLayout) rootView, rvMockTestSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
