package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding for a layout with a single ImageView.
 */
public final class ImageOnlyBinding {
    @NonNull
    public final ImageView image;

    /**
     * The root itself is the image. No child lookup happens.
     */
    public ImageOnlyBinding(@NonNull ImageView root) {
        this.image = root;
    }
}
