package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a detailed card with avatar and text.
 */
public final class CardDetailBinding {
    /**
     * card and root are separate parameters here. innerCard, avatar, name and action are accepted
     * but not stored.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitle;

    /**
     * The title parameter becomes titleText. Four TextViews in a row means their order must match
     * callers exactly.
     */
    public CardDetailBinding(@NonNull CardView card,
                             @NonNull ConstraintLayout root,
                             @NonNull CardView innerCard,
                             @NonNull CircleImageView avatar,
                             @NonNull TextView name,
                             @NonNull TextView action,
                             @NonNull TextView title,
                             @NonNull TextView subtitle) {
        this.card = card;
        this.root = root;
        this.titleText = title;
        this.subtitle = subtitle;
    }
}
