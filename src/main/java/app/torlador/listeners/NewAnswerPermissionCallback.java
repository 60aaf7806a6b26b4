/*
 * Handles the result of a permission request for the new-answer screen. When the permission is
 * granted and the fragment already holds a photo URI, it starts the fragment's crop launcher on
 * that photo.
 */
package app.torlador.listeners;

import app.utils.AppUtilsKt;
import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;

public final class NewAnswerPermissionCallback implements ActivityResultCallback<Boolean> {
    public final NewAnswerFragment fragment;

    public NewAnswerPermissionCallback(NewAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean value) {
        NewAnswerFragment fragment = this.fragment;
        // A denied permission ends here, and nothing is launched.
        if ((Boolean) value) {
            Uri photoUri = fragment.photoUri;
            // The photo URI is read from the fragment at callback time, so it must be set before
            // the permission request returns; if it is null, no crop starts.
            if (photoUri != null) {
                fragment.cropLauncher.launch(AppUtilsKt.createOptions(photoUri, CropJpegOnOptions.INSTANCE), null);
            }
        }

    }
}
