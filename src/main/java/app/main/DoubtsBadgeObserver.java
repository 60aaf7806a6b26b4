/*
 * Observes a count and shows it as the number on the bottom navigation badge of the doubts item.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtsBadgeObserver implements Observer<Object> {
    public final MainActivity activity;

    public DoubtsBadgeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object any) {
        Integer num = (Integer) any;
        MainActivity this$0 = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null value throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Only counts above zero touch the badge. A value of 3 sets it to 3, while 0 or a negative
        // value leaves any existing badge unchanged. getOrCreateBadge adds the badge on first use.
        if (num.intValue() > 0) {
            this$0.getBinding().bottomNav.getOrCreateBadge(R.id.doubtsFragment).setNumber(num);
        }
    }
}
