/*
 * Binds a MaterialCardView-rooted layout with one title TextView found under the tvTitle id. bind
 * throws naming that id when the title is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a title card component.
 */
public final class TitleCardBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView titleText;

    /**
     * root is accepted, but only card is stored.
     */
    public TitleCardBinding(@NonNull MaterialCardView root,
                            @NonNull MaterialCardView card,
                            @NonNull TextView titleText) {
        this.card = card;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleCardBinding bind(@NonNull View view) {
        // The root serves as both constructor arguments, so card is the root itself.
        MaterialCardView card = (MaterialCardView) view;
        TextView title = view.findViewById(R.id.tvTitle);
        if (title == null) {
            String missing = view.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new TitleCardBinding(card, card, title);
    }
}
