package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a two-panel layout.
 */
public final class DualPanelBinding {
    /**
     * Only the two panels are kept. The root and the button passed to the constructor are accepted
     * but not stored.
     */
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    public DualPanelBinding(@NonNull ConstraintLayout root,
                            @NonNull Button button,
                            @NonNull LinearLayout leftPanel,
                            @NonNull LinearLayout rightPanel) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
