/*
 * Holds two MaterialCardViews and four TextViews that the caller passes in, stored one per field
 * in argument order; nothing here looks up views or inflates a layout.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding {

    public final MaterialCardView topCard;
    public final TextView titleText;
    public final MaterialCardView bottomCard;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView captionText;

    public CardPairBinding(MaterialCardView parent, TextView launchPad, MaterialCardView launchPad1, TextView launchPad2, TextView zero, TextView launchPad3) {
        this.topCard = parent;
        this.titleText = launchPad;
        this.bottomCard = launchPad1;
        this.valueText = launchPad2;
        this.labelText = zero;
        this.captionText = launchPad3;
    }
}
