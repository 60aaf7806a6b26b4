/*
 * Handles the enroll tap on the dashboard by choosing one of three outcomes from the fragment's
 * cached batch pack status. With no status it opens the batch list. A paid pack, or one whose
 * trial deadline is absent or not negative, opens the batch dashboard with the batch section and
 * status as arguments. Otherwise it shows a pay dialog. The status is read from the fragment at
 * click time, so it reflects whatever BatchStatusObserver last stored there.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BatchEnrollClickListener implements View.OnClickListener {
    /**
     * Fragment whose batchPackStatus, batchSection and navigation host are read on each click.
     */
    public final DashboardFragment fragment;

    public BatchEnrollClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // A null status means nothing has been stored or the last load failed, so the user is sent
        // to pick a batch.
        if (dashboardFragment.batchPackStatus == null) {
            Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(dashboardFragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            navController.navigate(R.id.action_dashboardFragment_to_batchesFragment, null, null);
        } else if (dashboardFragment.batchPackStatus.getPaid() != null && dashboardFragment.batchPackStatus.getPaid().booleanValue()) {
            Toast.makeText(dashboardFragment.requireContext(), "Already enrolled", Toast.LENGTH_SHORT).show();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("batchData", dashboardFragment.batchSection);
            bundle2.putParcelable("userEnrolled", dashboardFragment.batchPackStatus);
            Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
            NavController navController2 = NavHostFragment.findNavController(dashboardFragment);
            Intrinsics.checkNotNullExpressionValue(navController2, "NavHostFragment.findNavController(this)");
            navController2.navigate(R.id.batchesDashBoardFragment, bundle2, null);
        } else if (dashboardFragment.batchPackStatus.getTrail_deadline() == null || dashboardFragment.batchPackStatus.getTrail_deadline().intValue() >= 0) {
            Toast.makeText(dashboardFragment.requireContext(), "Already enrolled", Toast.LENGTH_SHORT).show();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelable("batchData", dashboardFragment.batchSection);
            bundle3.putParcelable("userEnrolled", dashboardFragment.batchPackStatus);
            Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
            NavController navController3 = NavHostFragment.findNavController(dashboardFragment);
            Intrinsics.checkNotNullExpressionValue(navController3, "NavHostFragment.findNavController(this)");
            navController3.navigate(R.id.batchesDashBoardFragment, bundle3, null);
        } else {
            // Only an unpaid pack with a negative trial deadline reaches this branch.
            Dialog dialog = new Dialog(dashboardFragment.requireContext());
            dialog.setContentView(R.layout.layout_batch_not_paid);
            Window window = dialog.getWindow();
            if (window != null) {
                UiHelpers.setWindowBackground(0, window);
            }
            MaterialButton materialButton = (MaterialButton) dialog.findViewById(R.id.payBtn);
            ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.btnClose);
            Double price = dashboardFragment.batchPackStatus.getPrice();
            // Price must be set for this branch; a null price makes checkNotNull throw before the
            // dialog is shown.
            Intrinsics.checkNotNull(price);
            // The Double is appended in its default string form, so a price of 499.0 gives the
            // label "Pay 499.0".
            materialButton.setText(Intrinsics.stringPlus("Pay ", price));
            // The checkout listener receives the dialog as well as the fragment, while the close
            // button is given only the dialog to dismiss.
            materialButton.setOnClickListener(new BatchPackCheckoutClickListener(dashboardFragment, dialog));
            imageButton.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }
}
