/*
 * Binds the earn-credits layout, a scrolling root that holds nine credit card views, and turns
 * each of them into its own CreditCardBinding. inflate builds the tree from fragment_earn_credit
 * and hands the root to bind. bind finds each card container by id and binds it, and only after
 * all nine succeed does it run the constructor. The invite card and the five social cards can each
 * be reached under two names that hold the same binding object, while the three watch-video cards
 * have one name each. A card that is not found stops binding with an exception naming that card's
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import com.app.rendalix.R;

/**
 * Binding for fragment_earn_credit.xml: the earn-credits tasks, one credit card each.
 */
public final class FragmentEarnCreditsBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final CreditCardBinding inviteCard;
    @NonNull
    public final CreditCardBinding playstoreCard;
    @NonNull
    public final CreditCardBinding telegramCard;
    @NonNull
    public final CreditCardBinding facebookCard;
    @NonNull
    public final CreditCardBinding instagramCard;
    @NonNull
    public final CreditCardBinding youtubeCard;
    @NonNull
    public final CreditCardBinding watchOneVideoCard;
    @NonNull
    public final CreditCardBinding watchFiveVideosCard;
    @NonNull
    public final CreditCardBinding watchTenVideosCard;
    /** The same cards under the names the earn-credits page reads. */
    @NonNull
    public final CreditCardBinding cardInvite;
    @NonNull
    public final CreditCardBinding cardPlaystore;
    @NonNull
    public final CreditCardBinding cardTelegram;
    @NonNull
    public final CreditCardBinding cardFacebook;
    @NonNull
    public final CreditCardBinding cardInstagram;
    @NonNull
    public final CreditCardBinding cardYouTube;

    /**
     * The nine cards are passed by position and share one type, so swapping two arguments still
     * compiles but wires the wrong card to a field.
     */
    public FragmentEarnCreditsBinding(@NonNull NestedScrollView root, @NonNull CreditCardBinding inviteCard, @NonNull CreditCardBinding playstoreCard, @NonNull CreditCardBinding telegramCard, @NonNull CreditCardBinding facebookCard, @NonNull CreditCardBinding instagramCard, @NonNull CreditCardBinding youtubeCard, @NonNull CreditCardBinding watchOneVideoCard, @NonNull CreditCardBinding watchFiveVideosCard, @NonNull CreditCardBinding watchTenVideosCard) {
        this.root = root;
        this.inviteCard = inviteCard;
        this.playstoreCard = playstoreCard;
        this.telegramCard = telegramCard;
        this.facebookCard = facebookCard;
        this.instagramCard = instagramCard;
        this.youtubeCard = youtubeCard;
        this.watchOneVideoCard = watchOneVideoCard;
        this.watchFiveVideosCard = watchFiveVideosCard;
        this.watchTenVideosCard = watchTenVideosCard;
        // Each alias gets the same parameter as its counterpart, so cardInvite == inviteCard, and
        // the same holds for the other five pairs.
        this.cardInvite = inviteCard;
        this.cardPlaystore = playstoreCard;
        this.cardTelegram = telegramCard;
        this.cardFacebook = facebookCard;
        this.cardInstagram = instagramCard;
        this.cardYouTube = youtubeCard;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEarnCreditsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root instead of parent; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_earn_credit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentEarnCreditsBinding bind(@NonNull View view) {
        // id is overwritten before every lookup, so at the throw it holds the id of the card that
        // was not found.
        int id = 0;
        missingId:
        {
            id = R.id.inviteCard;
            View inviteCardView = view.findViewById(id);
            if (inviteCardView == null) break missingId;
            // Each card is bound right after it is found, so any exception from
            // CreditCardBinding.bind leaves this method directly and does not pass through the
            // missing-id message below.
            CreditCardBinding inviteCard = CreditCardBinding.bind(inviteCardView);
            id = R.id.playstoreCard;
            View playstoreCardView = view.findViewById(id);
            if (playstoreCardView == null) break missingId;
            CreditCardBinding playstoreCard = CreditCardBinding.bind(playstoreCardView);
            id = R.id.telegramCard;
            View telegramCardView = view.findViewById(id);
            if (telegramCardView == null) break missingId;
            CreditCardBinding telegramCard = CreditCardBinding.bind(telegramCardView);
            id = R.id.facebookCard;
            View facebookCardView = view.findViewById(id);
            if (facebookCardView == null) break missingId;
            CreditCardBinding facebookCard = CreditCardBinding.bind(facebookCardView);
            id = R.id.instagramCard;
            View instagramCardView = view.findViewById(id);
            if (instagramCardView == null) break missingId;
            CreditCardBinding instagramCard = CreditCardBinding.bind(instagramCardView);
            id = R.id.youtubeCard;
            View youtubeCardView = view.findViewById(id);
            if (youtubeCardView == null) break missingId;
            CreditCardBinding youtubeCard = CreditCardBinding.bind(youtubeCardView);
            // For example, if the first six cards exist but watchOneVideoCard does not, the check
            // below breaks with id set to R.id.watchOneVideoCard, and the last two cards are never
            // looked up.
            id = R.id.watchOneVideoCard;
            View watchOneVideoCardView = view.findViewById(id);
            if (watchOneVideoCardView == null) break missingId;
            CreditCardBinding watchOneVideoCard = CreditCardBinding.bind(watchOneVideoCardView);
            id = R.id.watchFiveVideosCard;
            View watchFiveVideosCardView = view.findViewById(id);
            if (watchFiveVideosCardView == null) break missingId;
            CreditCardBinding watchFiveVideosCard = CreditCardBinding.bind(watchFiveVideosCardView);
            id = R.id.watchTenVideosCard;
            View watchTenVideosCardView = view.findViewById(id);
            if (watchTenVideosCardView == null) break missingId;
            CreditCardBinding watchTenVideosCard = CreditCardBinding.bind(watchTenVideosCardView);
            // The root must be a NestedScrollView, or the cast throws ClassCastException.
            return new FragmentEarnCreditsBinding((NestedScrollView) view, inviteCard, playstoreCard, telegramCard, facebookCard, instagramCard, youtubeCard, watchOneVideoCard, watchFiveVideosCard, watchTenVideosCard);
        }
        // getResourceName turns the id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
