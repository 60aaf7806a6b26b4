/*
 * Holds a fixed reference to one DashboardFragment; the field is final and is set once in the
 * constructor.
 */
package app.dashboard.listeners;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

public final class DashboardFragmentHolder {
    public final DashboardFragment fragment;

    public DashboardFragmentHolder(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
