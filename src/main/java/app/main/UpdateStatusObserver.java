/*
 * Reacts to update-check results. A successful Resource carrying a Boolean opens the update dialog
 * with that Boolean and shows the update button.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;
import com.app.rendalix.common.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusObserver implements Observer<Object> {
    public final MainActivity activity;

    public UpdateStatusObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object any) {
        Resource resource = (Resource) any;
        MainActivity this$0 = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Non-success resources and a success with null data are ignored, so loading and error
        // states leave the screen as it is.
        if (resource instanceof Resource.Success) {
            Boolean bool = (Boolean) resource.getData();
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                Bundle bundle = new Bundle();
                // Both true and false open the dialog; the value travels only as the updateStatus
                // argument. The update button is shown after navigation in either case.
                bundle.putBoolean("updateStatus", booleanValue);
                this$0.getNavController().navigate(R.id.updateDialog, bundle, null);
                this$0.setUpdateButtonVisible(true);
            }
        }
    }
}
