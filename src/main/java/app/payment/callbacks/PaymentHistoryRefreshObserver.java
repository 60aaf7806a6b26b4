/*
 * Observes a payment history refresh result. When a Success arrives, it reloads the history list
 * through the fragment's adapter and clears createOrderResult on the payment view model held by
 * MainActivity. Every other state is ignored.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import com.app.rendalix.MainActivity;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.PaymentHistoryFragment;

import app.payment.listeners.PaymentHistoryAdapter;
import app.ui.helpers.UiHelpers;


public final class PaymentHistoryRefreshObserver implements Observer {
    public final PaymentHistoryFragment fragment;

    @Override
    public final void onChanged(Object resource) {
        PaymentHistoryFragment fragment = this.fragment;
        Resource resource2 = (Resource) resource;
        int defaultPosition = PaymentHistoryFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource2 instanceof Resource.Success) {
            PaymentHistoryAdapter adapter = fragment.adapter;
            // A null adapter means the fragment's adapter was never set. That raises an
            // uninitialised-property error instead of refreshing.
            if (adapter != null) {
                // The list reloads before the order result is cleared, so both steps run only when
                // the adapter exists.
                adapter.refresh();
                // Handled: a checkout opened later (Repeat) must not take this payment for its own.
                UiHelpers.resetValue(((MainActivity) fragment.requireActivity()).getPaymentViewModel().createOrderResult);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    public PaymentHistoryRefreshObserver(PaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
