package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.InstructionsDialog;

import app.test.data.TestViewModel;

public final class InstructionsStartClickListener implements View.OnClickListener {
    public final InstructionsDialog instructionsDialog;

    public InstructionsStartClickListener(InstructionsDialog instructionsDialog) {
        this.instructionsDialog = instructionsDialog;
    }

    @Override
    public final void onClick(View v) {
        InstructionsDialog this$0 = this.instructionsDialog;
        // Here dismiss() runs before the flag is set; InstructionsReadyClickListener sets its flag
        // first and then calls dismiss().
        this$0.dismiss();
        this$0.getKoinViewModel().finishedLiveData.setValue(Boolean.TRUE);
    }
}
