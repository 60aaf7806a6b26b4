/*
 * Handles sign-up results for the sign-up fragment. Loading shows progress. An error hides
 * progress, signs out of Google, and toasts the message. A success saves the session in
 * preferences and registers the device for non-guests. It then navigates to referral verification
 * when the view model holds a non-empty referral code, and otherwise to the dashboard with a null
 * link.
 */
package app.ui.auth.listeners;

import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.auth.fragments.SignUpFragment;
import com.app.rendalix.ui.auth.models.LoginResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.data.Preferences;
import app.ui.helpers.UiHelpers;

import java.util.HashMap;

import androidx.lifecycle.Observer;

public final class SignUpResultObserver implements Observer<Object> {
    public final SignUpFragment fragment;

    public SignUpResultObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            fragment.setProgressVisible(false);
            Preferences session = new Preferences();
            // is_guest is written only for guests; for anyone else the stored value is left as it
            // was.
            if (fragment.isGuest)
                session.writeBoolean("is_guest", true);
            // A null or empty referral code skips the isReferred flag. For example, "AB12" sets it
            // and "" does not.
            if (fragment.getViewModel().referralCode != null) {
                if (fragment.getViewModel().referralCode.length() > 0)
                    session.writeBoolean("isReferred", true);
            }
            session.writeBoolean("is_logged_in", true);
            session.writeString("phoneNo", fragment.getViewModel().phoneNo);
            // The body is used without a null check, so every success must carry a LoginResponse.
            LoginResponse response = (LoginResponse) resource.getData();
            session.writeString("accessToken", response.getAccess());
            session.writeString("loginMethod", fragment.loginMethod);
            session.writeString("refreshToken", response.getRefresh());
            session.writeInt("userId", response.getId());

            session.writeInt("roleId", response.getRoleId());
            session.writeString("deviceId", fragment.getDeviceId());
            // The saved device token is the fragment's boardName, the same value sent in the
            // device map below.
            session.writeString("deviceToken", fragment.boardName);

            // Guests skip device registration, although their tokens and ids were still saved
            // above.
            if (!fragment.isGuest) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceId", fragment.getDeviceId());
                map.put("deviceToken", fragment.boardName);
                fragment.getRepository().registerDevice("Bearer " + response.getAccess(),
                        String.valueOf(response.getId()), map);
            }
            // The same null and length test picks the route. The return keeps the dashboard
            // navigation below from also running.
            if (fragment.getViewModel().referralCode != null) {
                if (fragment.getViewModel().referralCode.length() > 0) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.action_signupfragment_to_referralverificationfragment, null, null);
                    return;
                }
            }
            NavController controller = NavHostFragment.findNavController(fragment);
            UiHelpers.navigateWithStringArg("link",
                    null,
                    controller,
                    R.id.action_signUpFragment_to_dashboardFragment,
                    null);
        } else if (resource instanceof Resource.Error) {
            fragment.setProgressVisible(false);
            GoogleSignInOptions options =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
            // Sign-out goes through a new client built with default sign-in options, not through
            // any client the fragment holds.
            GoogleSignIn.getClient(fragment.requireContext(), options).signOut();

            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resource instanceof Resource.Loading) {
            fragment.setProgressVisible(true);
        }
    }
}
