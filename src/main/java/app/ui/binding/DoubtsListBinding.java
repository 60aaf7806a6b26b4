/*
 * Binds a SwipeRefreshLayout screen that holds four included doubt items, a status title include,
 * three plan includes, several cards, two guidelines and nine text views. bind walks a fixed list
 * of ids. Each include is found first and then handed to its own binding class, which searches
 * only that subtree, so inner ids that repeat across items do not collide. The first missing view,
 * inner or outer, ends the walk with a NullPointerException that names it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import android.view.View;
import android.widget.LinearLayout;
import com.app.rendalix.R;

public final class DoubtsListBinding {
  @NonNull
  public final DoubtItemBinding headerItem;

  @NonNull
  public final DoubtItemBinding firstItem;

  @NonNull
  public final DoubtItemBinding secondItem;

  @NonNull
  public final DoubtItemBinding thirdItem;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final CardTitleBinding statusItem;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Takes all twenty-six views and bindings found by bind; in bind, the rootView and refreshLayout
   * parameters receive the same SwipeRefreshLayout.
   */
  public DoubtsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DoubtItemBinding headerItem, @NonNull DoubtItemBinding firstItem,
      @NonNull DoubtItemBinding secondItem, @NonNull DoubtItemBinding thirdItem,
      @NonNull MaterialCardView headerCard, @NonNull CardView cardView,
      @NonNull CardView footerCard, @NonNull CardTitleBinding statusItem,
      @NonNull MaterialCardView statusCard, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide,
      @NonNull PlanDetailBinding planOne, @NonNull PlanDetailBinding planTwo,
      @NonNull PlanDetailBinding planThree, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView lineOne, @NonNull TextView lineTwo, @NonNull TextView lineThree,
      @NonNull TextView lineFour, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView countText) {
    this.headerItem = headerItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.cardView = cardView;
    this.footerCard = footerCard;
    this.statusItem = statusItem;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @NonNull
  public static DoubtsListBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent outer lookup, so the throw at the end names whichever
    // view broke the chain.
    int id;
    missingId: {
      id = R.id.headerItem;
      View headerItem = rootView.findViewById(id);
      if (headerItem == null) {
        break missingId;
      }
      // DoubtItemBinding.bind throws its own NullPointerException if the item lacks an inner view
      // such as ivImage; that exception leaves this method unchanged, so the message names the
      // inner id rather than headerItem.
      DoubtItemBinding headerItemBinding = DoubtItemBinding.bind(headerItem);
      id = R.id.firstItem;
      View firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }
      // Items are bound one after another; a failure inside firstItem's contents stops the walk
      // before secondItem is looked up.
      DoubtItemBinding firstItemBinding = DoubtItemBinding.bind(firstItem);
      id = R.id.secondItem;
      View secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }
      DoubtItemBinding secondItemBinding = DoubtItemBinding.bind(secondItem);
      id = R.id.thirdItem;
      View thirdItem = rootView.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }
      DoubtItemBinding thirdItemBinding = DoubtItemBinding.bind(thirdItem);
      // From here on plain views are checked, with no nested binding until statusItem.
      id = R.id.headerCard;
      MaterialCardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.footerCard;
      CardView footerCard = rootView.findViewById(id);
      if (footerCard == null) {
        break missingId;
      }
      id = R.id.statusItem;
      View statusItem = rootView.findViewById(id);
      if (statusItem == null) {
        break missingId;
      }
      // CardTitleBinding.bind searches only the statusItem subtree and may throw with an id from
      // that layout.
      CardTitleBinding statusItemBinding = CardTitleBinding.bind(statusItem);
      id = R.id.statusCard;
      MaterialCardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      // The two guidelines are required like any other view, so removing one from the layout makes
      // bind throw.
      id = R.id.startGuide;
      Guideline startGuide = rootView.findViewById(id);
      if (startGuide == null) {
        break missingId;
      }
      id = R.id.endGuide;
      Guideline endGuide = rootView.findViewById(id);
      if (endGuide == null) {
        break missingId;
      }
      id = R.id.planOne;
      View planOne = rootView.findViewById(id);
      if (planOne == null) {
        break missingId;
      }
      // Each plan include gets its own PlanDetailBinding, bound in the order planOne, planTwo,
      // planThree, and each may throw naming an id from inside its plan.
      PlanDetailBinding planOneBinding = PlanDetailBinding.bind(planOne);
      id = R.id.planTwo;
      View planTwo = rootView.findViewById(id);
      if (planTwo == null) {
        break missingId;
      }
      PlanDetailBinding planTwoBinding = PlanDetailBinding.bind(planTwo);
      id = R.id.planThree;
      View planThree = rootView.findViewById(id);
      if (planThree == null) {
        break missingId;
      }
      PlanDetailBinding planThreeBinding = PlanDetailBinding.bind(planThree);
      // Nine TextViews follow in a fixed order, and the first one missing names the failure; for
      // example, a layout with lineOne but no lineTwo reports lineTwo.
      id = R.id.lineOne;
      TextView lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }
      id = R.id.lineTwo;
      TextView lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }
      id = R.id.lineThree;
      TextView lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }
      id = R.id.lineFour;
      TextView lineFour = rootView.findViewById(id);
      if (lineFour == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      // rootView is cast twice, once as the root and once as refreshLayout, so the refresh field
      // and the root are the same object; a root of another type throws ClassCastException here,
      // after every lookup has succeeded.
      return new DoubtsListBinding((SwipeRefreshLayout) rootView, headerItemBinding, firstItemBinding, secondItemBinding, thirdItemBinding, headerCard, cardView, footerCard, statusItemBinding, statusCard, contentLayout, startGuide, endGuide, planOneBinding, planTwoBinding, planThreeBinding, (SwipeRefreshLayout) rootView, lineOne, lineTwo, lineThree, lineFour, titleText, subtitleText, dateText, timeText, countText);
    }
    // Only a break reaches this point; failures inside the nested binds throw from those methods
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
