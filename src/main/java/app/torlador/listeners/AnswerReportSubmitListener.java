/*
 * Submits an answer report from the report dialog once a reason is settled. It reads the holders
 * shared with the chip listener. When the free-text option is selected, the typed text becomes the
 * reason and is written back to the holder. Otherwise the holder's current chip reason is sent as
 * is. The fragment submits the report with the answer id, then the dialog closes.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AnswerReportSubmitListener implements View.OnClickListener {
    public final AnswerDetailFragment fragment;
    public final Dialog dialog;
    public final ObjectRef<String> report;
    public final Answer answer;
    public final TextInputEditText reasonInput;
    /**
     * Set by the chip listener when the free-text option is chosen; it decides whether typed text
     * is required before sending.
     */
    public final BooleanRef isOtherSelected;

    public AnswerReportSubmitListener(BooleanRef booleanReff, TextInputEditText textInputEditText, ObjectRef<String> objectReff, AnswerDetailFragment answerDetailFragment, Answer answer, Dialog dialog) {
        this.isOtherSelected = booleanReff;
        this.reasonInput = textInputEditText;
        this.report = objectReff;
        this.fragment = answerDetailFragment;
        this.answer = answer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef booleanReff = this.isOtherSelected;
        AppCompatEditText appCompatEditText = this.reasonInput;
        ObjectRef<String> objectReff = this.report;
        AnswerDetailFragment answerDetailFragment = this.fragment;
        Answer answer = this.answer;
        Dialog dialog = this.dialog;
        int defaultSlot = AnswerDetailFragment.defaultSlot;
        Intrinsics.checkNotNullParameter(booleanReff, "$isOtherSelected");
        Intrinsics.checkNotNullParameter(objectReff, "$report");
        Intrinsics.checkNotNullParameter(answerDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(answer, "$answer");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // With the free-text option selected, an empty field shows a toast and keeps the dialog
        // open. For example, typing "spam" sends "spam" and stores it in the shared holder.
        if (booleanReff.element) {
            CharSequence text = appCompatEditText.getText();
            Intrinsics.checkNotNull(text);
            if (text.length() > 0) {
                objectReff.element = String.valueOf(appCompatEditText.getText());
                answerDetailFragment.submitReport(answer.getId(), objectReff.element);
                dialog.dismiss();
                return;
            }
            Toast.makeText(answerDetailFragment.requireContext(), "Please specify reason to report", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the free-text option, the holder's reason is sent: the last chip chosen, or the
        // default set when the dialog was built.
        answerDetailFragment.submitReport(answer.getId(), objectReff.element);
        dialog.dismiss();
    }
}
