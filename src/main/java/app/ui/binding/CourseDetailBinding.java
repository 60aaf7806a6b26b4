package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the course detail screen, whose root is a NestedScrollView. It exposes the action button,
 * two cards, content layout, two lists and header text.
 */
public final class CourseDetailBinding {
  public final @NonNull MaterialButton actionButton;

  public final @NonNull MaterialCardView firstCard;

  public final @NonNull MaterialCardView secondCard;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull RecyclerView firstList;

  public final @NonNull RecyclerView secondList;

  public final @NonNull TextView headerText;

  /**
   * Argument order matters: thirdCard comes between firstCard and secondCard, and many parameters
   * share a type. Swapping two of them still compiles but binds the wrong view.
   */
  public CourseDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView subtitleText,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView thirdCard, @NonNull MaterialCardView secondCard,
      @NonNull MaterialCardView fourthCard, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull Guideline topGuide,
      @NonNull Guideline bottomGuide, @NonNull Guideline startGuide, @NonNull Guideline endGuide,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull TextView firstText,
      @NonNull TextView headerText, @NonNull TextView detailText1,
      @NonNull TextView detailText2, @NonNull TextView detailText3,
      @NonNull TextView detailText4, @NonNull TextView detailText5) {
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.contentLayout = contentLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.headerText = headerText;
  }
}
