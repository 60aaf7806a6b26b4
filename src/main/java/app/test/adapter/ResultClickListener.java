/*
 * Click handler for an active test row that passes that test's result id to the owning
 * ActiveTestAdapter's listener.
 */
package app.test.adapter;

import android.view.View;

import com.app.rendalix.ui.test.models.ActiveTest;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    public final ActiveTestAdapter owner;
    public final ActiveTest test;

    @Override
    public final void onClick(View view) {
        ActiveTestAdapter owner = this.owner;
        ActiveTest test = this.test;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(test, "$test");
        // Only the result id reaches the listener, while the test click handler in the same
        // adapter hands over the whole ActiveTest.
        owner.listener.onResultClick(test.getResultId());
    }

    public ResultClickListener(ActiveTestAdapter owner, ActiveTest test) {
        this.owner = owner;
        this.test = test;
    }
}
