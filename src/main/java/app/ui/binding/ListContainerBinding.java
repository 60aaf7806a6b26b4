/*
 * Keeps the root ConstraintLayout and a RecyclerView out of the eight views its constructor takes;
 * there is no lookup here.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout with a nested list container.
 */
public final class ListContainerBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    /**
     * container, both icons and the three TextViews are only accepted. The list is the fifth
     * argument and the only child stored.
     */
    public ListContainerBinding(@NonNull ConstraintLayout root,
                                @NonNull ConstraintLayout container,
                                @NonNull ImageView icon,
                                @NonNull ImageView extraIcon,
                                @NonNull RecyclerView list,
                                @NonNull TextView footer,
                                @NonNull TextView header,
                                @NonNull TextView title) {
        this.root = root;
        this.list = list;
    }
}
