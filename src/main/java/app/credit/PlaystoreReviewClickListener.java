/*
 * Handles the store-review card: unless the captured task state already shows the review as done,
 * it reports the review task key to the view model; if it is done, it shows a toast. In both cases
 * it then opens the app's store listing.
 */
package app.credit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.models.SocialActivity;

public final class PlaystoreReviewClickListener implements View.OnClickListener {
    public final SocialActivity socialActivity;
    public final EarnCreditFragment fragment;

    public PlaystoreReviewClickListener(SocialActivity socialActivity, EarnCreditFragment fragment) {
        this.socialActivity = socialActivity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.socialActivity.getPlaystoreReview()) {
            this.fragment.getViewModel().postUserActivity("playstoreReview");
        } else {
            Toast.makeText(this.fragment.requireContext(), "This task is already completed", Toast.LENGTH_SHORT).show();
        }
        // Unlike the other task cards, this one starts an ACTION_VIEW intent directly instead of
        // calling openLink.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
    }
}
