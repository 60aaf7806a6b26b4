/*
 * Clears the MainActivity backPressedOnce flag when run, so that posting this runnable resets the
 * flag at the moment it executes.
 */
package app.main;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ClearFlagRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        // A runnable built with a null activity throws NullPointerException here.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.backPressedOnce = false;
    }
}
