/*
 * PDF load callback that makes the page counter text visible once a document has finished loading.
 * Only the visibility changes here; the counter's text is written by the page-change callback.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import android.view.View;

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;

import app.ui.binding.QuizBinding;

public final class PageCountVisibilityListener implements OnLoadCompleteListener {
    public final UploadConfirmationFragment fragment;

    public PageCountVisibilityListener(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void loadComplete(int i) {
        QuizBinding quizBinding = this.fragment.binding;
        // The fragment's binding must still exist when loading completes. If the load finishes
        // after the view has been destroyed, this check throws.
        Intrinsics.checkNotNull(quizBinding);
        View view = quizBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvPageCount");
        view.setVisibility(View.VISIBLE);
    }
}
