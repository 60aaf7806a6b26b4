package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout that contains only a RecyclerView.
 */
public final class ListOnlyBinding {
    /**
     * Only the list is kept. The root ConstraintLayout is not stored.
     */
    @NonNull
    public final RecyclerView list;

    public ListOnlyBinding(@NonNull ConstraintLayout root,
                           @NonNull RecyclerView list) {
        this.list = list;
    }
}
