/*
 * Clears the owning TestFragment's isPaused flag when the observed value is true, which lets
 * TestDetailObserver handle later Success results again; false leaves the flag unchanged.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.test.fragments.TestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptedStateObserver implements Observer<Object> {
    public final TestFragment fragment;

    public AttemptedStateObserver(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TestFragment this$0 = this.fragment;
        // A non-Boolean value fails this cast, and a null one fails the check below.
        Boolean attemptedStatus = (Boolean) obj;
        int i = TestFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(attemptedStatus, "it");
        if (attemptedStatus.booleanValue()) {
            this$0.isPaused = false;
        }
    }
}
