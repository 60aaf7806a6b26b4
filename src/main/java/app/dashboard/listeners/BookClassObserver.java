/*
 * Reacts to whether a class is taken by setting the book button's label and wiring it to open the
 * info screen. The label is set when taken is true, or when it is false and the payment view model
 * holds a positive class credit count. The click listener is set in every case.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BookClassObserver implements Observer {
    public final DashboardFragment fragment;

    public BookClassObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // The observed value must be non-null; a null value fails here before any view changes.
        Intrinsics.checkNotNullExpressionValue(bool, "taken");
        if (!bool.booleanValue()) {
            // getValue is cast to Number and unboxed, so class credits must already hold a value
            // when this branch runs.
            if (((Number) dashboardFragment.getPaymentViewModel().getClassCredits().getValue()).intValue() > 0) {
                dashboardFragment.getBinding().bookClassButton.setText("Book A Class Now");
            }
        } else {
            dashboardFragment.getBinding().bookClassButton.setText("Book A Class Now");
        }
        dashboardFragment.getBinding().bookClassButton.setOnClickListener(new MitaLorInfoClickListener(dashboardFragment));
    }
}
