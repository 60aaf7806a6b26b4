/*
 * Receives the result of an image-picking activity for the new-answer screen. When the pick
 * succeeds and carries a content URI, it opens the fragment's crop launcher on that image with the
 * CropJpegOnOptions settings.
 */
package app.torlador.listeners;

import app.utils.AppUtilsKt;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;

public final class NewAnswerPickImageCallback implements ActivityResultCallback<ActivityResult> {
    public final NewAnswerFragment fragment;

    public NewAnswerPickImageCallback(NewAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        NewAnswerFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) value;
        // -1 is Activity.RESULT_OK, so a cancelled pick or any other result code is ignored.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Uri uri;
            // A successful result can still come with no Intent; that case is treated like a
            // missing URI.
            if (data == null) {
                uri = null;
            } else {
                uri = data.getData();
            }

            if (uri != null) {
                fragment.cropLauncher.launch(AppUtilsKt.createOptions(uri, CropJpegOnOptions.INSTANCE), null);
            }
        }

    }
}
