package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.rendalix.R;

/**
 * Personalized remarks of the test report.
 */
public final class TestReportRemarksBinding {
  public final LinearLayout root;

  public final RecyclerView rvRemarks;

  public TestReportRemarksBinding(LinearLayout root, RecyclerView rvRemarks) {
    this.root = root;
    this.rvRemarks = rvRemarks;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestReportRemarksBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvRemarks;
      RecyclerView rvRemarks = (RecyclerView) rootView.findViewById(id);
      if (rvRemarks == null) {
        break missingId;
      }

      return new TestReportRemarksBinding((LinearLayout) rootView, rvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
