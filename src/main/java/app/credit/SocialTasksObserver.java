/*
 * Applies the user's task progress to the earn-credits screen of an EarnCreditFragment. On each
 * successful emission it reads a SocialActivity and marks the review card and the video cards as
 * completed. It hides the social cards whose tasks are done and attaches new click handlers that
 * capture this snapshot. The watched-video count also drives the three progress labels that
 * EarnCreditsObserver made visible. Non-success emissions are ignored.
 */
package app.credit;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.models.SocialActivity;

import app.ui.binding.FragmentEarnCreditsBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class SocialTasksObserver implements Observer {
    public final EarnCreditFragment fragment;

    public SocialTasksObserver(EarnCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // Null data throws here; the payload must be a SocialActivity or the cast fails.
            SocialActivity activity = (SocialActivity) Objects.requireNonNull(resource.getData());
            FragmentEarnCreditsBinding binding = this.fragment.binding;
            // A finished review keeps its card visible with a Completed button in the primary
            // color. A finished social task below has its whole card hidden instead.
            if (activity.getPlaystoreReview()) {
                binding.playstoreCard.actionButton.setText("Completed");
                binding.playstoreCard.actionButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary)));
                binding.playstoreCard.actionButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
            }
            if (activity.getTelegram()) {
                binding.telegramCard.root.setVisibility(View.GONE);
            }
            if (activity.getFacebook()) {
                binding.facebookCard.root.setVisibility(View.GONE);
            }
            if (activity.getInstagram()) {
                binding.instagramCard.root.setVisibility(View.GONE);
            }
            if (activity.getYoutube()) {
                binding.youtubeCard.root.setVisibility(View.GONE);
            }
            // Handlers are attached even to hidden cards and are replaced on every emission, so
            // each click sees the newest snapshot.
            binding.playstoreCard.actionButton.setOnClickListener(new PlaystoreReviewClickListener(activity, this.fragment));
            binding.telegramCard.actionButton.setOnClickListener(new TelegramTaskClickListener(activity, this.fragment));
            binding.facebookCard.actionButton.setOnClickListener(new FacebookTaskClickListener(activity, this.fragment));
            binding.instagramCard.actionButton.setOnClickListener(new InstagramTaskClickListener(activity, this.fragment));
            binding.youtubeCard.actionButton.setOnClickListener(new YoutubeTaskClickListener(activity, this.fragment));
            Number video = activity.getVideo();
            // A null video count leaves the video buttons and progress labels as they were.
            if (video != null) {
                int intValue = video.intValue();
                // The thresholds add up: a count of 7 marks the one- and five-video cards done but
                // not the ten-video card.
                if (intValue >= 1) {
                    binding.watchOneVideoCard.actionButton.setText("Completed");
                    binding.watchOneVideoCard.actionButton.setBackgroundTintList(
                            ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary)));
                    binding.watchOneVideoCard.actionButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                }
                if (intValue >= 5) {
                    binding.watchFiveVideosCard.actionButton.setText("Completed");
                    binding.watchFiveVideosCard.actionButton.setBackgroundTintList(
                            ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary)));
                    binding.watchFiveVideosCard.actionButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                }
                if (intValue >= 10) {
                    binding.watchTenVideosCard.actionButton.setText("Completed");
                    binding.watchTenVideosCard.actionButton.setBackgroundTintList(
                            ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary)));
                    binding.watchTenVideosCard.actionButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                }
                // The progress labels never show more than ten watched videos
                if (intValue > 10) {
                    intValue = 10;
                }
                FragmentEarnCreditsBinding progressBinding = this.fragment.binding;
                // Example: a count of 3 gives 1/1, 3/5 and 3/10; a count of 12 is clamped to 10
                // and gives 1/1, 5/5 and 10/10.
                progressBinding.watchOneVideoCard.progressText.setText((intValue >= 1 ? "1" : "0") + "/1");
                progressBinding.watchFiveVideosCard.progressText.setText(
                        (intValue >= 5 ? "5" : String.valueOf(intValue)) + "/5");
                progressBinding.watchTenVideosCard.progressText.setText(intValue + "/10");
            }
        }
    }
}
