package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollCardBinding {

    public final CardView heroCard;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;

    /**
     * Arguments match by position: cons1, locationLayout, paymentLayout and bookingLayoutTitle
     * become firstLayout to fourthLayout, in that order, and cardView becomes heroCard.
     */
    public ScrollCardBinding(ConstraintLayout parent, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout cons1, ConstraintLayout venueLayout, ConstraintLayout locationLayout, ConstraintLayout pitchLayout, ConstraintLayout timeLayout, ConstraintLayout paymentLayout, ConstraintLayout bookingLayoutTitle, ImageView loadingIcon, ScrollView backIcon, Toolbar title, TextView textView3, TextView consentText) {
        this.heroCard = cardView;
        this.firstLayout = cons1;
        this.secondLayout = locationLayout;
        this.thirdLayout = paymentLayout;
        this.fourthLayout = bookingLayoutTitle;
    }
}
