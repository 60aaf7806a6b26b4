package app.test.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.app.rendalix.ui.test.fragments.ContinueTestBottomSheet;

public final class ContinueTestCloseListener implements View.OnClickListener {
    public final ContinueTestBottomSheet bottomSheet;

    public ContinueTestCloseListener(ContinueTestBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        // Close only calls dismiss(); unlike the continue button, it sets no flag on the view model.
        BottomSheetDialogFragment this$0 = this.bottomSheet;
        this$0.dismiss();
    }
}
