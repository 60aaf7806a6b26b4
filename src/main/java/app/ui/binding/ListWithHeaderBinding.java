/*
 * Keeps the root ConstraintLayout and a RecyclerView. It has no lookup, and the header TextView
 * passed to the constructor is not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a screen with a list and header.
 */
public final class ListWithHeaderBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    /**
     * The third argument is required by the signature only.
     */
    public ListWithHeaderBinding(@NonNull ConstraintLayout root,
                                 @NonNull RecyclerView list,
                                 @NonNull TextView headerText) {
        this.root = root;
        this.list = list;
    }
}
