package app.docs.adapters;


import android.view.View;

import com.app.rendalix.ui.docs.models.ncertBooks.Subject;

/**
 * Forwards a subject tap to the adapter's listener with the subject id and the position fixed at
 * construction.
 */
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
        h.u.c.j.e(owner, "this$0");
        h.u.c.j.e(subject, "$subject");
        owner.listener.onSubjectClick(subject.getSubjectId(), position);
    }
}
