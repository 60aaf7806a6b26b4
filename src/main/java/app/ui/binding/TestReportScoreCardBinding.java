/*
 * Holds the five views of the score-card layout, found once by bind on an inflated root so callers
 * reach them as fields instead of searching again. bind is the only factory here; the constructor
 * just stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Score card of the test report.
 */
public final class TestReportScoreCardBinding {
  /**
   * The view passed to bind; the cast there throws ClassCastException unless that view is a
   * LinearLayout.
   */
  public final LinearLayout root;

  public final TextView tvCongrats;

  public final MaterialButton btnScore;

  public final MaterialButton btnScoreSummary;

  public final MaterialButton btnScoreCategory;

  public TestReportScoreCardBinding(LinearLayout root, TextView tvCongrats, MaterialButton btnScore, MaterialButton btnScoreSummary, MaterialButton btnScoreCategory) {
    this.root = root;
    this.tvCongrats = tvCongrats;
    this.btnScore = btnScore;
    this.btnScoreSummary = btnScoreSummary;
    this.btnScoreCategory = btnScoreCategory;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestReportScoreCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view just
    // searched, skipping the return and reaching the throw. For example, if tvCongrats is found
    // but btnScore is not, the message carries btnScore's resource name.
    missingId: {
      id = R.id.tvCongrats;
      TextView tvCongrats = (TextView) rootView.findViewById(id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.btnScore;
      MaterialButton btnScore = (MaterialButton) rootView.findViewById(id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btnScoreSummary;
      MaterialButton btnScoreSummary = (MaterialButton) rootView.findViewById(id);
      if (btnScoreSummary == null) {
        break missingId;
      }

      id = R.id.btnScoreCategory;
      MaterialButton btnScoreCategory = (MaterialButton) rootView.findViewById(id);
      if (btnScoreCategory == null) {
        break missingId;
      }

      return new TestReportScoreCardBinding((LinearLayout) rootView, tvCongrats, btnScore, btnScoreSummary, btnScoreCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
