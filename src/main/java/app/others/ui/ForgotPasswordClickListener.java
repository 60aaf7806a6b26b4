/*
 * Submits a new password from the reset form. When the emailInput and passwordInput texts are
 * equal and the fragment's view model holds both a uid and a token, it calls the shared
 * MainViewModel's resetPassword with the uid, the token and the emailInput text. If any check
 * fails, the click is ignored without a message.
 */
package app.others.ui;

import android.view.View;

import app.ui.main.MainViewModel;
import app.ui.main.ResetPasswordTask;

import com.app.rendalix.ui.others.ForgotPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordFragment fragment = this.fragment;
        String password = String.valueOf(fragment.binding.emailInput.getText());
        // For example, inputs "abc1" and "abc1" with uid and token set go through, while "abc1"
        // and "abc2" do nothing.
        if (Intrinsics.areEqual(password, String.valueOf(fragment.binding.passwordInput.getText()))
                && fragment.getViewModel().uid != null && fragment.getViewModel().token != null) {
            MainViewModel sharedViewModel = fragment.getSharedViewModel();
            String uid = fragment.getViewModel().uid;
            // These checks repeat the null test above, so they hold unless uid or token changes
            // between the two reads.
            Intrinsics.checkNotNull(uid);
            String token = fragment.getViewModel().token;
            Intrinsics.checkNotNull(token);
            String newPassword = String.valueOf(fragment.binding.emailInput.getText());
            // Launch the password reset in the view model's scope
            sharedViewModel.resetPassword(uid, token, newPassword);
        }
    }
}
