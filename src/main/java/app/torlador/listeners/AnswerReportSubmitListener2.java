/*
 * Handles the submit button of an answer report dialog. The reason state comes from the dialog's
 * other listeners through the two Ref holders. The answer's id and the chosen reason go to the
 * fragment's submitReportAnswer. While the free-text option is active, a non-empty typed reason
 * replaces the stored one before submitting. An empty field shows a toast and keeps the dialog
 * open.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnswerReportSubmitListener2 implements View.OnClickListener {
    /**
     * Shared flag that a chip listener sets when the free-text option is checked; it is read at
     * click time, so later chip changes still count.
     */
    public final Ref.BooleanRef isOtherSelected;
    public final TextInputEditText reasonInput;
    /**
     * Shared holder for the current reason; it must hold a String when submit is clicked, because
     * both branches cast it.
     */
    public final Ref.ObjectRef report;
    public final PostDetailFragment fragment;
    public final Answer answer;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef isOtherSelected = this.isOtherSelected;
        AppCompatEditText reasonInput = this.reasonInput;
        Ref.ObjectRef report = this.report;
        PostDetailFragment fragment = this.fragment;
        Answer answer = this.answer;
        Dialog dialog = this.dialog;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(isOtherSelected, "$isOtherSelected");
        Intrinsics.checkNotNullParameter(report, "$report");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(answer, "$answer");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (isOtherSelected.element) {
            CharSequence text = reasonInput.getText();
            Intrinsics.checkNotNull(text);
            Intrinsics.checkNotNullExpressionValue(text, "etReason.text!!");
            // Only a non-empty field is accepted; for example, typing spam gives length 4, so that
            // text is stored in report and submitted, while length 0 falls through to the toast.
            if (text.length() > 0) {
                report.element = String.valueOf(reasonInput.getText());
                fragment.submitReportAnswer(answer.getId(), (String) report.element);
                // The dialog closes only after a submission; the return skips the toast below.
                dialog.dismiss();
                return;
            }
            Toast.makeText(fragment.requireContext(), "Please specify reason to report", Toast.LENGTH_SHORT).show();
        } else {
            // With the free-text option off, whatever reason report holds at this moment is sent
            // unchanged.
            fragment.submitReportAnswer(answer.getId(), (String)report.element);
            dialog.dismiss();
        }
    }

    public AnswerReportSubmitListener2(Ref.BooleanRef isOtherSelected, TextInputEditText reasonInput, Ref.ObjectRef report, PostDetailFragment fragment, Answer answer, Dialog dialog) {
        this.isOtherSelected = isOtherSelected;
        this.reasonInput = reasonInput;
        this.report = report;
        this.fragment = fragment;
        this.answer = answer;
        this.dialog = dialog;
    }
}
