/*
 * Fills the earn-credits screen of an EarnCreditFragment once its credit amounts load. On a
 * successful emission with non-null data, each of the eight cards in the fragment's binding gets a
 * fixed icon, title and button label. The credit amount shown on each card comes from the matching
 * field of the response. Loading, error and null-data emissions change nothing. Only the three
 * video cards get click handlers and a visible progress label here; SocialTasksObserver attaches
 * the handlers of the five task cards and writes the progress text once the user's task state
 * arrives.
 */
package app.credit;

import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.remoteConfig.models.credits.FragmentEarnCreditsResponse;

import app.ui.binding.CreditCardBinding;
import app.ui.binding.FragmentEarnCreditsBinding;

import androidx.lifecycle.Observer;

public final class EarnCreditsObserver implements Observer {
    public final EarnCreditFragment fragment;

    public EarnCreditsObserver(EarnCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // The successful payload is cast to FragmentEarnCreditsResponse, so any other payload
            // type throws ClassCastException.
            FragmentEarnCreditsResponse data = (FragmentEarnCreditsResponse) resource.getData();
            if (data != null) {
                FragmentEarnCreditsBinding binding = this.fragment.binding;
                // The invite card gets its texts here but no click handler.
                CreditCardBinding inviteCard = binding.inviteCard;
                inviteCard.iconImage.setImageResource(R.drawable.ic_message);
                inviteCard.titleText.setText("Invite friends with Invitation Code");
                inviteCard.creditsText.setText(data.getInvite_doubt_credit());
                inviteCard.creditIcon.setImageResource(R.drawable.ic_doubts);
                inviteCard.actionButton.setText("Invite Now");
                CreditCardBinding playstoreCard = binding.playstoreCard;
                playstoreCard.iconImage.setImageResource(R.drawable.google_play);
                playstoreCard.titleText.setText("Rate us 5 star on Playstore");
                playstoreCard.creditsText.setText(data.getPlaystore_credit());
                playstoreCard.actionButton.setText("Rate Now");
                CreditCardBinding telegramCard = binding.telegramCard;
                telegramCard.iconImage.setImageResource(R.drawable.ic_telegram);
                telegramCard.titleText.setText("Join Our Telegram Channel");
                telegramCard.creditsText.setText(data.getTelegram_credits());
                telegramCard.actionButton.setText("Join Now");
                CreditCardBinding facebookCard = binding.facebookCard;
                facebookCard.iconImage.setImageResource(R.drawable.ic_facebook);
                facebookCard.titleText.setText("Like us on Facebook");
                facebookCard.creditsText.setText(data.getFacebook_credits());
                facebookCard.actionButton.setText("Like Now");
                CreditCardBinding instagramCard = binding.instagramCard;
                instagramCard.iconImage.setImageResource(R.drawable.ic_instagram);
                instagramCard.titleText.setText("Follow us on Instagram");
                instagramCard.creditsText.setText(data.getInstagram_credits());
                instagramCard.actionButton.setText("Follow Now");
                CreditCardBinding youtubeCard = binding.youtubeCard;
                youtubeCard.iconImage.setImageResource(R.drawable.ic_youtube);
                youtubeCard.titleText.setText("Subscribe us on YouTube");
                youtubeCard.creditsText.setText(data.getYoutube_credits());
                youtubeCard.actionButton.setText("Subscribe Now");
                CreditCardBinding oneVideoCard = binding.watchOneVideoCard;
                oneVideoCard.iconImage.setImageResource(R.drawable.play_video);
                oneVideoCard.titleText.setText("Watch 1 Video");
                oneVideoCard.creditsText.setText(data.getWatch_1_video_credits());
                oneVideoCard.actionButton.setText("Watch Now");
                // The label is only made visible here; its text, such as 3/5, is written by
                // SocialTasksObserver from the watched-video count.
                oneVideoCard.progressText.setVisibility(View.VISIBLE);
                // Opens the study material destination with the int argument tabId set to 1.
                oneVideoCard.actionButton.setOnClickListener(new NavigateToStudyMaterialListener(this.fragment));
                CreditCardBinding fiveVideosCard = binding.watchFiveVideosCard;
                fiveVideosCard.iconImage.setImageResource(R.drawable.play_video);
                fiveVideosCard.titleText.setText("Watch 5 Videos");
                fiveVideosCard.creditsText.setText(data.getWatch_5_video_credits());
                fiveVideosCard.actionButton.setText("Watch Now");
                fiveVideosCard.progressText.setVisibility(View.VISIBLE);
                // Same destination and argument as the one-video card: each of the three video
                // listeners opens study material with tabId 1, whatever its name says.
                fiveVideosCard.actionButton.setOnClickListener(new NavigateToStudyMaterialFromRewardListener(this.fragment));
                CreditCardBinding tenVideosCard = binding.watchTenVideosCard;
                tenVideosCard.iconImage.setImageResource(R.drawable.play_video);
                tenVideosCard.titleText.setText("Watch 10 Videos");
                tenVideosCard.creditsText.setText(data.getWatch_10_video_credits());
                tenVideosCard.actionButton.setText("Watch Now");
                tenVideosCard.progressText.setVisibility(View.VISIBLE);
                // The ten-video card is wired last, so all three video buttons navigate to the
                // same tab.
                tenVideosCard.actionButton.setOnClickListener(new NavigateToStudyMaterialFromVideoListener(this.fragment));
            }
        }
    }
}
