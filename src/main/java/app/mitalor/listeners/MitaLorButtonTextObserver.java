/*
 * Watches a boolean flag, and when it is true, sets both the banner title and the buy-pack card
 * title on the info fragment to the same booking prompt. A false value changes nothing, so text
 * set by an earlier true value is not reverted.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import app.ui.binding.BannerBinding;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MitaLorButtonTextObserver implements Observer {
    public final MitaLorInfoFragment fragment;

    public MitaLorButtonTextObserver(final MitaLorInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final MitaLorInfoFragment this$0 = this.fragment;
        // A null value would throw a NullPointerException when unboxed by the if below.
        final Boolean it = (Boolean) o;
        if (it) {
            final BannerBinding binding = this$0.binding;
            Intrinsics.checkNotNull(binding);
            binding.bannerTitle.setText("Book A Class Now");
            final BannerBinding binding2 = this$0.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.buyPackCardTitle.setText("Book A Class Now");
        }
    }
}
