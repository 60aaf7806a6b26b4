/*
 * Holds the views of an animated card in final fields, each renamed from its parameter, so callers
 * can reach them without their own lookups. There is no bind or inflate method, so whoever builds
 * it must already have found every view and must pass each one in the declared parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedCardBinding {
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public AnimatedCardBinding(@NonNull CardView animationPreview, @NonNull LinearLayout doubtFooter,
      @NonNull LinearLayout doubtContent, @NonNull CardView cardView6,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ImageView doubtIcon,
      @NonNull LottieAnimationView doubtLottie, @NonNull View view7,
      @NonNull TextView tvDoubtOne, @NonNull TextView tvDoubtTitle, @NonNull TextView tvDoubtHint,
      @NonNull TextView tvDoubtTwo) {
    // Field names do not follow parameter names: cardOne gets animationPreview, rowOne the
    // doubtFooter row and rowTwo the doubtContent row.
    this.cardOne = animationPreview;
    this.rowOne = doubtFooter;
    this.rowTwo = doubtContent;
    this.rootLayout = constraintLayout11;
    this.animationView = doubtLottie;
    this.textOne = tvDoubtOne;
    // textTwo takes tvDoubtHint and textThree takes tvDoubtTwo, so the field order does not match
    // the parameter order; check this mapping before swapping arguments.
    this.textTwo = tvDoubtHint;
    this.textThree = tvDoubtTwo;
  }
}
