/*
 * Handles the store-review task on the earn-credits screen. If the task is not yet done, the view
 * model's social-activity update is called with the key playstoreReview. If it is done, a short
 * already-completed toast is shown.
 */
package app.dashboard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.EarnCreditsFragment;
import com.app.rendalix.ui.dashboard.models.SocialActivity;

public final class PlaystoreReviewClickListener implements View.OnClickListener {
    public final SocialActivity activity;
    public final EarnCreditsFragment fragment;

    public PlaystoreReviewClickListener(SocialActivity activity, EarnCreditsFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.getPlaystoreReview())
            fragment.getViewModel().updateSocialActivity("playstoreReview");
        else
            Toast.makeText(fragment.requireActivity(), "This task is already completed", Toast.LENGTH_SHORT).show();

        // The store page is opened with a view intent whatever the review flag holds, so repeated
        // taps keep opening it.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.app.mirrorscore")));
    }

}
