package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.rendalix.R;

/**
 * Question-wise answers of the test report.
 */
public final class TestReportListBinding {
  public final LinearLayout root;

  public final RecyclerView rvAnswers;

  public TestReportListBinding(LinearLayout root, RecyclerView rvAnswers) {
    this.root = root;
    this.rvAnswers = rvAnswers;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestReportListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvAnswers;
      RecyclerView rvAnswers = (RecyclerView) rootView.findViewById(id);
      if (rvAnswers == null) {
        break missingId;
      }

      return new TestReportListBinding((LinearLayout) rootView, rvAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
