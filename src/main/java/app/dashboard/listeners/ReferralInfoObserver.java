/*
 * Fills the referral screen from a successful response that carries data: the header goes to the
 * subtitle and the info text goes to the detail view with certain numbers in bold. Non-success
 * states and null data return without touching the binding.
 */
package app.dashboard.listeners;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.ReferralFragment;
import com.app.rendalix.ui.remoteConfig.models.referral.FragmentReferralResponse;

import app.ui.binding.ProfileBinding2;
import kotlin.text.StringsKt;

public final class ReferralInfoObserver implements Observer<Resource<FragmentReferralResponse>> {
    public final ReferralFragment fragment;

    @Override
    public final void onChanged(Resource<FragmentReferralResponse> it) {
        if (!(it instanceof Resource.Success)) return;
        FragmentReferralResponse data = it.getData();
        if (data == null) return;
        ProfileBinding2 binding = fragment.binding;
        String info = data.getInfo();
        SpannableString spannable = new SpannableString(info);
        // Each search finds only the first match from index 0, so if "4" appears earlier inside
        // another number, that earlier digit gets the bold span.
        int answersStartIndex = StringsKt.indexOf(info, "5", 0, false);
        int pointsStartIndex = StringsKt.indexOf(info, "20", 0, false);
        int deviceStartIndex = StringsKt.indexOf(info, "4", 0, false);

        // A missing substring gives -1 and is skipped. Each span covers one or two characters; for
        // example, "20" found at index 8 is bold from 8 up to 10.
        if (answersStartIndex >= 0) spannable.setSpan(new StyleSpan(Typeface.BOLD), answersStartIndex, answersStartIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (pointsStartIndex >= 0) spannable.setSpan(new StyleSpan(Typeface.BOLD), pointsStartIndex, pointsStartIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (deviceStartIndex >= 0) spannable.setSpan(new StyleSpan(Typeface.BOLD), deviceStartIndex, deviceStartIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.subtitle.setText(data.getHeader());
        binding.detail.setText(spannable);
    }

    public ReferralInfoObserver(ReferralFragment fragment) {
        this.fragment = fragment;
    }
}
