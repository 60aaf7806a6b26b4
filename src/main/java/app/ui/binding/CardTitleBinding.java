/*
 * Binds a card layout whose title is exposed under two names. bind looks up the card, an inner
 * ConstraintLayout, a guideline and the title TextView by id in that order, and throws naming the
 * first one absent. The card and guideline are required but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.rendalix.R;

/**
 * Binding for a card that shows a title.
 */
public final class CardTitleBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView titleText;

    public final TextView tvTitle;

    public CardTitleBinding(@NonNull ConstraintLayout root,
                            @NonNull CardView card,
                            @NonNull ConstraintLayout content,
                            @NonNull Guideline guideline7,
                            @NonNull TextView titleText) {
        this.root = root;
        this.content = content;
        this.titleText = titleText;
        this.tvTitle = titleText;
    }

    @NonNull
    public static CardTitleBinding bind(@NonNull View view) {
        // Each id is set before its lookup, so the throw after the nested checks names the view
        // that was not found.
        int id = R.id.cardView;
        CardView card = view.findViewById(id);
        if (card != null) {
            id = R.id.constraintLayout;
            ConstraintLayout content = view.findViewById(id);
            if (content != null) {
                id = R.id.guideline7;
                Guideline guideline7 = view.findViewById(id);
                if (guideline7 != null) {
                    id = R.id.tvTitle;
                    TextView titleText = view.findViewById(id);
                    if (titleText != null) {
                        // The root must itself be a ConstraintLayout for this cast to succeed.
                        return new CardTitleBinding((ConstraintLayout) view, card, content, guideline7, titleText);
                    }
                }
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
