package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.ContinueTestBottomSheet;

import app.test.data.TestViewModel;

public final class ContinueTestClickListener implements View.OnClickListener {
    public final ContinueTestBottomSheet bottomSheet;

    public ContinueTestClickListener(ContinueTestBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        ContinueTestBottomSheet this$0 = this.bottomSheet;
        // dismiss() runs before the flag is set on the view model, which getViewModel resolves
        // at click time.
        this$0.dismiss();
        this$0.getViewModel().finishedLiveData.setValue(Boolean.TRUE);
    }
}
