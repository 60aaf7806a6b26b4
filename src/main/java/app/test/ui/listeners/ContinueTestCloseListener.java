package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.ContinueTestBottomSheet;

public final class ContinueTestCloseListener implements View.OnClickListener {
    public final ContinueTestBottomSheet bottomSheet;

    public ContinueTestCloseListener(ContinueTestBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        // Close only calls P1(); unlike the continue button, it sets no flag on the view model.
        f.k.a.d.i.e this$0 = this.bottomSheet;
        this$0.P1();
    }
}
