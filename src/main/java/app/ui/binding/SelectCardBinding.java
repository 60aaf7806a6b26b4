package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A selectable card (class or board) of the edit-profile screen.
 */
public final class SelectCardBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final TextView tvTitle;

    /** The same views under the names the Java listeners use. */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialCardView card;

    public SelectCardBinding(@NonNull MaterialCardView root, @NonNull TextView tvTitle) {
        this.cardView = root;
        this.card = root;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static SelectCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_select_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static SelectCardBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            id = R.id.tvTitle;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) break missingId;
            return new SelectCardBinding((MaterialCardView) view, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
