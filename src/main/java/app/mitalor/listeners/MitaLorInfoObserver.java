/*
 * Fills the info screen's three banner titles from the FragmentMitaLorResponse carried by each
 * emitted Resource. The payload is read whatever the Resource subtype is. A loading or error state
 * that still carries data therefore also updates the titles, while a null payload leaves them
 * unchanged.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import app.ui.binding.BannerBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import com.app.rendalix.ui.remoteConfig.models.mitaLor.FragmentMitaLorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MitaLorInfoObserver implements Observer {
    public final MitaLorInfoFragment fragment;

    public MitaLorInfoObserver(MitaLorInfoFragment mitaLorInfoFragment) {
        this.fragment = mitaLorInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MitaLorInfoFragment mitaLorInfoFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = MitaLorInfoFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(mitaLorInfoFragment, "this$0");
        FragmentMitaLorResponse fragmentMitaLorResponse = (FragmentMitaLorResponse) resource.getData();
        if (fragmentMitaLorResponse != null) {
            BannerBinding bannerBinding = mitaLorInfoFragment.binding;
            // Throws NullPointerException if the fragment's binding is null when the value
            // arrives.
            Intrinsics.checkNotNull(bannerBinding);
            bannerBinding.title1Text.setText(fragmentMitaLorResponse.getTitle1());
            bannerBinding.title2Text.setText(fragmentMitaLorResponse.getTitle2());
            bannerBinding.title3Text.setText(fragmentMitaLorResponse.getTitle3());
        }
    }
}
