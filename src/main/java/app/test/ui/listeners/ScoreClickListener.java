/*
 * Shares the test score when the score button on the report's score card is clicked. The fragment
 * and the TestResult are captured when the listener is built. Each click calls the fragment's
 * shareTestResult with the constant 2, the result's score and its maximum score.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.TestReportFragment;
import com.app.rendalix.ui.test.models.result.TestResult;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreClickListener implements View.OnClickListener {
    public final TestReportFragment fragment;
    public final TestResult result;

    @Override
    public final void onClick(View view) {
        TestReportFragment this$0 = fragment;
        TestResult result = this.result;
        int INITIAL_INDEX = TestReportFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");

        // Score and maximum score are read from the captured result at click time, so they are the
        // values of the result the listener was created with.
        this$0.shareTestResult(2, result.getScore(),
                result.getMaxScore());
    }

    public ScoreClickListener(TestReportFragment fragment, TestResult result) {
        this.fragment = fragment;
        this.result = result;
    }
}
