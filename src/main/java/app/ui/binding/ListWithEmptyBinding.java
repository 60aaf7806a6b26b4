package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a RecyclerView with an empty-state label.
 */
public final class ListWithEmptyBinding {
    /**
     * All three arguments are stored, the root included, so callers can reach the list and the
     * empty-state label together.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    public ListWithEmptyBinding(@NonNull ConstraintLayout root,
                                @NonNull RecyclerView list,
                                @NonNull TextView emptyText) {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }
}
