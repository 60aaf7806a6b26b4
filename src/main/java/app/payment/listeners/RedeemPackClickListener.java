/*
 * Click handler for an unlimited doubt pack row: it stores the clicked position as the adapter's
 * selection, redraws the list, and reports the pack with a display label to the adapter's
 * listener.
 */
package app.payment.listeners;

import android.view.View;

import com.app.rendalix.ui.payment.models.Redeem;

public final class RedeemPackClickListener implements View.OnClickListener {
    public final UnlimitedDoubtPackAdapter owner;
    public final int position;
    public final Redeem pack;

    public RedeemPackClickListener(UnlimitedDoubtPackAdapter owner, int position, Redeem pack) {
        this.owner = owner;
        this.position = position;
        this.pack = pack;
    }

    @Override
    public final void onClick(View view) {
        // Remember the chosen pack and redraw the list to show the selection
        this.owner.setSelectedPosition(this.position);
        this.owner.notifyDataSetChanged();
        // Example: an unlimited duration of "30 days" gives "Unlimited Doubts for 30 days"; with
        // no duration, a value of 50 gives "50 Doubt Credits".
        this.owner.getListener().onPackSelected(this.pack,
                this.pack.getUnlimitedDuration() != null ? "Unlimited Doubts for " + this.pack.getUnlimitedDuration()
                : this.pack.getValue() + " Doubt Credits");
    }
}
