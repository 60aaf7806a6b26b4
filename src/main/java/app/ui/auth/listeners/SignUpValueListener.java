/*
 * Success callback that copies the delivered string into the sign-up fragment's boardName field,
 * so the fragment keeps whatever value the task produced, replacing any earlier one.
 */
package app.ui.auth.listeners;

import com.app.rendalix.ui.auth.fragments.SignUpFragment;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener that stores the delivered string in the fragment
 */

@SuppressWarnings("SpellCheckingInspection")
public final class SignUpValueListener implements OnSuccessListener<String> {
    public final SignUpFragment fragment;

    public SignUpValueListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String it) {
        fragment.boardName = (String) it;
    }
}
