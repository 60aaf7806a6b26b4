/*
 * Handles the click on one social task card: unless the task is already done, it reports the task
 * key to the view model; if it is done, it shows an already-completed toast. In both cases it then
 * opens the page through the fragment.
 */
package app.credit;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.models.SocialActivity;

public final class InstagramTaskClickListener implements View.OnClickListener {
    public final SocialActivity socialActivity;
    public final EarnCreditFragment fragment;

    public InstagramTaskClickListener(SocialActivity socialActivity, EarnCreditFragment fragment) {
        this.socialActivity = socialActivity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Reads the snapshot captured when SocialTasksObserver attached this handler, not live
        // state.
        if (!this.socialActivity.getInstagram()) {
            this.fragment.getViewModel().postUserActivity("instagram");
        } else {
            Toast.makeText(this.fragment.requireContext(), "This task is already completed", Toast.LENGTH_SHORT).show();
        }
        this.fragment.openLink("https://www.instagram.com/exampleapp/");
    }
}
