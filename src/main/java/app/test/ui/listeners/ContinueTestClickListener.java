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
        // P1() runs before the start flag is set on the view model, which viewModelLazy resolves
        // at click time.
        this$0.P1();
        ((TestViewModel) this$0.viewModelLazy.getValue()).startTestLiveData.j(Boolean.TRUE);
    }
}
