/*
 * Takes the gallery picker's result for the new-post screen. When an image was chosen, it launches
 * the crop screen on that image with options built from CropJpegOptions. Cancelled results and
 * results without a data URI are ignored.
 */
package app.torlador.listeners;

import app.utils.AppUtilsKt;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewPostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewPostGalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final NewPostFragment fragment;

    public NewPostGalleryResultCallback(NewPostFragment newPostFragment) {
        this.fragment = newPostFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        NewPostFragment newPostFragment = this.fragment;
        int MAX_INDEX = NewPostFragment.MAX_INDEX;
        Intrinsics.checkNotNullParameter(newPostFragment, "this$0");
        // -1 is RESULT_OK
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // Either the returned intent or its URI may be absent, and both cases end without
            // cropping.
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                newPostFragment.cropImageLauncher.launch(AppUtilsKt.createOptions(data, CropJpegOptions.INSTANCE), null);
            }
        }
    }
}
