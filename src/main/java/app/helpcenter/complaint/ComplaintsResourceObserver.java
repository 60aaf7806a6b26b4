/*
 * Renders the state of the complaint list fetch in the complaints screen. On success it stops
 * pull-to-refresh, shows or hides an empty-state message naming the fragment's status, installs a
 * new complaint adapter and hides the progress bar. On error it only stops both indicators; on
 * loading it shows the progress bar.
 */
package app.helpcenter.complaint;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.helpcenter.fragments.ComplaintsFragment;
import com.app.rendalix.ui.helpcenter.models.Complaint;

import app.helpcenter.adapters.ComplaintAdapter;
import app.ui.helpers.UiHelpers;

import java.util.List;

public final class ComplaintsResourceObserver implements Observer<Resource<List<Complaint>>> {
    public final ComplaintsFragment fragment;

    public ComplaintsResourceObserver(ComplaintsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<List<Complaint>> resource) {
        if (resource instanceof Resource.Success) {
            fragment.binding.refresh.setRefreshing(false);
            // With status closed, an empty result shows "You don't have any closed complaints".
            if (resource.getData().isEmpty()) {
                fragment.binding.emptyText.setText(UiHelpers.newBuilderWithText("You don't have any ")
                        .append(fragment.status)
                        .append(" complaints").toString());
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.emptyText.setVisibility(View.GONE);
            }
            // A new adapter is set on every success, even for an empty list, so rows from a
            // previous result are replaced.
            fragment.binding.recycler.setAdapter(new ComplaintAdapter(resource.getData(), fragment));
            fragment.binding.progress.setVisibility(View.GONE);
        } else if (resource instanceof Resource.Error) {
            fragment.binding.refresh.setRefreshing(false);
            fragment.binding.progress.setVisibility(View.GONE);
        } else if (resource instanceof Resource.Loading) {
            fragment.binding.progress.setVisibility(View.VISIBLE);
        }
    }
}
