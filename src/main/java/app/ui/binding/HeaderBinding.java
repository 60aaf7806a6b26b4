package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * titleText and subtitleText are the first and second TextView arguments, in that order.
 */
public final class HeaderBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public HeaderBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view) {
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
