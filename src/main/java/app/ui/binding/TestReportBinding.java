/*
 * Holds the test report's views, found once from fragment_test_report, including five included
 * sub-layouts that get bindings of their own. inflate builds the layout and passes its root to
 * bind. bind looks up twelve plain views, then five include roots, in a fixed order. Each include
 * root is handed to the matching binding class's bind as soon as it is found. The first missing id
 * here stops the work with a NullPointerException naming it. Four of the five child bindings are
 * kept under two names, which hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.app.rendalix.R;

/**
 * Views of the test report: tabs, the score line and the included sections.
 */
public final class TestReportBinding {
  public final NestedScrollView root;

  public final ProgressBar progressBar;

  public final LinearLayout layoutTabs;

  public final TextView tvOverall;

  public final TextView tvQsWiseReport;

  public final TextView tvTopPerformers;

  public final TextView tvPersonalizedRemarks;

  public final LinearLayout layoutContent;

  public final TextView tvScore;

  public final TextView tvAttempted;

  public final TextView tvTimeSpent;

  public final TextView tvAccuracy;

  public final TextView tvPercentile;

  /**
   * includeScoreCard has no second name, unlike the other four included bindings.
   */
  public final TestReportScoreCardBinding includeScoreCard;

  public final TestReportTimeAccuracyBinding includeTimeAccuracy;

  /**
   * The same view as includeTimeAccuracy, under the name other callers use.
   */
  public final TestReportTimeAccuracyBinding overallLayout;

  public final TestReportListBinding includeQsWiseReport;

  /**
   * The same view as includeQsWiseReport, under the name other callers use.
   */
  public final TestReportListBinding qsWiseReportLayout;

  public final TestReportTopPerformersBinding includeTopPerformers;

  /**
   * The same view as includeTopPerformers, under the name other callers use.
   */
  public final TestReportTopPerformersBinding topPerformersLayout;

  public final TestReportRemarksBinding includePersonalizedRemarks;

  /**
   * The same view as includePersonalizedRemarks, under the name other callers use.
   */
  public final TestReportRemarksBinding personalizedRemarksLayout;

  /**
   * Parameters follow bind's lookup order. Each include binding arrives already built, and the
   * four aliases are copied from it.
   */
  public TestReportBinding(NestedScrollView root, ProgressBar progressBar, LinearLayout layoutTabs, TextView tvOverall, TextView tvQsWiseReport, TextView tvTopPerformers, TextView tvPersonalizedRemarks, LinearLayout layoutContent, TextView tvScore, TextView tvAttempted, TextView tvTimeSpent, TextView tvAccuracy, TextView tvPercentile, TestReportScoreCardBinding includeScoreCard, TestReportTimeAccuracyBinding includeTimeAccuracy, TestReportListBinding includeQsWiseReport, TestReportTopPerformersBinding includeTopPerformers, TestReportRemarksBinding includePersonalizedRemarks) {
    this.root = root;
    this.progressBar = progressBar;
    this.layoutTabs = layoutTabs;
    this.tvOverall = tvOverall;
    this.tvQsWiseReport = tvQsWiseReport;
    this.tvTopPerformers = tvTopPerformers;
    this.tvPersonalizedRemarks = tvPersonalizedRemarks;
    this.layoutContent = layoutContent;
    this.tvScore = tvScore;
    this.tvAttempted = tvAttempted;
    this.tvTimeSpent = tvTimeSpent;
    this.tvAccuracy = tvAccuracy;
    this.tvPercentile = tvPercentile;
    this.includeScoreCard = includeScoreCard;
    this.includeTimeAccuracy = includeTimeAccuracy;
    this.overallLayout = includeTimeAccuracy;
    this.includeQsWiseReport = includeQsWiseReport;
    this.qsWiseReportLayout = includeQsWiseReport;
    this.includeTopPerformers = includeTopPerformers;
    this.topPerformersLayout = includeTopPerformers;
    this.includePersonalizedRemarks = includePersonalizedRemarks;
    this.personalizedRemarksLayout = includePersonalizedRemarks;
  }

