/*
 * On click, asks the report fragment to share the test result, passing 0 as the first argument
 * together with the result's score and maximum score.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.fragments.TestReportFragment;
import com.app.rendalix.ui.test.models.result.TestResult;

public final class ScoreCategoryClickListener implements View.OnClickListener {
    public final TestReportFragment fragment;
    public final TestResult result;

    public ScoreCategoryClickListener(TestReportFragment fragment, TestResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void onClick(View v) {
        TestReportFragment this$0 = this.fragment;
        TestResult $result = this.result;
        // The summary listener passes 1 here instead, with the same score values.
        this$0.shareTestResult(0, $result.getScore(), $result.getMaxScore());
    }
}
