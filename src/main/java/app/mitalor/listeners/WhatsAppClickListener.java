/*
 * Opens a link in an external messaging app from the info screen. It first asks the package
 * manager whether the named package is installed. If it is not, a toast is shown; if it is, the
 * fragment's pendingPlanId string is opened as a URI with a view intent.
 */
package app.mitalor.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final MitaLorInfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MitaLorInfoFragment this$0 = this.fragment;
        int zeroIndex = MitaLorInfoFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean installed = true;
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, and that
            // exception is what sets installed to false.
            this$0.requireContext().getPackageManager().getPackageInfo("com.whatsapp", 1);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            String str = this$0.pendingPlanId;
            // When pendingPlanId is null nothing happens at all, not even a toast.
            if (str != null) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                this$0.startActivity(intent);
                return;
            }
            return;
        }
        Toast.makeText(this$0.requireContext(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
    }

    public WhatsAppClickListener(MitaLorInfoFragment fragment) {
        this.fragment = fragment;
    }
}
