package app.payment.callbacks

import android.content.Intent
import android.view.View
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment

/**
 * Shares the payment link of an order created in share-link mode. OrderResourceObserver keeps the
 * link in the fragment's couponCode before it sets this listener on the share button.
 */
class OrderLinkClickListener(private val fragment: CheckoutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, fragment.couponCode)
        }
        fragment.startActivity(Intent.createChooser(intent, "Share payment link"))
    }
}
