/*
 * Opens a report dialog for the question currently shown. The current index from scoreLiveData
 * selects that question's id. A cancelable dialog built from dialog_report_question then gets a
 * close icon that dismisses it and a submit button that passes the dialog, fragment and id to
 * ReportSubmitClickListener.
 */
package app.test.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.app.rendalix.R;
import com.app.rendalix.ui.test.fragments.TestFragment;
import com.app.rendalix.ui.test.models.QuestionsDetail;
import com.app.rendalix.ui.test.models.TestDetail;
import com.google.android.material.button.MaterialButton;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ReportQuestionClickListener implements View.OnClickListener {
    public final TestFragment fragment;
    public final TestDetail test;

    public ReportQuestionClickListener(TestFragment fragment, TestDetail test) {
        this.fragment = fragment;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        TestFragment this$0 = this.fragment;
        TestDetail test = this.test;
        int i = TestFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(test, "$test");
        Integer currentPos = (Integer) this$0.getViewModel().scoreLiveData.getValue();
        // With no current index there is no question to report, so the tap does nothing.
        if (currentPos == null) {
            return;
        }
        // The index must fall inside the question list; e.g. 3 reports the fourth question.
        int id = ((QuestionsDetail) test.getQuestionsDetail().get(currentPos)).getId();
        Dialog dialog = new Dialog(this$0.requireContext());
        dialog.setContentView(R.layout.dialog_report_question);
        Window window = dialog.getWindow();
        // getWindow can return null, so the background is only set when a window exists.
        if (window != null) {
            UiHelpers.setWindowBackgroundColor(0, window);
        }
        dialog.setCancelable(true);
        ((ImageView) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DialogDismissListener(dialog));
        MaterialButton materialButton = (MaterialButton) dialog.findViewById(R.id.btnSubmit);
        if (materialButton != null) {
            materialButton.setOnClickListener(new ReportSubmitClickListener(dialog, this$0, id));
        }
        dialog.show();
    }
}
