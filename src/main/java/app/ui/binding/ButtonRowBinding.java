/*
 * Holds a ConstraintLayout and a MaterialButton of one row that the caller passes in; nothing here
 * looks up or inflates views.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;

    /**
     * rootLayout takes the second argument, parent, not the first, and the image and text views
     * are not stored.
     */
    public ButtonRowBinding(ConstraintLayout launchPad, ConstraintLayout parent, ImageView imageView, MaterialButton button, TextView textView) {
        this.rootLayout = parent;
        this.actionButton = button;
    }
}
