/*
 * Forwards a tap on a subject row to the SubjectAdapter's listener with the subject's id and the
 * row position.
 */
package app.docs.adapters;


import android.view.View;

import com.app.rendalix.ui.docs.models.ncertBooks.Subject;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectClickListener implements View.OnClickListener{
    public final SubjectAdapter owner;
    public final Subject subject;
    public final int position;

    public SubjectClickListener(SubjectAdapter owner, Subject subject, int position) {
        this.owner = owner;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(subject, "$subject");
        // The position is the value captured at construction, not read from the view at click
        // time.
        owner.listener.onSubjectClick(subject.getSubjectId(), position);
    }
}
