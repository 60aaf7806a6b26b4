/*
 * Holds the six views of the time-and-accuracy layout: for time and for accuracy alike, a value
 * text, a remarks text and a PieChart. bind fills every field at once, so it never returns a
 * binding with a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.rendalix.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Time and accuracy charts of the test report.
 */
public final class TestReportTimeAccuracyBinding {
  /**
   * The view passed to bind; the cast there throws ClassCastException unless that view is a
   * LinearLayout.
   */
  public final LinearLayout root;

  public final TextView tvTimeTaken;

  public final TextView tvTimeBreakRemarks;

  public final PieChart pieTime;

  public final TextView tvAccuracy;

  public final TextView tvAccuracyRemarks;

  public final PieChart pieAccuracy;

  public TestReportTimeAccuracyBinding(LinearLayout root, TextView tvTimeTaken, TextView tvTimeBreakRemarks, PieChart pieTime, TextView tvAccuracy, TextView tvAccuracyRemarks, PieChart pieAccuracy) {
    this.root = root;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTimeBreakRemarks = tvTimeBreakRemarks;
    this.pieTime = pieTime;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyRemarks = tvAccuracyRemarks;
    this.pieAccuracy = pieAccuracy;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestReportTimeAccuracyBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that came back null.
    // With tvTimeTaken, tvTimeBreakRemarks and pieTime found but tvAccuracy missing, the exception
    // names tvAccuracy and the remaining two views are never searched.
    missingId: {
      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = (TextView) rootView.findViewById(id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvTimeBreakRemarks;
      TextView tvTimeBreakRemarks = (TextView) rootView.findViewById(id);
      if (tvTimeBreakRemarks == null) {
        break missingId;
      }

      id = R.id.pieTime;
      // The cast is checked only at run time: a view with this id that is not a PieChart throws
      // ClassCastException here rather than the missing-view NullPointerException.
      PieChart pieTime = (PieChart) rootView.findViewById(id);
      if (pieTime == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = (TextView) rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAccuracyRemarks;
      TextView tvAccuracyRemarks = (TextView) rootView.findViewById(id);
      if (tvAccuracyRemarks == null) {
        break missingId;
      }

      id = R.id.pieAccuracy;
      PieChart pieAccuracy = (PieChart) rootView.findViewById(id);
      if (pieAccuracy == null) {
        break missingId;
      }

      return new TestReportTimeAccuracyBinding((LinearLayout) rootView, tvTimeTaken, tvTimeBreakRemarks, pieTime, tvAccuracy, tvAccuracyRemarks, pieAccuracy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
