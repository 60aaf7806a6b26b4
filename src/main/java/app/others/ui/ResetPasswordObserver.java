/*
 * Reacts to the view model's passwordResetCheckResult. Loading shows the progress dialog. Success
 * makes the form visible, dismisses the dialog, sets ForgotPasswordClickListener on the form
 * button and passes the result LiveData to UiHelpers.postEmptyResource. Error hides the form,
 * posts Resource.Empty to the result and dismisses the dialog.
 */
package app.others.ui;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.others.ForgotPasswordFragment;

import app.ui.binding.LoginFormBinding;
import app.ui.helpers.UiHelpers;
import app.ui.main.MainViewModel;

import androidx.lifecycle.Observer;

public final class ResetPasswordObserver implements Observer<Object> {
    public final ForgotPasswordFragment fragment;
    public final MainViewModel viewModel;

    public ResetPasswordObserver(ForgotPasswordFragment fragment, MainViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            this.fragment.setFormVisible(true);
            this.fragment.getProgressDialog().dismiss();
            ForgotPasswordFragment forgotPasswordFragment = this.fragment;
            LoginFormBinding loginFormBinding = forgotPasswordFragment.binding;
            // A new listener is set on each Success, and it replaces any listener already on the
            // button.
            loginFormBinding.button.setOnClickListener(new ForgotPasswordClickListener(forgotPasswordFragment));
            UiHelpers.postEmptyResource(this.viewModel.passwordResetCheckResult);
        } else if (resource instanceof Resource.Error) {
            this.fragment.setFormVisible(false);
            // Replacing the Error with Empty means an observer that attaches later sees Empty
            // rather than reacting to the same Error again.
            this.viewModel.passwordResetCheckResult.postValue(new Resource.Empty<>());
            this.fragment.getProgressDialog().dismiss();
        } else if (resource instanceof Resource.Loading) {
            this.fragment.getProgressDialog().show();
        }
    }
}
