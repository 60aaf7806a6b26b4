/*
 * Reloads the complaint list for the fragment's current status when the user pulls to refresh.
 */
package app.helpcenter.complaint;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.rendalix.ui.helpcenter.fragments.ComplaintsFragment;

public final class ComplaintsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ComplaintsFragment fragment;

    public ComplaintsRefreshListener(ComplaintsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The refresh spinner is stopped later by the complaints observer when a success or error
        // arrives, not here.
        fragment.getViewModel().fetchComplaints(fragment.status);
    }
}
