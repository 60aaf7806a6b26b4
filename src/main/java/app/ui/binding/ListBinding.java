package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding whose only exposed view is the RecyclerView.
 */
public final class ListBinding {
    public final RecyclerView recyclerView;

    public ListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
