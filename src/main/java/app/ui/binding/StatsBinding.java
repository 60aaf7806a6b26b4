/*
 * Keeps two text views of a card: the second constructor argument as titleText and the third as
 * valueText.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class StatsBinding {
    public final TextView titleText;
    public final TextView valueText;

    public StatsBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3) {
        this.titleText = textView;
        this.valueText = textView2;
    }
}
