/*
 * Switches the doubts panel between a remaining-doubts text and a doubts button based on the
 * observed count.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtsRemainingObserver implements Observer {
    public final DashboardFragment fragment;

    public DoubtsRemainingObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // The count must be non-null; a null value fails here before any view changes.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // A count above zero shows, for example, "You have 3 Doubts Remaining" and hides the
        // button. Zero or a negative count hides the text and shows the button instead.
        if (num.intValue() > 0) {
            dashboardFragment.getBinding().doubtsLayout.doubtsRemainingText.setVisibility(View.VISIBLE);
            dashboardFragment.getBinding().doubtsLayout.doubtsButton.setVisibility(View.GONE);
            dashboardFragment.getBinding().doubtsLayout.doubtsRemainingText.setText("You have " + num + " Doubts Remaining");
            return;
        }
        dashboardFragment.getBinding().doubtsLayout.doubtsRemainingText.setVisibility(View.GONE);
        dashboardFragment.getBinding().doubtsLayout.doubtsButton.setVisibility(View.VISIBLE);
        // A new dialog listener is attached each time this branch runs, replacing any earlier one
        // on the button.
        dashboardFragment.getBinding().doubtsLayout.doubtsButton.setOnClickListener(new DoubtsDialogClickListener(dashboardFragment));
    }
}
