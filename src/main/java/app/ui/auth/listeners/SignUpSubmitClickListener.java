/*
 * Handles the submit tap on the sign-up screen. The form is checked in a fixed order (name, then
 * class, then board), stopping at the first gap with an error or toast. A valid guest stores the
 * profile in Preferences and logs in with fixed guest credentials; anyone else gets a registration
 * body built from the fragment and its view model, sent through register.
 */
package app.ui.auth.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ChatInputBinding;
import app.auth.data.RegisterCoroutine;
import app.data.Preferences;
import app.auth.data.AuthViewModel;

import com.app.rendalix.ui.auth.fragments.SignUpFragment;

import java.util.HashMap;


/**
 * Validates the sign-up form, then logs in as guest or registers the user
 */

@SuppressWarnings("SpellCheckingInspection")
public final class SignUpSubmitClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;
    public final ChatInputBinding binding;

    public SignUpSubmitClickListener(SignUpFragment fragment, ChatInputBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        ChatInputBinding formBinding = fragment.getBinding();
        boolean valid;
        // Only an empty name is rejected; a name of a single space passes.
        if (String.valueOf(formBinding.messageInput.getText()).length() == 0) {
            formBinding.messageInput.setError("Please enter name");
            formBinding.messageInput.requestFocus();
            valid = false;
        } else if (fragment.classId == 0) {
            Toast.makeText(fragment.requireContext(), "Please select class", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (fragment.currentStep == 0) {
            Toast.makeText(fragment.requireContext(), "Please select board", Toast.LENGTH_SHORT).show();
            valid = false;
        } else {
            valid = true;
        }

        if (valid) {
            if (fragment.isGuest) {
                Preferences preferences = new Preferences();
                preferences.writeString("firstName", binding.messageInput.getText().toString());
                preferences.writeString("studentClass", fragment.className);
                preferences.writeInt("studentClassId", fragment.classId);
                // Guests always store this fixed board name and id, whatever board was picked in
                // the form.
                preferences.writeString("studentBoard", "CBSE");
                preferences.writeInt("studentBoardId", 1);
                AuthViewModel repo = fragment.getRepository();
                Context context = fragment.requireContext();
                repo.login("guest@demo.example", "GUEST_PASSWORD", context);
            } else {
                HashMap<String, Object> body = new HashMap<>();
                body.put("loginMethod", fragment.loginMethod);
                body.put("firstName", fragment.getBinding().messageInput.getText().toString());
                body.put("board", "1");
                // klass carries the int classId while board is sent as the string "1"; the map
                // holds Objects, so both types pass through unchanged.
                body.put("klass", fragment.classId);
                body.put("androidId", fragment.getDeviceId());
                body.put("phoneNoVerified", false);

                // The null check comes first so length() is never called on a missing code; an
                // empty code is left out of the body entirely.
                if (fragment.getViewModel().referralCode != null &&
                        fragment.getViewModel().referralCode.length() > 0) {
                    body.put("referralCode", fragment.getViewModel().referralCode);
                }

                // String.valueOf makes a null loginMethod compare as "null", so it falls to the
                // else branch and sends uid and accessToken.
                if (String.valueOf(fragment.loginMethod).equals("email")) {
                    body.put("email", fragment.getViewModel().email);
                    body.put("phoneNo", fragment.getViewModel().phoneNo);
                    body.put("password", fragment.getViewModel().password);
                } else {
                    body.put("uid", fragment.getViewModel().uid);
                    body.put("accessToken", fragment.getViewModel().accessToken);
                }

                AuthViewModel repo = fragment.getRepository();
                Context context = fragment.requireContext();
                repo.register(body, context);
            }
        }
    }
}
