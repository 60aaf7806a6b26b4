/*
 * Handles a tap on a home banner by parsing the banner's deep link into a Uri and asking the host
 * fragment's navigation controller to open it. Any exception from finding the controller or
 * matching the link is swallowed, so in that case the tap does nothing.
 */
package app.dashboard.banner;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.dashboard.models.HomeBanner;

public final class BannerClickListener implements View.OnClickListener {
    public final HomeBanner banner;
    public final HomeBannerFragment fragment;

    public BannerClickListener(HomeBanner banner, HomeBannerFragment fragment) {
        this.banner = banner;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(banner.getDeepLink());
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(uri);
        } catch (Exception e) {
            // deep links the navigation graph cannot handle are ignored
        }
    }
}
