/*
 * Click handler that moves from the credit store screen to the payment history screen. On click it
 * finds the navigation controller that hosts the stored fragment and asks UiHelpers to follow the
 * store-to-history action with no arguments.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.payment.fragments.sp.CreditStoreFragment;


public final class CreditStoreHistoryClickListener implements View.OnClickListener {
    public final CreditStoreFragment fragment;

    @Override
    public final void onClick(View view) {
        CreditStoreFragment fragment = this.fragment;
        int DEFAULT_TAB = CreditStoreFragment.DEFAULT_TAB;
        // A null fragment fails this Kotlin null check and throws before any navigation is
        // attempted.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        // findNavController looks upward from the fragment for its NavHostFragment, so the click
        // must come while the fragment sits in that host.
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        UiHelpers.navigate(controller, R.id.action_creditStoreFragment_to_paymentHistoryFragment, null);
    }

    public CreditStoreHistoryClickListener(CreditStoreFragment fragment) {
        this.fragment = fragment;
    }
}
