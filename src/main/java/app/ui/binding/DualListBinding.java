/*
 * Keeps two RecyclerViews from a LinearLayout-rooted layout. The root is accepted by the
 * constructor but not stored, so the binding gives no way back to it.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout that contains two RecyclerViews.
 */
public final class DualListBinding {
    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    public DualListBinding(@NonNull LinearLayout root,
                           @NonNull RecyclerView topList,
                           @NonNull RecyclerView bottomList) {
        this.topList = topList;
        this.bottomList = bottomList;
    }
}
