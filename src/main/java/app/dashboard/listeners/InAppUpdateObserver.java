package app.dashboard.listeners;

import android.content.Context;

import com.app.rendalix.MainActivity;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.remoteConfig.models.playstore.PlayStoreResponse;

import app.main.AppUpdateFailureListener;
import app.main.AppUpdateListener;

import h.u.c.Intrinsics;

import java.util.concurrent.Executor;

/**
 * Starts an in-app update check when a Play Store response carries a current version. It runs at
 * most once per MainActivity.
 */
public final class InAppUpdateObserver implements k.u.g0 {
    public final DashboardFragment fragment;

    public InAppUpdateObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // k.u.g0
    public final void a(Object obj) {
        String currentVersion;
        DashboardFragment this$0 = this.fragment;
        PlayStoreResponse playStoreResponse = (PlayStoreResponse) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.e(this$0, "this$0");
        // A null response or a null current_version does nothing.
        if (playStoreResponse != null && (currentVersion = playStoreResponse.getCurrent_version()) != null) {
            MainActivity mainActivity = this$0.mainActivity;
            if (mainActivity != null) {
                Intrinsics.e(currentVersion, "version");
                // The flag is set before the check starts, so later emissions skip the check even
                // if this one fails.
                if (!mainActivity.hasSeenIntro) {
                    mainActivity.hasSeenIntro = true;
                    f.k.a.e.a.a.t_2 updateComponent;
                    // lazily creates the shared update component once
                    synchronized (f.k.a.d.x.d.class) {
                        // Checked while holding the lock, so concurrent callers create at most one
                        // component. It uses the application context when available and falls back
                        // to the activity.
                        if (f.k.a.d.x.d.a_5 == null) {
                            Context applicationContext = mainActivity.getApplicationContext();
                            f.k.a.e.a.a.h_2 contextModule = new f.k.a.e.a.a.h_2(applicationContext == null ? mainActivity : applicationContext);
                            f.k.a.d.x.d.T(contextModule, f.k.a.e.a.a.h_2.class);
                            f.k.a.d.x.d.a_5 = new f.k.a.e.a.a.t_2(contextModule);
                        }
                        updateComponent = f.k.a.d.x.d.a_5;
                    }
                    f.k.a.e.a.a.b appUpdateManager = updateComponent.f_3.a();
                    Intrinsics.d(appUpdateManager, "create(this)");
                    f.k.a.e.a.h.m<f.k.a.e.a.a.a> appUpdateInfoTask = appUpdateManager.a();
                    Intrinsics.d(appUpdateInfoTask, "appUpdateManager.appUpdateInfo");
                    // The success and failure listeners both receive currentVersion and run on the
                    // same executor.
                    AppUpdateListener appUpdateListener = new AppUpdateListener(mainActivity, appUpdateManager, currentVersion);
                    Executor executor = f.k.a.e.a.h.c.a;
                    appUpdateInfoTask.c(executor, appUpdateListener);
                    appUpdateInfoTask.b(executor, new AppUpdateFailureListener(mainActivity, currentVersion));
                    return;
                }
                return;
            }
            // A null mainActivity never returns normally from here.
            Intrinsics.k("activity");
            throw null;
        }
    }
}
