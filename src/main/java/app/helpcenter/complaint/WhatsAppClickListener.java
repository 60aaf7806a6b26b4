/*
 * Opens the WhatsApp link most recently delivered to the help center when tapped, if WhatsApp is
 * installed; otherwise it shows a short toast. The link comes from the fragment field that
 * WhatsAppLinkObserver fills.
 */
package app.helpcenter.complaint;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final HelpCenterFragment fragment;

    public WhatsAppClickListener(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        boolean isAppInstalled = true;
        try {
            // getPackageInfo throws NameNotFoundException when no package by that name exists,
            // which is what marks the app as missing.
            fragment.requireActivity().getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        if (isAppInstalled) {
            //This intent will help you to launch if the package is already installed
            String link = fragment.lastQuery;
            // Before any link has arrived, or after a null one, the tap does nothing.
            if (link != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The link's own URI decides which app handles the ACTION_VIEW intent.
                intent.setData(Uri.parse(link));
                fragment.startActivity(intent);
            }
        } else {
            Toast.makeText(
                    fragment.requireActivity(),
                    "Whatsapp app not installed in your phone",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
