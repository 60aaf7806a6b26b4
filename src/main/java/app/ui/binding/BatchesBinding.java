/*
 * Holds direct references to the views of the fragment_batch layout so they can be reached without
 * repeated id lookups. inflate creates the view tree without attaching it, optionally adds it to
 * the parent, and hands it to bind. bind finds every required child by id, wraps the two included
 * sub-layouts in their own bindings, and builds the instance through the constructor. Every field
 * is final and set once. Two pairs of fields alias the same object, root with rootView and
 * detailViewPager with topBannerPager, so changes made through either name act on one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the batch landing page (fragment_batch). topBannerPager is the course details/syllabus/time table pager, also read as detailViewPager.
 */
public final class BatchesBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Second name for rootView, assigned from the same constructor argument, so the two fields
   * always hold the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noDatafound;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView mainBatchImage;

  @NonNull
  public final CardView salesCard;

  @NonNull
  public final ImageView salesImage;

  @NonNull
  public final ImageView callUsHeaderButton;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; LayoutCallUsBinding.bind
   * builds it from the view with id callUsLayout.
   */
  @NonNull
  public final LayoutCallUsBinding callUsLayout;

  @NonNull
  public final TextView courseDetails;

  @NonNull
  public final TextView syllabus;

  @NonNull
  public final TextView timeTable;

  @NonNull
  public final TextView firstBannerButton;

  @NonNull
  public final TextView firstBannerPageButton;

  @NonNull
  public final TextView secondBannerPageButton;

  @NonNull
  public final ViewPager2 topBannerPager;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final RecyclerView planRecycler;

  /**
   * Holds the wrapper that OnboardingBinding.bind builds from the view with id layoutReview, not
   * the raw view itself.
   */
  @NonNull
  public final OnboardingBinding layoutReview;

  @NonNull
  public final MaterialButton callRequestButton;

  @NonNull
  public final CardView contactCard;

  @NonNull
  public final ImageView contactCloseButton;

  /**
   * Has no constructor parameter of its own. The constructor copies topBannerPager into it, so the
   * layout needs only one pager and both names reach it.
   */
  @NonNull
  public final ViewPager2 detailViewPager;

  /**
   * Takes each view already resolved, in the order bind passes them. It only assigns fields and
   * performs no checks, so a direct caller must pass the right views.
   */
  public BatchesBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView noDatafound, @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleText, @NonNull ImageView mainBatchImage, @NonNull CardView salesCard, @NonNull ImageView salesImage, @NonNull ImageView callUsHeaderButton, @NonNull LayoutCallUsBinding callUsLayout, @NonNull TextView courseDetails, @NonNull TextView syllabus, @NonNull TextView timeTable, @NonNull TextView firstBannerButton, @NonNull TextView firstBannerPageButton, @NonNull TextView secondBannerPageButton, @NonNull ViewPager2 topBannerPager, @NonNull RecyclerView faqRecycler, @NonNull RecyclerView planRecycler, @NonNull OnboardingBinding layoutReview, @NonNull MaterialButton callRequestButton, @NonNull CardView contactCard, @NonNull ImageView contactCloseButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.progressBar = progressBar;
    this.noDatafound = noDatafound;
    this.nestedScrollView = nestedScrollView;
    this.titleText = titleText;
    this.mainBatchImage = mainBatchImage;
    this.salesCard = salesCard;
    this.salesImage = salesImage;
    this.callUsHeaderButton = callUsHeaderButton;
    this.callUsLayout = callUsLayout;
    this.courseDetails = courseDetails;
    this.syllabus = syllabus;
    this.timeTable = timeTable;
    this.firstBannerButton = firstBannerButton;
    this.firstBannerPageButton = firstBannerPageButton;
    this.secondBannerPageButton = secondBannerPageButton;
    this.topBannerPager = topBannerPager;
    this.faqRecycler = faqRecycler;
    this.planRecycler = planRecycler;
    this.layoutReview = layoutReview;
    this.callRequestButton = callRequestButton;
    this.contactCard = contactCard;
    this.contactCloseButton = contactCloseButton;
    this.detailViewPager = topBannerPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, which leaves the new
   * tree detached for the caller to place.
   */
  @NonNull
  public static BatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // leaving the actual attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree goes through bind whether or not it was attached, so a layout missing a required id
    // fails here with bind's exception.
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static BatchesBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it still names the view that was not found, and
    // the message below reports it.
    int id;
    // Every lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw. Only a layout with every id present reaches the constructor.
    missingId: {
      // Ids are checked in a fixed order and the first absent one ends the search. If both
      // syllabus and faqRecycler were missing, the message would name only syllabus.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noDatafound;
      TextView noDatafound = rootView.findViewById(id);
      if (noDatafound == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mainBatchImage;
      ImageView mainBatchImage = rootView.findViewById(id);
      if (mainBatchImage == null) {
        break missingId;
      }

      id = R.id.salesCard;
      CardView salesCard = rootView.findViewById(id);
      if (salesCard == null) {
        break missingId;
      }

      id = R.id.salesImage;
      ImageView salesImage = rootView.findViewById(id);
      if (salesImage == null) {
        break missingId;
      }

      id = R.id.callUsHeaderButton;
      ImageView callUsHeaderButton = rootView.findViewById(id);
      if (callUsHeaderButton == null) {
        break missingId;
      }

      // Included layouts are first found as plain views and null-checked here, and only then
      // wrapped, so the nested bind is never called with null.
      id = R.id.callUsLayout;
      View callUsLayoutView = rootView.findViewById(id);
      if (callUsLayoutView == null) {
        break missingId;
      }
      LayoutCallUsBinding callUsLayout = LayoutCallUsBinding.bind(callUsLayoutView);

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

      id = R.id.firstBannerButton;
      TextView firstBannerButton = rootView.findViewById(id);
      if (firstBannerButton == null) {
        break missingId;
      }

      id = R.id.firstBannerPageButton;
      TextView firstBannerPageButton = rootView.findViewById(id);
      if (firstBannerPageButton == null) {
        break missingId;
      }

      id = R.id.secondBannerPageButton;
      TextView secondBannerPageButton = rootView.findViewById(id);
      if (secondBannerPageButton == null) {
        break missingId;
      }

      id = R.id.topBannerPager;
      ViewPager2 topBannerPager = rootView.findViewById(id);
      if (topBannerPager == null) {
        break missingId;
      }

      id = R.id.faqRecycler;
      RecyclerView faqRecycler = rootView.findViewById(id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.planRecycler;
      RecyclerView planRecycler = rootView.findViewById(id);
      if (planRecycler == null) {
        break missingId;
      }

      id = R.id.layoutReview;
      View layoutReviewView = rootView.findViewById(id);
      if (layoutReviewView == null) {
        break missingId;
      }
      OnboardingBinding layoutReview = OnboardingBinding.bind(layoutReviewView);

      id = R.id.callRequestButton;
      MaterialButton callRequestButton = rootView.findViewById(id);
      if (callRequestButton == null) {
        break missingId;
      }

      id = R.id.contactCard;
      CardView contactCard = rootView.findViewById(id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.contactCloseButton;
      ImageView contactCloseButton = rootView.findViewById(id);
      if (contactCloseButton == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout. A root of any other type fails with
      // ClassCastException rather than with the missing-view message.
      return new BatchesBinding((ConstraintLayout) rootView, progressBar, noDatafound, nestedScrollView, titleText, mainBatchImage, salesCard, salesImage, callUsHeaderButton, callUsLayout, courseDetails, syllabus, timeTable, firstBannerButton, firstBannerPageButton, secondBannerPageButton, topBannerPager, faqRecycler, planRecycler, layoutReview, callRequestButton, contactCard, contactCloseButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with the resource name appended, for example a name ending
    // in id/timeTable when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
