package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRowBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The first argument, not parent, becomes rootLayout. The image and the two texts map in order
     * onto the remaining fields.
     */
    public ConstraintRowBinding(ConstraintLayout launchPad, ConstraintLayout parent, ImageView imageView, TextView textView, TextView textView2) {
        this.rootLayout = launchPad;
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
