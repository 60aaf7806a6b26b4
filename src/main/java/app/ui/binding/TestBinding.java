/*
 * Holds the test screen's views, found once from fragment_test. inflate builds the layout and
 * passes its root to bind. bind looks up thirteen views in a fixed order and either returns an
 * instance or throws, naming the first absent id. Three views are stored twice, under layout names
 * and aliases, and each pair refers to one object. nextButton and btnNext are also such a pair.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the test screen. tvTime and timerText, vpQuestions and viewPager are the same views under the two names callers use.
 */
public final class TestBinding {
  public final ConstraintLayout root;

  public final ProgressBar progressBar;

  public final LinearLayout topBar;

  public final TextView tvTime;

  /**
   * The same view as tvTime, under the name other callers use.
   */
  public final TextView timerText;

  public final TextView tvAttemptedCount;

  public final MaterialButton btnOptions;

  /**
   * reportButton holds the view whose id is btnReport.
   */
  public final MaterialButton reportButton;

  public final LinearLayout contentLayout;

  public final ViewPager2 vpQuestions;

  /**
   * The same view as vpQuestions, under the name other callers use.
   */
  public final ViewPager2 viewPager;

  public final RecyclerView rvBottomBar;

  public final LinearLayout bottomBar;

  /**
   * btnFinishTest and startButton are two distinct buttons with separate ids.
   */
  public final MaterialButton btnFinishTest;

  /**
   * startButton holds the view whose id is btnSubmitTest; no lookup uses an id named for start.
   */
  public final MaterialButton startButton;

  public final MaterialButton nextButton;

  /**
   * The same view as nextButton, under the name other callers use.
   */
  public final MaterialButton btnNext;

  /**
   * Parameters follow bind's lookup order. The three aliases are copied from tvTime, vpQuestions
   * and nextButton.
   */
  public TestBinding(ConstraintLayout root, ProgressBar progressBar, LinearLayout topBar, TextView tvTime, TextView tvAttemptedCount, MaterialButton btnOptions, MaterialButton reportButton, LinearLayout contentLayout, ViewPager2 vpQuestions, RecyclerView rvBottomBar, LinearLayout bottomBar, MaterialButton btnFinishTest, MaterialButton startButton, MaterialButton nextButton) {
    this.root = root;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvTime = tvTime;
    this.timerText = tvTime;
    this.tvAttemptedCount = tvAttemptedCount;
    this.btnOptions = btnOptions;
    this.reportButton = reportButton;
    this.contentLayout = contentLayout;
    this.vpQuestions = vpQuestions;
    this.viewPager = vpQuestions;
    this.rvBottomBar = rvBottomBar;
    this.bottomBar = bottomBar;
    this.btnFinishTest = btnFinishTest;
    this.startButton = startButton;
    this.nextButton = nextButton;
    this.btnNext = nextButton;
  }

  public static TestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root, and parent still
    // supplies LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TestBinding bind(View rootView) {
    // id holds the id of the current lookup, so after a break the throw names that view.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Because of the explicit cast, a view with this id but another type throws
      // ClassCastException instead of counting as missing.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvAttemptedCount;
      TextView tvAttemptedCount = (TextView) rootView.findViewById(id);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      MaterialButton btnOptions = (MaterialButton) rootView.findViewById(id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialButton reportButton = (MaterialButton) rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vpQuestions;
      ViewPager2 vpQuestions = (ViewPager2) rootView.findViewById(id);
      if (vpQuestions == null) {
        break missingId;
      }

      id = R.id.rvBottomBar;
      RecyclerView rvBottomBar = (RecyclerView) rootView.findViewById(id);
      if (rvBottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnFinishTest;
      MaterialButton btnFinishTest = (MaterialButton) rootView.findViewById(id);
      if (btnFinishTest == null) {
        break missingId;
      }

      // A layout without btnSubmitTest throws here, even when btnFinishTest was found just before.
      id = R.id.btnSubmitTest;
      MaterialButton startButton = (MaterialButton) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton nextButton = (MaterialButton) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise ClassCastException is thrown, after all
      // thirteen lookups have passed.
      return new TestBinding((ConstraintLayout) rootView, progressBar, topBar, tvTime, tvAttemptedCount, btnOptions, reportButton, contentLayout, vpQuestions, rvBottomBar, bottomBar, btnFinishTest, startButton, nextButton);
    }
    // This is reached only by a break. For example, with no rvBottomBar the message carries
    // rvBottomBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
