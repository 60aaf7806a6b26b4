package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.rendalix.R;

/**
 * Top performers of the test.
 */
public final class TestReportTopPerformersBinding {
  public final LinearLayout root;

  public final RecyclerView rvTopPerformers;

  public TestReportTopPerformersBinding(LinearLayout root, RecyclerView rvTopPerformers) {
    this.root = root;
    this.rvTopPerformers = rvTopPerformers;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestReportTopPerformersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvTopPerformers;
      RecyclerView rvTopPerformers = (RecyclerView) rootView.findViewById(id);
      if (rvTopPerformers == null) {
        break missingId;
      }

      return new TestReportTopPerformersBinding((LinearLayout) rootView, rvTopPerformers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
