package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a root-only layout with a title view.
 */
public final class RootOnlyBinding {
    /**
     * Only the root is kept. titleText is accepted but not stored.
     */
    @NonNull
    public final ConstraintLayout root;

    public RootOnlyBinding(@NonNull ConstraintLayout root,
                           @NonNull TextView titleText) {
        this.root = root;
    }
}
