/*
 * Click handler for a remote-config card in PostAdapter. It forwards only the card's deep link,
 * read when the click happens, to the adapter listener's onCardDeepLinkClick. No null or empty
 * check is made, so whatever getDeepLink returns is passed on.
 */
package app.torlador.adapters;

import android.view.View;

import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CardDeepLinkListener implements View.OnClickListener {
    public final PostAdapter presenter;
    public final CardResponse cardResponse;

    public CardDeepLinkListener(PostAdapter postAdapter, CardResponse cardResponse2) {
        this.presenter = postAdapter;
        this.cardResponse = cardResponse2;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = this.presenter;
        CardResponse cardResponse2 = this.cardResponse;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        Intrinsics.checkNotNullParameter(cardResponse2, "$data");
        postAdapter.listener.onCardDeepLinkClick(cardResponse2.getDeepLink());
    }
}
