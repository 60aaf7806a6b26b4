package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a screen with a single RecyclerView container.
 */
public final class RecyclerBinding2 {
    /**
     * Only the list is kept. The root ConstraintLayout is not stored.
     */
    @NonNull
    public final RecyclerView list;

    public RecyclerBinding2(@NonNull ConstraintLayout root,
                            @NonNull RecyclerView list) {
        this.list = list;
    }
}
