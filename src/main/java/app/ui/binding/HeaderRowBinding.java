/*
 * Keeps six views of a header row in final fields, filled straight from constructor arguments with
 * no lookup of its own: the root and an inner container (both ConstraintLayout), an icon, a
 * RelativeLayout overlay, and title and subtitle text.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a header row with an icon and title.
 */
public final class HeaderRowBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout overlay;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitle;

    /**
     * root and container share a type, as do titleText and subtitle, so swapped arguments compile
     * and bind the wrong view.
     */
    public HeaderRowBinding(@NonNull ConstraintLayout root,
                            @NonNull ImageView icon,
                            @NonNull ConstraintLayout container,
                            @NonNull RelativeLayout overlay,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.overlay = overlay;
        this.titleText = titleText;
        this.subtitle = subtitle;
    }
}
