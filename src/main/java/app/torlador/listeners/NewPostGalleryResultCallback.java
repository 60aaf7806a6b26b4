package app.torlador.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewPostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a picked gallery image on to the crop launcher with the CropJpegOptions settings. A
 * cancelled pick, or a result with no data uri, launches nothing.
 */
public final class NewPostGalleryResultCallback implements ActivityResultCallback {
    public final NewPostFragment fragment;

    public NewPostGalleryResultCallback(NewPostFragment newPostFragment) {
        this.fragment = newPostFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        NewPostFragment newPostFragment = this.fragment;
        int MAX_INDEX = NewPostFragment.MAX_INDEX;
        Intrinsics.e(newPostFragment, "this$0");
        // -1 is RESULT_OK
        if (activityResult.a == -1) {
            Intent intent = activityResult.b;
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                newPostFragment.cropImageLauncher.a(k.a0.a.H(data, CropJpegOptions.instance), null);
            }
        }
    }
}
