package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a header plus RecyclerView layout.
 */
public final class ListHeaderBinding {
    /**
     * Only the list and the header are stored. The root, both guidelines and the card view are
     * accepted but not kept.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView header;

    public ListHeaderBinding(@NonNull ConstraintLayout root,
                             @NonNull Guideline guideline4,
                             @NonNull Guideline guideline5,
                             @NonNull CardView cardView,
                             @NonNull RecyclerView list,
                             @NonNull TextView header) {
        this.list = list;
        this.header = header;
    }
}
