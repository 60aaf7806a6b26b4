/*
 * Observes a Boolean. When it is true and the view model's scoreLiveData value equals this page's
 * position, the current time in milliseconds is recorded as the fragment's startTime.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ReadyTimestampObserver implements Observer<Object> {

    public final TestQuestionFragment fragment;

    public ReadyTimestampObserver(TestQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        TestQuestionFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        // Objects.equals lets a null score fail the match without throwing.
        if (it.booleanValue() && Objects.equals(fragment.getViewModel().scoreLiveData.getValue(), fragment.position)) {
            fragment.startTime = System.currentTimeMillis();
        }

    }
}
