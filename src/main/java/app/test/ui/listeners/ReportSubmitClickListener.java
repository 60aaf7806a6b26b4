/*
 * Collects the ticked reasons from the report dialog's four checkboxes, joins them with commas,
 * and sends them with the question id to the test view model's reportQuestion. It then shows a
 * thank-you toast and closes the dialog.
 */
package app.test.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.app.rendalix.R;
import com.app.rendalix.ui.test.fragments.TestFragment;

import java.util.ArrayList;
import java.util.List;

import app.test.data.TestViewModel;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TestFragment fragment;
    public final int questionId;

    public ReportSubmitClickListener(Dialog dialog, TestFragment fragment, int questionId) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.questionId = questionId;
    }

    @Override
    public final void onClick(View v) {
        Dialog $dialog = this.dialog;
        TestFragment this$0 = this.fragment;
        int questionId = this.questionId;

        // Reasons are added in a fixed order (missing option, missing image, spelling, incorrect
        // question), whatever order the boxes were ticked in.
        List<String> reasons = new ArrayList<>();

        // A checkbox missing from the dialog layout counts as unticked instead of throwing.
        CheckBox checkBox = $dialog.findViewById(R.id.cbMissingOption);

        if (checkBox == null ? false : checkBox.isChecked()) {
            reasons.add("Missing Option");
        }

        CheckBox checkBox2 = $dialog.findViewById(R.id.cbMissingImage);

        if (checkBox2 == null ? false : checkBox2.isChecked()) {
            reasons.add("Missing Image");
        }

        CheckBox checkBox3 = $dialog.findViewById(R.id.cbSpellMistake);

        if (checkBox3 == null ? false : checkBox3.isChecked()) {
            reasons.add("Spelling Mistakes");
        }

        CheckBox checkBox4 = $dialog.findViewById(R.id.cbIncorrectQue);

        if (checkBox4 == null ? false : checkBox4.isChecked()) {
            reasons.add("Incorrect Question");
        }


        // With no reason ticked, only a prompt is shown, nothing is sent and the dialog stays
        // open.
        if (reasons.isEmpty()) {
            Toast.makeText(this$0.requireContext(), "Please select the reason", Toast.LENGTH_SHORT).show();
            return;
        } else {
            TestViewModel testViewModel = this$0.getViewModel();
            // For example, ticking the image and spelling boxes sends "Missing Image,Spelling
            // Mistakes"; a single reason is sent with no comma.
            String report = TextUtils.join(",", reasons);
            testViewModel.reportQuestion(questionId, report);
            Toast.makeText(this$0.requireContext(), "Your report is submitted. Thank you.", Toast.LENGTH_SHORT).show();
        }
        // Reached only after a submit, because the empty case returns first.
        $dialog.dismiss();
    }
}
