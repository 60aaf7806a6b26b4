/*
 * Handles the tap on the YouTube earn-credit task. If the supplied snapshot shows the task is not
 * done, it posts "youtube" through the view model; otherwise it toasts that the task is already
 * complete. In both cases the channel page is then opened.
 */
package app.dashboard.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.EarnCreditsFragment;
import com.app.rendalix.ui.dashboard.models.SocialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeTaskClickListener implements View.OnClickListener {
    /**
     * Snapshot from the load that SocialActivityObserver used to build this listener; it is not
     * refreshed, so the check reflects that load's state.
     */
    public final SocialActivity activity;
    public final EarnCreditsFragment fragment;

    public YoutubeTaskClickListener(SocialActivity socialActivity, EarnCreditsFragment earnCreditsFragment) {
        this.activity = socialActivity;
        this.fragment = earnCreditsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialActivity socialActivity = this.activity;
        EarnCreditsFragment earnCreditsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(socialActivity, "$data");
        Intrinsics.checkNotNullParameter(earnCreditsFragment, "this$0");
        if (!socialActivity.getYoutube()) {
            earnCreditsFragment.getViewModel().postSocialActivity("youtube");
        } else {
            Toast.makeText(earnCreditsFragment.requireContext(), "This task is already completed", Toast.LENGTH_SHORT).show();
        }
        // Runs after both branches, so the page opens whether or not a post was sent.
        earnCreditsFragment.openUrl("https://www.youtube.com/channel/UC0000000000000000000000");
    }
}
