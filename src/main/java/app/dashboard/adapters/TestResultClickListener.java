/*
 * On click, it sends the bound test's result id, not its test id, to the owning TestAdapter's
 * listener through onTestResultClick.
 */
package app.dashboard.adapters;

import android.view.View;

import com.app.rendalix.ui.dashboard.models.test.Test;

public final class TestResultClickListener implements View.OnClickListener {
    public final TestAdapter owner;
    public final Test test;

    @Override
    public final void onClick(View view) {
        owner.listener.onTestResultClick(test.getResultId());
    }

    public TestResultClickListener(
            TestAdapter owner,
            Test test
    ) {
        this.owner = owner;
        this.test = test;
    }
}
