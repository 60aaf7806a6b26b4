/*
 * Click handler for a TrialAdapter row. It stores the adapter, the row position and the
 * TeacherAvailable shown there, and on tap reports that teacher to the adapter's listener through
 * onTeacherSelected.
 */
package app.mitalor.adapter;

import android.view.View;

import com.app.rendalix.ui.mitalor.models.TeacherAvailable;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherAvailableClickListener implements View.OnClickListener {
    public final int position;
    public final TeacherAvailable teacher;
    public final TrialAdapter host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrialAdapter this$0 = this.host;
        TeacherAvailable $t = this.teacher;
        // A null adapter or teacher makes these checks throw before any callback runs.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($t, "$t");
        this$0.listener.onTeacherSelected($t);
    }

    public TeacherAvailableClickListener(TrialAdapter trialAdapter, int position, TeacherAvailable teacherAvailable) {
        this.host = trialAdapter;
        this.position = position;
        this.teacher = teacherAvailable;
    }
}
