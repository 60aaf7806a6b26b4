/*
 * Drives the progress dialog and navigation for the password-reset request. Loading sets the
 * dialog title and shows it. Success dismisses the dialog, shows the message carried as data in a
 * toast and navigates to the login screen with a null refCode argument. Error dismisses the dialog
 * and shows the error message in a toast. Every state that ends the request dismisses the same
 * dialog that Loading showed.
 */
package app.others.ui;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.others.ForgotPasswordFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ForgotPasswordObserver implements Observer<Object> {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordObserver(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            this.fragment.getProgressDialog().dismiss();
            Context context = this.fragment.requireContext();
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            // The Success data must be a non-null CharSequence; null throws NullPointerException
            // and any other type throws ClassCastException, in both cases before navigation.
            Toast.makeText(context, (CharSequence) data, Toast.LENGTH_SHORT).show();
            NavController controller = NavHostFragment.findNavController(this.fragment);
            UiHelpers.navigateWithStringArg("refCode", null, controller, R.id.action_forgotPasswordFragment_to_loginFragment, null);
        } else if (resource instanceof Resource.Error) {
            Toast.makeText(this.fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            this.fragment.getProgressDialog().dismiss();
        } else if (resource instanceof Resource.Loading) {
            // The title view is looked up inside the dialog and may be absent, in which case the
            // dialog is shown with its existing title.
            TextView textView = (TextView) this.fragment.getProgressDialog().findViewById(R.id.tvTitle);
            if (textView != null) {
                textView.setText("Plz wait a moment...");
            }
            this.fragment.getProgressDialog().show();
        }
    }
}
