/*
 * Holds one RecyclerView that the caller passes in; the parent layout argument is not stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 {

    public final RecyclerView list;

    public RecyclerListBinding2(ConstraintLayout parent, RecyclerView list) {
        this.list = list;
    }
}
