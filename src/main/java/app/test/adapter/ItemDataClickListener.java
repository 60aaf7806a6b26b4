/*
 * Click handler that passes the String bound to a row to the onItemClick callback of its
 * SubjectAdapter's listener.
 */
package app.test.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDataClickListener implements View.OnClickListener {
    public final SubjectAdapter owner;
    public final String data;

    @Override
    public final void onClick(View view) {
        SubjectAdapter owner = this.owner;
        String data = this.data;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null data string throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(data, "$data");
        owner.listener.onItemClick(data);
    }

    public ItemDataClickListener(SubjectAdapter owner, String data) {
        this.owner = owner;
        this.data = data;
    }
}
