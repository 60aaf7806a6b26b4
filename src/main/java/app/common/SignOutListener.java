/*
 * Signs the user out on click. It closes the dialog, resets state in the MainActivity view models,
 * wipes the local database on a background coroutine, resets stored preferences, signs out of
 * Google and navigates to the login screen. The context must be a MainActivity; otherwise the
 * first cast throws and the catch ends the remaining steps.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.data.Preferences;
import app.doubts.coroutines.DoubtsViewModel;
import com.app.rendalix.MainActivity;
import com.app.rendalix.R;
import com.app.rendalix.data.RendalixDatabase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SignOutListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public final RendalixDatabase database;

    public SignOutListener(Dialog dialog, Context context, RendalixDatabase rendalixDatabase) {
        this.dialog = dialog;
        this.context = context;
        this.database = rendalixDatabase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Context context = this.context;
        RendalixDatabase database = this.database;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(database, "$db");
        dialog.dismiss();
        // Reset before the try block, so the flag is cleared even when a later step throws.
        CommonUtil.isDialogShown = false;
        // Any exception, including a ClassCastException from the casts, skips every remaining step
        // and is caught with nothing else done. Steps that already ran are not undone.
        try {
            ((MainActivity) context).getMainViewModel().setProfileFetched(false);
            // Nulls cachedData and sets shouldRefresh on the instance that getChatViewModel
            // returns, so later readers of that instance find no cache.
            DoubtsViewModel viewModel = ((MainActivity) context).getChatViewModel();
            viewModel.cachedData = null;
            viewModel.shouldRefresh = true;
            // Clears the local database in the background
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ClearDatabaseCoroutineKt.clearDatabase(database, continuation));
            // launch returns at once, so the database wipe on the IO dispatcher may still be
            // running while preferences are reset and navigation happens. Because it runs in
            // GlobalScope, it is not tied to this activity's lifetime.
            Preferences preferences = new Preferences();
            // The three flags are written after clear so that clear cannot remove them.
            preferences.clear();
            preferences.putBoolean("is_intro_show", true);
            preferences.putBoolean("is_guest", false);
            preferences.putBoolean("is_logged_in", false);
            // A client built from the default sign-in options is needed only to call signOut.
            // signOut is not awaited before the login navigation.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
            Intrinsics.checkNotNullExpressionValue(options, "Builder(GoogleSignInOpti\u2026.DEFAULT_SIGN_IN).build()");
            MainActivity activity = (MainActivity) context;
            GoogleSignIn.getClient(activity, options).signOut();
            ((MainActivity) context).getNavController().navigate(R.id.loginFragment, null, null);
        } catch (Exception e) {}
    }
}
