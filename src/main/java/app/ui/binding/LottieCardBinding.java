package app.ui.binding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding {

    public final CardView animationCard;
    public final LottieAnimationView animationView;

    /**
     * Exposes the card and its animation view; it starts or configures no animation here.
     */
    public LottieCardBinding(ConstraintLayout root, CardView cardView, LottieAnimationView lottieAnimationView) {
        this.animationCard = cardView;
        this.animationView = lottieAnimationView;
    }
}
