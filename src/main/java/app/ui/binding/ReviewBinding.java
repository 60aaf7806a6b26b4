package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Fields are matched by argument position. clearTask is the second ConstraintLayout, commentList
 * the third, and reviewCard the second MaterialCardView.
 */
public final class ReviewBinding {
    public final ConstraintLayout clearTask;
    public final ConstraintLayout commentList;
    public final MaterialCardView reviewCard;
    public final ImageTextBinding imageText;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final TextView footerText;

    public ReviewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageTextBinding imageTextBinding, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, TextView textView4) {
        this.clearTask = constraintLayout2;
        this.commentList = constraintLayout3;
        this.reviewCard = materialCardView2;
        this.imageText = imageTextBinding;
        this.ratingBar = ratingBar;
        // titleText and subtitleText take the first two TextView arguments and footerText the
        // fourth. The third TextView is not exposed here.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView;
        this.footerText = textView4;
    }
}
