/*
 * Handles the image cropper's result in the chat screen, and does nothing if the crop failed. On
 * API 28 and later, the cropped image is decoded, re-encoded as JPEG at quality 50 into a temp
 * file in the external cache directory, and that file's URI replaces the crop URI. If a URI with a
 * path remains, the progress dialog's title is changed and UploadChatImageCoroutine is launched in
 * the view model's scope. Any exception, checked or not, is rethrown from the whole block without
 * being declared.
 */
package app.doubts.chat;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.canhub.cropper.CropImageView;

import app.doubts.coroutines.DoubtsViewModel;
import app.doubts.coroutines.UploadChatImageCoroutine;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class CropResultCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final ChatFragment fragment;

    public CropResultCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult value) {
        try {
            ChatFragment chatFragment = this.fragment;
            CropImageView.CropResult cropResult = (CropImageView.CropResult) value;
            Intrinsics.checkNotNullParameter(chatFragment, "this$0");
            if (cropResult.isSuccessful()) {
                Uri uri = cropResult.getUriContent();
                // Re-encode the cropped image as a compressed JPEG in the cache directory
                if (Build.VERSION.SDK_INT >= 28 && uri != null) {
                    Bitmap decodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(chatFragment.requireContext().getContentResolver(), uri));
                    Intrinsics.checkNotNullExpressionValue(decodeBitmap, "decodeBitmap(\n          …i\n            )\n        )");
                    // The prefix is the current time in milliseconds, and createTempFile adds
                    // random digits to it. If getExternalCacheDir returns null, createTempFile
                    // falls back to the default temp directory.
                    File createTempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", chatFragment.requireContext().getExternalCacheDir());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 50 on the 0–100 scale shrinks the upload at some cost to detail.
                    decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                    try {
                        fileOutputStream.write(byteArray);
                        fileOutputStream.flush();
                    } finally {
                        // Closing in finally releases the file handle even when the write throws.
                        fileOutputStream.close();
                    }
                    Intrinsics.checkNotNullExpressionValue(createTempFile, "file");
                    Uri fromFile = Uri.fromFile(createTempFile);
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    // From here on, the compressed file is what gets uploaded, not the crop
                    // output.
                    uri = fromFile;
                }
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        // The title is only changed when both the dialog and its tvTitle view
                        // exist; otherwise this step is skipped and the upload still starts.
                        TextView titleView = chatFragment.progressDialog == null ? null : (TextView) chatFragment.progressDialog.findViewById(R.id.tvTitle);
                        if (titleView != null) {
                            titleView.setText("Uploading Image...");
                        }
                        DoubtsViewModel chatViewModel = chatFragment.getChatViewModel();
                        Context context = chatFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        Intrinsics.checkNotNullParameter(path, "imagePath");
                        Intrinsics.checkNotNullParameter(context, "context");
                        UploadChatImageCoroutine task = new UploadChatImageCoroutine(path, context, chatViewModel);
                        // The upload runs in the view model's scope, so it outlives the fragment's
                        // view and is cancelled only when the ViewModel is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.invokeSuspend(continuation));
                    }
                }
            }
        } catch (Throwable thrown) {
            // This lets IOException from the file steps escape a callback that can't declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and the method never returns normally.
        // Its return type only lets callers write throw.
        throw (T) thrown;
    }
}
