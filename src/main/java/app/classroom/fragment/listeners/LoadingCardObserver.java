/*
 * Observer that reveals the binding's button row when a true flag arrives. A false value does
 * nothing, so this observer never hides the row again. A null value fails the check below and
 * throws.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.view.View;

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;

import app.ui.binding.QuizBinding;

public final class LoadingCardObserver implements Observer {
    public final QuizBinding binding;

    public LoadingCardObserver(QuizBinding quizBinding) {
        this.binding = quizBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizBinding quizBinding = this.binding;
        // The value is cast straight to Boolean, so the observed data must carry Boolean values or
        // the cast throws ClassCastException.
        Boolean flag = (Boolean) obj;
        int zeroFlag = UploadConfirmationFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(quizBinding, "$this_apply");
        Intrinsics.checkNotNullExpressionValue(flag, "flag");
        if (flag.booleanValue()) {
            View view = quizBinding.buttonRow;
            Intrinsics.checkNotNullExpressionValue(view, "loadingCard");
            view.setVisibility(View.VISIBLE);
        }
    }
}
