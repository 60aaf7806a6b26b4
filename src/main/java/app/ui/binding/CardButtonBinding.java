package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardButtonBinding {

    public final CardView rootCard;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Arguments map by position: launchPad2 becomes titleText, and the parameter named titleText
     * becomes descriptionText.
     */
    public CardButtonBinding(CardView launchPad, Button button, TextView launchPad1, TextView launchPad2, TextView titleText) {
        this.rootCard = launchPad;
        this.actionButton = button;
        this.titleText = launchPad2;
        this.descriptionText = titleText;
    }
}
