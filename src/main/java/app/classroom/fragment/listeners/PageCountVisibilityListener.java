package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;

import app.ui.binding.QuizBinding;

/**
 * Makes the page counter text visible whenever this callback fires; it never hides it.
 */
public final class PageCountVisibilityListener implements f.j.a.a.i.d {
    public final UploadConfirmationFragment fragment;

    public PageCountVisibilityListener(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void a(int i) {
        QuizBinding quizBinding = this.fragment.binding;
        Intrinsics.checkNotNull(quizBinding);
        View view = quizBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvPageCount");
        view.setVisibility(0);
    }
}
