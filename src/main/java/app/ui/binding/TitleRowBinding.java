/*
 * Holds a ConstraintLayout and one TextView that the caller passes in, each stored as given;
 * nothing here looks up or inflates views.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleRowBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public TitleRowBinding(ConstraintLayout parent, TextView textView) {
        this.rootLayout = parent;
        this.titleText = textView;
    }
}
