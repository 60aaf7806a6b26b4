/*
 * Receives the file picker's result in the complaint chat and, when a file was chosen, starts the
 * crop screen on it through the fragment's crop launcher.
 */
package app.helpcenter.complaint;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.helpcenter.fragments.ComplaintChatFragment;

import app.utils.AppUtilsKt;

public final class ChatFilePickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ComplaintChatFragment fragment;

    public ChatFilePickResultCallback(ComplaintChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled pick, or any result other than RESULT_OK, does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri uri;
            if (data == null) {
                uri = null;
            } else {
                uri = data.getData();
            }
            // A missing intent or one without a data URI is also ignored.
            if (uri != null) {
                // Crop options are built from the picked URI and a fresh CropOptions.
                fragment.cropResultCallback.launch(AppUtilsKt.createOptions(uri, new CropOptions()), null);
            }
        }
    }
}
