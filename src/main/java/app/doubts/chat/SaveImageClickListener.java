/*
 * Handles the shutter click on the camera screen. Outside the allowed hours it shows the timing
 * dialog. Below API 29 without write-storage permission it requests that permission. Otherwise the
 * stored ImageCapture saves a photo into MediaStore's external images collection and reports to
 * PhotoCaptureCallback on the main thread. Before a capture is built, the click does nothing.
 */
package app.doubts.chat;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;
import pub.devrel.easypermissions.EasyPermissions;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

// Takes a picture into the gallery, asking for storage permission on older Android versions
public final class SaveImageClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public SaveImageClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CameraFragment fragment = this.fragment;
        final int fixedSize = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!fragment.isWithinAllowedHours()) {
            fragment.showDoubtTimingDialog();
        } else if(Build.VERSION.SDK_INT < 29 && !EasyPermissions.hasPermissions(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 101 is the request code that comes back with the permission result.
            EasyPermissions.requestPermissions(fragment, "Learnwell needs access to your Gallery so you can save clicked pictures", 101,"android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            ImageCapture imageCapture = fragment.cameraProvider;
            if (imageCapture != null) {
                ContentResolver resolver = fragment.requireContext().getContentResolver();
                Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The ContentValues are empty, so the new entry's name and type are left to
                // CameraX and MediaStore.
                ContentValues contentValues = new ContentValues();
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(resolver, collection, contentValues).build();
                Intrinsics.checkNotNullExpressionValue(outputOptions, "Builder(\n            req\u2026alues()\n        ).build()");

                // The main executor makes PhotoCaptureCallback run on the main thread.
                imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(fragment.requireContext()), new PhotoCaptureCallback(fragment));
            }
        }
    }
}
