/*
 * Click handler for an active test row that hands the captured ActiveTest to the owning
 * ActiveTestAdapter's listener.
 */
package app.test.adapter;

import android.view.View;

import com.app.rendalix.ui.test.models.ActiveTest;

import kotlin.jvm.internal.Intrinsics;

public final class TestClickListener implements View.OnClickListener {
    public final ActiveTestAdapter owner;
    public final ActiveTest test;

    @Override
    public final void onClick(View view) {
        ActiveTestAdapter owner = this.owner;
        ActiveTest test = this.test;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(test, "$test");
        // The whole ActiveTest object is passed, so the listener gets every field of the test
        // rather than a single id.
        owner.listener.onTestClick(test);
    }

    public TestClickListener(ActiveTestAdapter owner, ActiveTest test) {
        this.owner = owner;
        this.test = test;
    }
}
