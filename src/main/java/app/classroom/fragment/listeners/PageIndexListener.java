/*
 * PDF page-change callback that writes a one-based page counter into the fragment's title text.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;

import app.ui.binding.QuizBinding;

public final class PageIndexListener implements OnPageChangeListener {
    public final UploadConfirmationFragment fragment;

    public PageIndexListener(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void onPageChanged(int i, int i2) {
        QuizBinding quizBinding = this.fragment.binding;
        Intrinsics.checkNotNull(quizBinding);
        // The page index arrives zero-based, so one is added: page 0 of 12 shows "1/12", and the
        // last page, 11, shows "12/12".
        quizBinding.titleText.setText(((i + 1) + "/") + i2);
    }
}
