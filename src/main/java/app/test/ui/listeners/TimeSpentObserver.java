/*
 * Adds time spent to the current question's Answer when the fragment's view model reports a true
 * value and its scoreLiveData holds this fragment's position. The elapsed time is measured from
 * the fragment's startTime and added to the Answer's stored time, after which the answers list is
 * published through answersLiveData.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.test.models.Answer;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSpentObserver implements Observer {
    public final TestQuestionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TestQuestionFragment this$0 = fragment;
        Boolean it = (Boolean) obj;
        int UNSET_INDEX = TestQuestionFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Areequal compares by equals and tolerates null, so an unset scoreLiveData value never
        // matches and nothing is recorded.
        if (it.booleanValue() &&
                Intrinsics.areEqual(this$0.getViewModel().scoreLiveData.getValue(),
                        this$0.position)) {
            // A startTime of 0 means timing has not started. A start time in the future, as after
            // a clock change, is also skipped, so a negative duration is never added.
            if (this$0.startTime != 0L &&
                    System.currentTimeMillis() > this$0.startTime) {
                // Integer division truncates to whole seconds. For example, 65,400 ms elapsed adds
                // 65 seconds, and anything under 1,000 ms adds 0.
                long timeSpent =
                        (System.currentTimeMillis() - this$0.startTime) / 1000;
                ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers))
                        .setTime(((Answer) UiHelpers.getListItem(this$0.position,
                                this$0.answers)).getTime() +
                                (int) timeSpent);
                this$0.getViewModel().answersLiveData.setValue(this$0.answers);
            }
        }
    }

    public TimeSpentObserver(TestQuestionFragment fragment) {
        this.fragment = fragment;
    }
}
