/*
 * Click handler that looks up the classroom item at a fixed adapter position and reports that
 * item's id to the adapter's listener.
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class IdClickListener implements View.OnClickListener {
    public final ClassroomAdapter owner;
    public final int position;

    public IdClickListener(ClassroomAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ClassroomAdapter classroomAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(classroomAdapter, "this$0");
        // The position is fixed at construction, so if the list has since shrunk below it, get(i)
        // throws IndexOutOfBoundsException.
        classroomAdapter.getListener().onItemClick(classroomAdapter.getItems().get(i).getId());
    }
}