  public static TestReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the scroll view itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestReportBinding bind(View rootView) {
    // id holds the id of the current lookup, so after a break the throw names that view or
    // include.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Because of the explicit cast, a view with this id but another type throws
      // ClassCastException instead of counting as missing.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      LinearLayout layoutTabs = (LinearLayout) rootView.findViewById(id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.tvOverall;
      TextView tvOverall = (TextView) rootView.findViewById(id);
      if (tvOverall == null) {
        break missingId;
      }

      id = R.id.tvQsWiseReport;
      TextView tvQsWiseReport = (TextView) rootView.findViewById(id);
      if (tvQsWiseReport == null) {
        break missingId;
      }

      id = R.id.tvTopPerformers;
      TextView tvTopPerformers = (TextView) rootView.findViewById(id);
      if (tvTopPerformers == null) {
        break missingId;
      }

      id = R.id.tvPersonalizedRemarks;
      TextView tvPersonalizedRemarks = (TextView) rootView.findViewById(id);
      if (tvPersonalizedRemarks == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvAttempted;
      TextView tvAttempted = (TextView) rootView.findViewById(id);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvTimeSpent;
      TextView tvTimeSpent = (TextView) rootView.findViewById(id);
      if (tvTimeSpent == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = (TextView) rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvPercentile;
      TextView tvPercentile = (TextView) rootView.findViewById(id);
      if (tvPercentile == null) {
        break missingId;
      }

      // The id given on an include names the included layout's root, so this lookup returns that
      // root. Only its presence is checked here; everything inside it is left to
      // TestReportScoreCardBinding.bind.
      id = R.id.includeScoreCard;
      View includeScoreCardView = rootView.findViewById(id);
      if (includeScoreCardView == null) {
        break missingId;
      }
      // This child binding is built before any later include is checked. If includeTimeAccuracy is
      // missing, the score card binding already made is dropped when the exception is thrown.
      TestReportScoreCardBinding includeScoreCard = TestReportScoreCardBinding.bind(includeScoreCardView);

      id = R.id.includeTimeAccuracy;
      View includeTimeAccuracyView = rootView.findViewById(id);
      if (includeTimeAccuracyView == null) {
        break missingId;
      }
      TestReportTimeAccuracyBinding includeTimeAccuracy = TestReportTimeAccuracyBinding.bind(includeTimeAccuracyView);

      id = R.id.includeQsWiseReport;
      View includeQsWiseReportView = rootView.findViewById(id);
      if (includeQsWiseReportView == null) {
        break missingId;
      }
      // The question-wise report is bound through TestReportListBinding.
      TestReportListBinding includeQsWiseReport = TestReportListBinding.bind(includeQsWiseReportView);

      id = R.id.includeTopPerformers;
      View includeTopPerformersView = rootView.findViewById(id);
      if (includeTopPerformersView == null) {
        break missingId;
      }
      TestReportTopPerformersBinding includeTopPerformers = TestReportTopPerformersBinding.bind(includeTopPerformersView);

      id = R.id.includePersonalizedRemarks;
      View includePersonalizedRemarksView = rootView.findViewById(id);
      if (includePersonalizedRemarksView == null) {
        break missingId;
      }
      TestReportRemarksBinding includePersonalizedRemarks = TestReportRemarksBinding.bind(includePersonalizedRemarksView);

      // The root must be a NestedScrollView. Otherwise ClassCastException is thrown, after every
      // lookup and child bind has passed.
      return new TestReportBinding((NestedScrollView) rootView, progressBar, layoutTabs, tvOverall, tvQsWiseReport, tvTopPerformers, tvPersonalizedRemarks, layoutContent, tvScore, tvAttempted, tvTimeSpent, tvAccuracy, tvPercentile, includeScoreCard, includeTimeAccuracy, includeQsWiseReport, includeTopPerformers, includePersonalizedRemarks);
    }
    // This is reached only by a break, when one of the twelve views or five include roots was
    // absent. An exception thrown inside a child binding's bind leaves from its own call and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
