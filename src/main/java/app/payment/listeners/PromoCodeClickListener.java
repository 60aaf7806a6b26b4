/*
 * Click handler for one coupon row: it forwards the PromoCode captured at construction to the
 * listener of the owning CouponAdapter.
 */
package app.payment.listeners;

import android.view.View;

import com.app.rendalix.ui.payment.models.PromoCode;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final CouponAdapter owner;
    public final PromoCode promoCode;

    public PromoCodeClickListener(CouponAdapter owner, PromoCode promoCode) {
        this.owner = owner;
        this.promoCode = promoCode;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getListener().onPromoSelected(this.promoCode);
    }
}
