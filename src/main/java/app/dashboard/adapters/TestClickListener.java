/*
 * On click, it forwards the bound test's id to the listener of the owning TestAdapter, reading
 * that listener when the click happens.
 */
package app.dashboard.adapters;

import android.view.View;

import com.app.rendalix.ui.dashboard.models.test.Test;

public final class TestClickListener implements View.OnClickListener {
    public final TestAdapter owner;
    public final Test test;

    @Override
    public final void onClick(View view) {
        owner.listener.onTestClick(test.getId());
    }

    public TestClickListener(
            TestAdapter owner,
            Test test
    ) {
        this.owner = owner;
        this.test = test;
    }
}
