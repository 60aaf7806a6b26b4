/*
 * Receives the result of the image picking activity. When the result succeeded and carries an
 * image URI, it launches the crop screen for that URI through the fragment's cropImageLauncher. A
 * cancelled result, a missing intent or a missing URI each ends with no action.
 */
package app.doubts.chat;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CameraFragment fragment;

    public CameraResultCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onActivityResult(final ActivityResult value) {
        final ActivityResult activityResult = (ActivityResult)value;
        final CameraFragment this$0 = this.fragment;
        final int unset_FLAG = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Uri uri;
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, skips cropping entirely.
        if (activityResult.getResultCode() == -1) {
            final Intent data = activityResult.getData();
            if (data == null) {
                uri = null;
            }
            else {
                uri = data.getData();
            }
            if (uri != null) {
                // Hands the picked image over to the crop screen
                CropImageContractOptions options = new CropImageContractOptions(uri, new CropImageOptions());
                // The options go through CropOptionsInit before launch, so whatever it sets is in
                // place when the crop screen starts.
                CropOptionsInit.INSTANCE.invoke(options);
                this$0.cropImageLauncher.launch(options);
            }
        }
    }
}
