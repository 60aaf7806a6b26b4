/*
 * Gives typed access to the views of one dashboard layout. inflate creates the layout and passes
 * its root to bind, and bind can also be called directly on a root inflated elsewhere. bind checks
 * 21 ids in a fixed order, wraps the joining and batch info sections in nested bindings, and
 * either returns the filled binding or throws, naming the first absent id. Two pairs of fields are
 * aliases set in the constructor, so every field is final and points at a view found during bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the enrolled batch dashboard (fragment_batch_dashboard).
 */
public final class BatchDashboardBinding {
  /**
   * rootView and root hold the same layout object, so either field, or getRoot, gives the same
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noDatFound;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView trialDaysLeft;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final RecyclerView batchPriceRev;

  /**
   * The joining info section is held as a LayoutJoiningInfoBinding over its included view, so
   * callers reach its inner views through it.
   */
  @NonNull
  public final LayoutJoiningInfoBinding joiningInfo;

  /**
   * The batch info section is likewise wrapped, in a LayoutBatchInfoBinding.
   */
  @NonNull
  public final LayoutBatchInfoBinding batchInfo;

  @NonNull
  public final TextView courseDetails;

  @NonNull
  public final TextView syllabus;

  @NonNull
  public final TextView timeTable;

  @NonNull
  public final TextView firstPageTab;

  @NonNull
  public final TextView middleTab;

  @NonNull
  public final TextView thirdPageTab;

  @NonNull
  public final ViewPager2 detailViewPager;

  /**
   * Same object as detailViewPager, copied from it in the constructor.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes 22 arguments for 24 fields; root is filled from rootView and viewPager from
   * detailViewPager, so neither is passed in.
   */
  public BatchDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView noDatFound, @NonNull NestedScrollView scrollView, @NonNull TextView batchTitle, @NonNull TextView titleText, @NonNull TextView courseTitle, @NonNull TextView trialDaysLeft, @NonNull TextView finalPrice, @NonNull TextView originalPrice, @NonNull MaterialButton payBtn, @NonNull TextView payNow, @NonNull RecyclerView batchPriceRev, @NonNull LayoutJoiningInfoBinding joiningInfo, @NonNull LayoutBatchInfoBinding batchInfo, @NonNull TextView courseDetails, @NonNull TextView syllabus, @NonNull TextView timeTable, @NonNull TextView firstPageTab, @NonNull TextView middleTab, @NonNull TextView thirdPageTab, @NonNull ViewPager2 detailViewPager) {
    this.rootView = rootView;
    // From here on, root and rootView are one object.
    this.root = rootView;
    this.progressBar = progressBar;
    this.noDatFound = noDatFound;
    this.scrollView = scrollView;
    this.batchTitle = batchTitle;
    this.titleText = titleText;
    this.courseTitle = courseTitle;
    this.trialDaysLeft = trialDaysLeft;
    this.finalPrice = finalPrice;
    this.originalPrice = originalPrice;
    this.payBtn = payBtn;
    this.payNow = payNow;
    this.batchPriceRev = batchPriceRev;
    this.joiningInfo = joiningInfo;
    this.batchInfo = batchInfo;
    this.courseDetails = courseDetails;
    this.syllabus = syllabus;
    this.timeTable = timeTable;
    this.firstPageTab = firstPageTab;
    this.middleTab = middleTab;
    this.thirdPageTab = thirdPageTab;
    this.detailViewPager = detailViewPager;
    // viewPager and detailViewPager now name one pager, so paging set through either shows in
    // both.
    this.viewPager = detailViewPager;
  }

  /**
   * Returns the same object as the root field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent and leaves it unattached, so the caller must add the
   * returned root to a view tree.
   */
  @NonNull
  public static BatchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, which bind needs; the root is then added by hand when asked, so a parent must be
    // given in that case.
    View root = inflater.inflate(R.layout.fragment_batch_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static BatchDashboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if progressBar
    // and noDatFound are found but scrollView is not, id is R.id.scrollView when the block exits,
    // and batchTitle and every later id go unchecked.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noDatFound;
      TextView noDatFound = rootView.findViewById(id);
      if (noDatFound == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.batchTitle;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.trialDaysLeft;
      TextView trialDaysLeft = rootView.findViewById(id);
      if (trialDaysLeft == null) {
        break missingId;
      }

      id = R.id.finalPrice;
      TextView finalPrice = rootView.findViewById(id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payNow;
      TextView payNow = rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.batchPriceRev;
      RecyclerView batchPriceRev = rootView.findViewById(id);
      if (batchPriceRev == null) {
        break missingId;
      }

      // joiningInfo is first checked as a plain view, then bound at once as a
      // LayoutJoiningInfoBinding, before batchInfo and the later ids are looked up; any exception
      // from that nested bind skips the missing-id message below.
      id = R.id.joiningInfo;
      View joiningInfoView = rootView.findViewById(id);
      if (joiningInfoView == null) {
        break missingId;
      }
      LayoutJoiningInfoBinding joiningInfo = LayoutJoiningInfoBinding.bind(joiningInfoView);

      id = R.id.batchInfo;
      View batchInfoView = rootView.findViewById(id);
      if (batchInfoView == null) {
        break missingId;
      }
      LayoutBatchInfoBinding batchInfo = LayoutBatchInfoBinding.bind(batchInfoView);

      id = R.id.courseDetails;
      TextView courseDetails = rootView.findViewById(id);
      if (courseDetails == null) {
        break missingId;
      }

      id = R.id.syllabus;
      TextView syllabus = rootView.findViewById(id);
      if (syllabus == null) {
        break missingId;
      }

      id = R.id.timeTable;
      TextView timeTable = rootView.findViewById(id);
      if (timeTable == null) {
        break missingId;
      }

      id = R.id.firstPageTab;
      TextView firstPageTab = rootView.findViewById(id);
      if (firstPageTab == null) {
        break missingId;
      }

      id = R.id.middleTab;
      TextView middleTab = rootView.findViewById(id);
      if (middleTab == null) {
        break missingId;
      }

      id = R.id.thirdPageTab;
      TextView thirdPageTab = rootView.findViewById(id);
      if (thirdPageTab == null) {
        break missingId;
      }

      id = R.id.detailViewPager;
      ViewPager2 detailViewPager = rootView.findViewById(id);
      if (detailViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and becomes both rootView and root in the
      // constructor.
      return new BatchDashboardBinding((ConstraintLayout) rootView, progressBar, noDatFound, scrollView, batchTitle, titleText, courseTitle, trialDaysLeft, finalPrice, originalPrice, payBtn, payNow, batchPriceRev, joiningInfo, batchInfo, courseDetails, syllabus, timeTable, firstPageTab, middleTab, thirdPageTab, detailViewPager);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource
    // name, for example the name of scrollView in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
