package app.test.ui.listeners;

import java.util.Objects;

public final class ReadyTimestampObserver implements k.u.g0 {

    public final TestQuestionFragment fragment;

    public ReadyTimestampObserver(TestQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        TestQuestionFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        // Objects.equals compares the boxed values, so positions above the Integer cache still
        // match where == would not.
        if (it.booleanValue() && Objects.equals(fragment.getViewModel().scoreLiveData.getValue(), fragment.position)) {
            fragment.startTime = System.currentTimeMillis();
        }

    }
}
