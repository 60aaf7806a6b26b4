/*
 * Stores the doubt dialog timing settings on the camera fragment once they arrive successfully.
 * Loading and error states are ignored, and a success without data leaves the earlier
 * doubtTimingResponse in place.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.CameraFragment;
import com.app.rendalix.ui.remoteConfig.models.mitaLor.DoubtDialogTimeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDoubtDialogTimeObserver implements Observer {
    public final CameraFragment fragment;

    public CameraDoubtDialogTimeObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resource resource = (Resource)value;
        final CameraFragment this$0 = this.fragment;
        final int unset_FLAG = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only a Success carrying non-null data overwrites the field, so an empty success never
        // clears a value that was already received.
        if (resource instanceof Resource.Success) {
            final DoubtDialogTimeResponse doubtDialogTimeResponse = (DoubtDialogTimeResponse)resource.getData();
            if (doubtDialogTimeResponse != null) {
                this$0.doubtTimingResponse = doubtDialogTimeResponse;
            }
        }
    }
}
