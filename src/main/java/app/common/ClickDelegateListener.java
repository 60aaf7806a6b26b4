/*
 * Forwards a click on any view to the retry function held by the LoadStateFooterAdapter given at
 * construction. The clicked view itself is ignored.
 */
package app.common;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegateListener implements View.OnClickListener {
    public final LoadStateFooterAdapter adapter;

    public ClickDelegateListener(LoadStateFooterAdapter loadStateFooterAdapter) {
        this.adapter = loadStateFooterAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoadStateFooterAdapter adapter = this.adapter;
        // A null adapter fails here with NullPointerException before retry is invoked.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.retry.invoke();
    }
}
