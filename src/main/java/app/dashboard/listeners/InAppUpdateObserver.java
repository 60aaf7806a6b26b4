/*
 * Starts a Play in-app update check when the dashboard receives a Play Store response that carries
 * a current version. The check runs at most once per MainActivity instance, gated by its
 * hasSeenIntro flag. It asks an AppUpdateManager for update info and passes the outcome to
 * AppUpdateListener on success or AppUpdateFailureListener on failure, both given the activity and
 * the version string.
 */
package app.dashboard.listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import androidx.lifecycle.Observer;

import android.content.Context;

import com.app.rendalix.MainActivity;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.remoteConfig.models.playstore.PlayStoreResponse;

import app.main.AppUpdateFailureListener;
import app.main.AppUpdateListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class InAppUpdateObserver implements Observer {
    public final DashboardFragment fragment;

    public InAppUpdateObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String currentVersion;
        DashboardFragment this$0 = this.fragment;
        PlayStoreResponse playStoreResponse = (PlayStoreResponse) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null response or a null current_version ends the call with no effect.
        if (playStoreResponse != null && (currentVersion = playStoreResponse.getCurrent_version()) != null) {
            MainActivity mainActivity = this$0.mainActivity;
            if (mainActivity != null) {
                Intrinsics.checkNotNullParameter(currentVersion, "version");
                // The flag is set before the request is made, so later emissions skip the check
                // even if this one fails.
                if (!mainActivity.hasSeenIntro) {
                    mainActivity.hasSeenIntro = true;
                    AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mainActivity);
                    Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(this)");
                    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "appUpdateManager.appUpdateInfo");
                    AppUpdateListener appUpdateListener = new AppUpdateListener(mainActivity, appUpdateManager, currentVersion);
                    // Both callbacks are delivered on the main thread.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    appUpdateInfoTask.addOnSuccessListener(executor, appUpdateListener);
                    appUpdateInfoTask.addOnFailureListener(executor, new AppUpdateFailureListener(mainActivity, currentVersion));
                    return;
                }
                return;
            }
            // Reached when mainActivity is null; throws UninitializedPropertyAccessException
            // naming activity.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
