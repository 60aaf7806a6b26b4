/*
 * Click handler that reports the row's position to the adapter's listener. The position is looked
 * up in the adapter's current list by equality, not stored at bind time.
 */
package app.payment.listeners;

import android.view.View;

import com.app.rendalix.ui.payment.models.Redeem;

public final class RedeemClickListener implements View.OnClickListener {
    public final RedeemCardAdapter owner;
    public final Redeem redeem;

    public RedeemClickListener(RedeemCardAdapter owner, Redeem redeem) {
        this.owner = owner;
        this.redeem = redeem;
    }

    @Override
    public final void onClick(View view) {
        // With two equal entries the first index wins; an entry no longer in the list gives -1.
        this.owner.getListener().onRedeemSelected(this.owner.getList().indexOf(this.redeem));
    }
}
