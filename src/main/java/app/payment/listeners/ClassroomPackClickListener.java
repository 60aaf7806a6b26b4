/*
 * Click handler for one classroom pack row: it hands the pack it was built with, and that pack's
 * duration, to the listener held by the owning ClassPackAdapter, which decides what choosing the
 * plan does.
 */
package app.payment.listeners;

import android.view.View;

import com.app.rendalix.ui.mitalor.models.classroomPack.ClassroomPackResponseItems;

public final class ClassroomPackClickListener implements View.OnClickListener {
    public final ClassPackAdapter owner;
    public final ClassroomPackResponseItems pack;

    public ClassroomPackClickListener(ClassPackAdapter owner, ClassroomPackResponseItems pack) {
        this.owner = owner;
        this.pack = pack;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getListener().onPlanSelected(this.pack, this.pack.getDuration());
    }
}
