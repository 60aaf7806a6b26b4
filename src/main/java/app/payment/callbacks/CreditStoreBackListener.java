/*
 * Acts as the back button of the credit store. A tap calls navigateUp on the controller that hosts
 * the store fragment, returning to the screen above it in the navigation graph. findNavController
 * throws if the fragment is not inside a navigation host, so the tap must come while the store is
 * shown there.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.payment.fragments.sp.CreditStoreFragment;


public final class CreditStoreBackListener implements View.OnClickListener {
    public final CreditStoreFragment fragment;

    public CreditStoreBackListener(CreditStoreFragment creditStoreFragment) {
        this.fragment = creditStoreFragment;
    }

    public final void onClick(View view) {
        CreditStoreFragment creditStoreFragment = this.fragment;
        int defaultTab = CreditStoreFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(creditStoreFragment, "this$0");
        Intrinsics.checkNotNullParameter(creditStoreFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(creditStoreFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
