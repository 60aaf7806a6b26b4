package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding for a layout with a single button and an icon.
 */
public final class ButtonOnlyBinding {
    /**
     * Only the button is kept. The root frame and the icon are not stored.
     */
    @NonNull
    public final Button button;

    public ButtonOnlyBinding(@NonNull FrameLayout root,
                             @NonNull Button button,
                             @NonNull ImageView icon) {
        this.button = button;
    }
}
