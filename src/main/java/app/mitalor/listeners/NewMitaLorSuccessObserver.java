/*
 * Watches a Resource stream for the new-session fragment and stops the teacher job once a success
 * arrives. Loading, error and other states leave the job untouched.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * On a successful result, cancels the Job held in teacherJob (the teacher list collection).
 */
public final class NewMitaLorSuccessObserver implements Observer {
    public final NewMitaLorFragment fragment;

    public NewMitaLorSuccessObserver(NewMitaLorFragment newMitaLorFragment) {
        this.fragment = newMitaLorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewMitaLorFragment newMitaLorFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = NewMitaLorFragment.defaultValue;
        Intrinsics.checkNotNullParameter(newMitaLorFragment, "this$0");
        if (resource instanceof Resource.Success) {
            Job job = newMitaLorFragment.teacherJob;
            // teacherJob may be unset; cancel on a job that has already finished or been cancelled
            // has no further effect, so repeated successes change nothing.
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
