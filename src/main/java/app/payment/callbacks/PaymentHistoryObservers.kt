package app.payment.callbacks

import androidx.fragment.app.Fragment
import com.app.rendalix.ui.payment.fragments.sp.PaymentHistoryFragment

/**
 * Let Kotlin callers name the fragment argument of the repeat-payment observers (the Java
 * constructors take no named arguments).
 */
fun PaymentHistoryRedeemObserver(fragment: Fragment, packId: Int, type: String?): PaymentHistoryRedeemObserver =
    PaymentHistoryRedeemObserver(fragment as PaymentHistoryFragment, packId, type)

fun PaymentHistoryPackObserver(fragment: Fragment, packId: Int, type: String?): PaymentHistoryPackObserver =
    PaymentHistoryPackObserver(fragment as PaymentHistoryFragment, packId, type)
