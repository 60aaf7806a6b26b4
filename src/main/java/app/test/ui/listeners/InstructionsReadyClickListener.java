/*
 * On click, posts true to the view model's errorLiveData and then dismisses the instructions
 * dialog. setValue delivers to active observers at once on the main thread, so they run before the
 * dismiss.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.InstructionsDialog;

import app.test.data.TestViewModel;

public final class InstructionsReadyClickListener implements View.OnClickListener {
    public final InstructionsDialog instructionsDialog;

    public InstructionsReadyClickListener(InstructionsDialog instructionsDialog) {
        this.instructionsDialog = instructionsDialog;
    }

    @Override
    public final void onClick(View v) {
        InstructionsDialog this$0 = this.instructionsDialog;
        this$0.getKoinViewModel().errorLiveData.setValue(Boolean.TRUE);
        this$0.dismiss();
    }
}
