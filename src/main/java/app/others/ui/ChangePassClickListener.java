/*
 * Checks the change-password form on click. When the second and third inputs match exactly, the
 * first input goes to the shared MainViewModel's changePassword as the old password and the second
 * as the new one. Otherwise a short toast asks for the new password to be confirmed. Nothing here
 * rejects empty fields, so two empty new-password fields count as a match.
 */
package app.others.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.FormInputBinding;
import app.ui.main.MainViewModel;

import com.app.rendalix.ui.others.ChangePassFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePassClickListener implements View.OnClickListener {
    public final FormInputBinding binding;
    public final ChangePassFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FormInputBinding binding = this.binding;
        ChangePassFragment fragment = this.fragment;
        if (Intrinsics.areEqual(String.valueOf(binding.secondInput.getText()), String.valueOf(binding.thirdInput.getText()))) {
            // The shared view model is taken from sharedViewModelLazy only on a matching click.
            MainViewModel viewModel = (MainViewModel) fragment.sharedViewModelLazy.getValue();
            String oldPassword = String.valueOf(binding.firstInput.getText());
            String newPassword = String.valueOf(binding.secondInput.getText());
            // Launch the password change in the view model's scope
            viewModel.changePassword(oldPassword, newPassword);
        } else {
            Toast.makeText(fragment.requireContext(), "Please confirm new password correctly", Toast.LENGTH_SHORT).show();
        }
    }

    public ChangePassClickListener(FormInputBinding binding, ChangePassFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
