/*
 * Observes a Boolean. On true it sets the test fragment's isPaused field to true and starts its
 * interval timer if one exists. A false value does nothing, and a null value throws when unboxed.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.test.fragments.TestFragment;

import app.timer.IntervalTimer;

public final class FlagObserver implements Observer<Object> {
    public final TestFragment fragment;

    public FlagObserver(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        TestFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        if (it.booleanValue()) {
            fragment.isPaused = true;
            IntervalTimer timer = fragment.timer;
            if (timer != null) timer.start();
        }
    }
}
