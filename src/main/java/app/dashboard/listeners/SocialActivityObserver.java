/*
 * Redraws the earn credits task list from a successful social activity load. For each of four
 * tasks (store review, Facebook, Instagram and YouTube), it shows a tick and hides the task text
 * when the task is done, and does the reverse when it is not, so exactly one of each pair is
 * visible. It then installs fresh click listeners on each task row, giving each one the newly
 * loaded snapshot. Non-success states leave the screen unchanged.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.EarnCreditsFragment;
import com.app.rendalix.ui.dashboard.models.SocialActivity;

import app.ui.binding.EarnCreditsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SocialActivityObserver implements Observer {
    public final EarnCreditsFragment fragment;

    public SocialActivityObserver(EarnCreditsFragment earnCreditsFragment) {
        this.fragment = earnCreditsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EarnCreditsFragment earnCreditsFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(earnCreditsFragment, "this$0");
        if (!(resource instanceof Resource.Success)) {
            return;
        }
        Object data = resource.getData();
        // A success must carry data; a null payload throws here before any view changes.
        Intrinsics.checkNotNull(data);
        SocialActivity socialActivity2 = (SocialActivity) data;
        EarnCreditsBinding earnCreditsBinding = earnCreditsFragment.getBinding();
        // getBinding can return null, and this throws in that case instead of skipping the update.
        Intrinsics.checkNotNull(earnCreditsBinding);
        View imageView = earnCreditsBinding.ivCheck1;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCheck1");
        // Each pair is driven by one flag and its negation; for example, playstoreReview true
        // shows ivCheck1 and hides textView30.
        imageView.setVisibility(socialActivity2.getPlaystoreReview() ? View.VISIBLE : View.GONE);
        View textView = earnCreditsBinding.textView30;
        Intrinsics.checkNotNullExpressionValue(textView, "textView30");
        textView.setVisibility(!socialActivity2.getPlaystoreReview() ? View.VISIBLE : View.GONE);
        View imageView2 = earnCreditsBinding.ivCheck2;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivCheck2");
        // Same pairing for Facebook: ivCheck2 and textView31.
        imageView2.setVisibility(socialActivity2.getFacebook() ? View.VISIBLE : View.GONE);
        View textView2 = earnCreditsBinding.textView31;
        Intrinsics.checkNotNullExpressionValue(textView2, "textView31");
        textView2.setVisibility(!socialActivity2.getFacebook() ? View.VISIBLE : View.GONE);
        View imageView3 = earnCreditsBinding.ivCheck3;
        Intrinsics.checkNotNullExpressionValue(imageView3, "ivCheck3");
        // Same pairing for Instagram: ivCheck3 and textView32.
        imageView3.setVisibility(socialActivity2.getInstagram() ? View.VISIBLE : View.GONE);
        View textView3 = earnCreditsBinding.textView32;
        Intrinsics.checkNotNullExpressionValue(textView3, "textView32");
        textView3.setVisibility(!socialActivity2.getInstagram() ? View.VISIBLE : View.GONE);
        View imageView4 = earnCreditsBinding.ivCheck4;
        Intrinsics.checkNotNullExpressionValue(imageView4, "ivCheck4");
        // Same pairing for YouTube: ivCheck4 and textView35.
        imageView4.setVisibility(socialActivity2.getYoutube() ? View.VISIBLE : View.GONE);
        View textView4 = earnCreditsBinding.textView35;
        Intrinsics.checkNotNullExpressionValue(textView4, "textView35");
        textView4.setVisibility(!socialActivity2.getYoutube() ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every success, so each row checks the newest snapshot rather
        // than the one from an earlier load.
        earnCreditsBinding.playstoreLayout.setOnClickListener(new PlaystoreReviewClickListener(socialActivity2, earnCreditsFragment));
        earnCreditsBinding.facebookLayout.setOnClickListener(new FacebookTaskClickListener(socialActivity2, earnCreditsFragment));
        earnCreditsBinding.instagramLayout.setOnClickListener(new InstagramTaskClickListener(socialActivity2, earnCreditsFragment));
        earnCreditsBinding.youtubeLayout.setOnClickListener(new YoutubeTaskClickListener(socialActivity2, earnCreditsFragment));
    }
}
