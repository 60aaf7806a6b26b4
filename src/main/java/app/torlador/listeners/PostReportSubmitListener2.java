/*
 * Handles the submit button of a post report dialog shown from the post list fragment. It reads
 * the reason holder and the free-text flag that the dialog's chip listener shares. Then it calls
 * the fragment's reportPost with the post id and the chosen reason. With the flag on, a non-empty
 * typed reason replaces the stored one, while an empty field shows a toast and keeps the dialog
 * open.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;
import com.app.rendalix.ui.torlador.models.post.Post;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostReportSubmitListener2 implements View.OnClickListener {
    /**
     * Shared flag for the free-text option; it is read at click time, so the last chip choice
     * decides the branch.
     */
    public final Ref.BooleanRef isOtherSelected;
    public final TextInputEditText reasonInput;
    /**
     * Shared reason holder; both branches cast it to String, so it must hold a String when submit
     * is clicked.
     */
    public final Ref.ObjectRef report;
    public final TorlaDorFragment fragment;
    public final Post post;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef isOtherSelected = this.isOtherSelected;
        AppCompatEditText reasonInput = this.reasonInput;
        Ref.ObjectRef report = this.report;
        TorlaDorFragment fragment = this.fragment;
        Post post = this.post;
        Dialog dialog = this.dialog;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(isOtherSelected, "$isOtherSelected");
        Intrinsics.checkNotNullParameter(report, "$report");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (isOtherSelected.element) {
            CharSequence text = reasonInput.getText();
            Intrinsics.checkNotNull(text);
            Intrinsics.checkNotNullExpressionValue(text, "etReason.text!!");
            // A typed reason is accepted only if it is non-empty; for example, a field of length 0
            // skips to the toast, and the typed text is stored in report before it is sent.
            if (text.length() > 0) {
                report.element = String.valueOf(reasonInput.getText());
                fragment.reportPost(post.getId(), (String) report.element);
                // The dialog closes only after reportPost is called; the return keeps the toast
                // from showing.
                dialog.dismiss();
                return;
            }
            Toast.makeText(fragment.requireContext(), "Please specify reason to report", Toast.LENGTH_SHORT).show();
        } else {
            // With the free-text option off, the reason currently in report, such as the last chip
            // label, is sent unchanged.
            fragment.reportPost(post.getId(), (String)report.element);
            dialog.dismiss();
        }
    }

    public PostReportSubmitListener2(Ref.BooleanRef isOtherSelected, TextInputEditText reasonInput, Ref.ObjectRef report, TorlaDorFragment fragment, Post post, Dialog dialog) {
        this.isOtherSelected = isOtherSelected;
        this.reasonInput = reasonInput;
        this.report = report;
        this.fragment = fragment;
        this.post = post;
        this.dialog = dialog;
    }
}
