/*
 * Starts the crop step after a photo capture. When the result is true and the fragment holds a
 * photoUri, it launches the fragment's crop launcher with options built from that Uri and
 * CropJpegOptions; otherwise nothing happens.
 */
package app.torlador.listeners;

import app.utils.AppUtilsKt;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewPostFragment;

import kotlin.jvm.internal.Intrinsics;

/*** Callback for the photo capture result, crops the captured photo on success ***/
public final class PhotoCaptureResultCallback implements ActivityResultCallback<Boolean> {

    public final NewPostFragment fragment;

    public PhotoCaptureResultCallback(final NewPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        final NewPostFragment this$0 = fragment;
        final int no_result = NewPostFragment.MAX_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Boolean result1 = (Boolean) result;
        Intrinsics.checkNotNullExpressionValue(result1, "result");
        // A null result would already have thrown NullPointerException at the check above; false
        // means there is no photo to crop.
        if (result1.booleanValue()) {
            final Uri it = this$0.photoUri;
            if (it != null) {
                // photoUri is read from the fragment at result time, so it must be set before the
                // capture returns.
                this$0.cropImageLauncher.launch(AppUtilsKt.createOptions(it, CropJpegOptions.INSTANCE), null);
            }
        }
    }

}
