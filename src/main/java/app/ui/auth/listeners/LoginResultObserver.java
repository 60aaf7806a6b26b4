/*
 * Reacts to each login result state posted for the login fragment. Loading shows the progress
 * indicator. An error hides it, resets the login result through the helper, signs out of Google if
 * a client exists, and toasts the message. A success with role id 1 registers the device, saves
 * the tokens and ids in preferences, requests the profile, and launches a coroutine in the
 * fragment's lifecycle scope to move on. Any other success, including one with no data, only shows
 * a toast asking for a student account.
 */
package app.ui.auth.listeners;

import android.os.Build;
import android.widget.Toast;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.auth.fragments.LoginFragment;
import com.app.rendalix.ui.auth.models.LoginResponse;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.data.Preferences;
import app.ui.main.MainViewModel;
import app.ui.helpers.UiHelpers;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.Observer;

public final class LoginResultObserver implements Observer<Object> {
    public final LoginFragment fragment;

    public LoginResultObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            fragment.showProgress(false);
            LoginResponse data = (LoginResponse) resource.getData();
            // Only role id 1 passes. A null body or any other role falls through to the toast, and
            // nothing is saved or registered.
            if (data != null && data.getRoleId() == 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceId", fragment.androidId);
                map.put("deviceToken", fragment.email);
                map.put("deviceType", "android");
                map.put("version", Build.VERSION.RELEASE);
                map.put("language", "english");

                // The request authenticates with the new access token in a Bearer header. The
                // numeric user id is sent as text, so id 42 becomes "42".
                fragment.getViewModel().registerDevice("Bearer " + data.getAccess(), String.valueOf(data.getId()), map);

                // The session is written after the device request has only been started, not after
                // it finishes. is_guest is set false, which replaces a value an earlier guest
                // sign-up may have stored.
                Preferences session = (Preferences) fragment.sessionStoreLazy.getValue();
                session.writeBoolean("is_logged_in", true);
                session.writeBoolean("is_guest", false);
                session.writeString("accessToken", data.getAccess());
                session.writeString("loginMethod", fragment.loginMethod);
                session.writeString("refreshToken", data.getRefresh());
                session.writeInt("userId", data.getId());
                session.writeInt("roleId", data.getRoleId());
                session.writeString("deviceId", fragment.androidId);
                // deviceId and deviceToken repeat the same androidId and email values that were
                // sent in the device map above.
                session.writeString("deviceToken", fragment.email);

                ((MainViewModel) fragment.userRepositoryLazy.getValue()).getProfile();
                // Continue to the next screen in the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new LoginDashboardCoroutine(fragment).execute(continuation));
            } else {
                Toast.makeText(fragment.requireContext(),
                        "Please login with student account",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (resource instanceof Resource.Error) {
            fragment.showProgress(false);
            UiHelpers.postEmptyResource(fragment.getViewModel().loginResult);
            GoogleSignInClient googleSignInClient = fragment.googleSignInClient;
            // Sign-out is skipped when the fragment holds no Google client.
            if (googleSignInClient != null) {
                googleSignInClient.signOut();
            }
            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resource instanceof Resource.Loading) {
            fragment.showProgress(true);
        }
    }
}
