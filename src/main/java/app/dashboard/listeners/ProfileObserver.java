/*
 * Each time the student profile changes, it asks the dashboard view model to fetch dashboard data,
 * unless the fragment's solutionTabsInitialized flag is already set; the profile value itself
 * plays no part in that choice.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.StudentProfile;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

public final class ProfileObserver implements Observer<StudentProfile> {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(StudentProfile profile) {
        if (!fragment.solutionTabsInitialized) {
            fragment.getDashboardViewModel().fetchDashboardData();
        }
    }

    public ProfileObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
