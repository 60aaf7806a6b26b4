/*
 * Takes the result of a picker activity. When it succeeded and its intent carries a data URI,
 * builds default crop options for that URI, lets CropOptionsInit adjust them and launches cropping
 * through fragment.permissionLauncher, the launcher CameraPermissionCallback uses for taken
 * photos.
 */
package app.doubts.chat;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Starts cropping the image picked for the chat
public final class ChatImagePickedCallback implements ActivityResultCallback<ActivityResult> {
    public final ChatFragment fragment;

    public ChatImagePickedCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult t) {
        ChatFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) t;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If result is the user picking an image
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Uri imageUri = (data == null ? null : data.getData());
            if (imageUri != null) {
                CropImageContractOptions options = new CropImageContractOptions(imageUri, new CropImageOptions());
                CropOptionsInit.INSTANCE.invoke(options);
                fragment.permissionLauncher.launch(options);
            }
        }
    }
}
