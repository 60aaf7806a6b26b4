/*
 * Forwards a tap on a home-screen item to the DocsHomeAdapter's listener, identified only by the
 * position captured at construction; the clicked view itself is ignored.
 */
package app.docs.adapters;


import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener{

    public final DocsHomeAdapter owner;
    public final int position;

    public PositionClickListener(DocsHomeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.listener.onDocClick(position);
    }
}
