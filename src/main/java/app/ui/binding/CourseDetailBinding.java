/*
 * Binds a scrolling detail screen whose root is a NestedScrollView. inflate creates the layout and
 * passes it to bind; bind finds every required child by ID and throws on the first absent one; the
 * constructor keeps seven of the found views plus the root. The guidelines, images, detail texts
 * and several other views are checked for presence but not stored, so this binding gives no access
 * to them. getRoot returns the scroll view given to the constructor.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CourseDetailBinding {
  public final @NonNull MaterialButton actionButton;

  public final @NonNull MaterialCardView firstCard;

  public final @NonNull MaterialCardView secondCard;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull RecyclerView firstList;

  public final @NonNull RecyclerView secondList;

  public final @NonNull TextView headerText;
  public final NestedScrollView root;


  /**
   * bind calls this with thirdCard before secondCard, and both parameters have the same type. If
   * the parameter order here changed without a matching change in that call, the code would still
   * compile but store the wrong card in secondCard.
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
    this.root = rootView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check break to the exception code below, with id still
    // holding the failing ID. A successful pass returns from inside the block and never reaches
    // that code.
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstCard;
      MaterialCardView firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      // thirdCard is checked before secondCard, so if both were absent the exception would name
      // thirdCard.
      id = R.id.thirdCard;
      MaterialCardView thirdCard = rootView.findViewById(id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      MaterialCardView fourthCard = rootView.findViewById(id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // The four guidelines are required like any other view. A layout that drops one fails here,
      // even though the binding never keeps them.
      id = R.id.topGuide;
      Guideline topGuide = rootView.findViewById(id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.bottomGuide;
      Guideline bottomGuide = rootView.findViewById(id);
      if (bottomGuide == null) {
        break missingId;
      }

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

      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = rootView.findViewById(id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.detailText1;
      TextView detailText1 = rootView.findViewById(id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detailText2;
      TextView detailText2 = rootView.findViewById(id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detailText3;
      TextView detailText3 = rootView.findViewById(id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detailText4;
      TextView detailText4 = rootView.findViewById(id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.detailText5;
      TextView detailText5 = rootView.findViewById(id);
      if (detailText5 == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a NestedScrollView. Any other root type
      // throws ClassCastException here, after all 26 child lookups have succeeded.
      return new CourseDetailBinding((NestedScrollView) rootView, subtitleText, actionButton, firstCard, thirdCard, secondCard, fourthCard, contentLayout, footerLayout, topGuide, bottomGuide, startGuide, endGuide, imageOne, imageTwo, imageThree, imageFour, imageFive, firstList, secondList, firstText, headerText, detailText1, detailText2, detailText3, detailText4, detailText5);
    }
    // getResourceName converts the stored numeric ID to its resource name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the new layout's own root rather than the parent,
    // and that root is the view bind needs to cast and search. Attaching, when asked for, happens
    // afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even if the view has already
    // been added to parent.
    return bind(root);
  }
}
