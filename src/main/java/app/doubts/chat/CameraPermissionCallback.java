/*
 * Receives a Boolean activity result. When it is true and the fragment has a photoUri, builds
 * default crop options for that URI, lets CropOptionsInit adjust them and launches cropping
 * through fragment.permissionLauncher.
 */
package app.doubts.chat;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Starts cropping the taken photo when the capture succeeded
public final class CameraPermissionCallback implements ActivityResultCallback<Boolean> {
    public final ChatFragment fragment;

    public CameraPermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean t) {
        ChatFragment fragment = this.fragment;
        Boolean result = (Boolean) t;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Launch cropping activity
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // A false result or a null photoUri ends the callback with no feedback. A null Boolean
        // fails the checkNotNull above.
        if (result.booleanValue()) {
            Uri outputUri = fragment.photoUri;
            if (outputUri!= null) {
                CropImageContractOptions options = new CropImageContractOptions(outputUri, new CropImageOptions());
                CropOptionsInit.INSTANCE.invoke(options);
                fragment.permissionLauncher.launch(options);
            }
        }
    }
}
