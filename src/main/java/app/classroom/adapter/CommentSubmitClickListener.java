/*
 * Click handler that asks a comment listener to open a link. It pairs the captured text with
 * whatever the binding's subtitle shows at the moment of the tap. The subtitle is read on each
 * click, so a change made to it after construction is what gets sent.
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.binding.PdfPageBinding;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentListener commentListener;
    public final PdfPageBinding binding;
    public final String text;

    public CommentSubmitClickListener(CommentAdapter.CommentListener commentListener, String text, PdfPageBinding binding) {
        this.commentListener = commentListener;
        this.text = text;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentListener commentListener = this.commentListener;
        String str = this.text;
        PdfPageBinding pdfPageBinding = this.binding;
        Intrinsics.checkNotNullParameter(str, "$s");
        Intrinsics.checkNotNullParameter(pdfPageBinding, "$this_apply");
        // A null listener makes the click do nothing, but the text and the binding must still be
        // non-null or the checks above throw first.
        if (commentListener != null) {
            commentListener.onLinkOpen(str, pdfPageBinding.subtitle.getText().toString());
        }
    }
}
