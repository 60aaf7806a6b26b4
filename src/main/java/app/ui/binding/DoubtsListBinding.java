package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View holder for a doubts list whose root is a SwipeRefreshLayout. The four DoubtItemBinding rows
 * and the CardTitleBinding status row are nested bindings, so their inner views are reached
 * through those objects rather than through fields here.
 */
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
    // Every field is final and set once, so a view swapped into the hierarchy later is not seen
    // through this object.
    this.headerItem = headerItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.cardView = cardView;
    this.footerCard = footerCard;
    this.statusItem = statusItem;
    // refreshLayout arrives as its own argument beside rootView, and nothing here checks whether
    // the two are the same view.
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
  }
}
