/*
 * Launches a VIEW intent on click. The target URI is built at click time from getPackageName, so
 * it follows whatever application id the app is built with.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        // If no installed activity can handle the VIEW intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Opens this app's page in the Play Store
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName()))));
    }
}
