/*
 * Submits a post report from the report dialog through the fragment's submitReportFromBottom. It
 * reads holders shared with the reason chips. A selected free-text option requires typed text,
 * which becomes the reason and is written back to the holder. Otherwise the holder's current
 * reason is sent. The dialog closes after each submission.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostReportSubmitListener implements View.OnClickListener {
    public final PostDetailFragment fragment;
    public final Dialog dialog;
    public final ObjectRef<String> report;
    public final Post post;
    public final TextInputEditText reasonInput;
    public final BooleanRef isOtherSelected;

    public PostReportSubmitListener(BooleanRef booleanReff, TextInputEditText textInputEditText, ObjectRef<String> objectReff, PostDetailFragment postDetailFragment, Post post, Dialog dialog) {
        this.isOtherSelected = booleanReff;
        this.reasonInput = textInputEditText;
        this.report = objectReff;
        this.fragment = postDetailFragment;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef booleanReff = this.isOtherSelected;
        AppCompatEditText appCompatEditText = this.reasonInput;
        ObjectRef<String> objectReff = this.report;
        PostDetailFragment postDetailFragment = this.fragment;
        Post post = this.post;
        Dialog dialog = this.dialog;
        int NO_RESULT = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(booleanReff, "$isOtherSelected");
        Intrinsics.checkNotNullParameter(objectReff, "$report");
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // An empty typed reason shows a toast and keeps the dialog open so the field can be
        // filled. For example, typing "duplicate" sends "duplicate".
        if (booleanReff.element) {
            CharSequence text = appCompatEditText.getText();
            Intrinsics.checkNotNull(text);
            if (text.length() > 0) {
                objectReff.element = String.valueOf(appCompatEditText.getText());
                postDetailFragment.submitReportFromBottom(post.getId(), objectReff.element);
                dialog.dismiss();
                return;
            }
            Toast.makeText(postDetailFragment.requireContext(), "Please specify reason to report", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the free-text option, the holder holds the last chip reason chosen, or whatever
        // default the dialog set when it was built.
        postDetailFragment.submitReportFromBottom(post.getId(), objectReff.element);
        dialog.dismiss();
    }
}
