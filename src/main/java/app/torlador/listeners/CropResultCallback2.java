/*
 * Handles the crop result for a new post's image. On API 28 and above, a successful crop's content
 * Uri is decoded to a bitmap and re-compressed as a JPEG at quality 50 into a temp file named from
 * the current time in the external cache. That file's Uri then replaces the crop Uri. The
 * resulting path goes into the fragment's draftText and isUploading is set;
 * NewPostSubmitClickListener reads both to build the image part. Any exception, including checked
 * IO ones, is rethrown unchanged.
 */
package app.torlador.listeners;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewPostFragment;
import com.canhub.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/*** Attaches the cropped image to the post; on API 28+ it is first re-encoded as a JPEG in the cache ***/
public final class CropResultCallback2 implements ActivityResultCallback<CropImageView.CropResult> {

    /**
     * Fragment that receives the attachment path, the upload flag and the preview.
     */
    public final NewPostFragment fragment;

    public CropResultCallback2(final NewPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult result) {
        Uri it;
        try {
            final NewPostFragment this$0 = fragment;
            final int no_result = NewPostFragment.MAX_INDEX;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            final CropImageView.CropResult result1 = (CropImageView.CropResult) result;
            // An unsuccessful crop leaves the fragment untouched.
            if (result1.isSuccessful()) {
                it = result1.getUriContent();
                // ImageDecoder exists only from API 28, so older devices keep the crop's own Uri.
                if (Build.VERSION.SDK_INT >= 28 && it != null) {
                    Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this$0.requireContext().getContentResolver(), it));
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(\n          \u2026i\n            )\n        )");
                    // If getExternalCacheDir returns null, File.createTempFile falls back to the
                    // system temp directory.
                    File tempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg",
                            this$0.requireContext().getExternalCacheDir());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The whole JPEG is held in memory as a byte array before it is written to the
                    // file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    byte[] bitmapdata = stream.toByteArray();
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    // The stream is closed in finally, so a failed write does not leave the file
                    // handle open.
                    try {
                        fos.write(bitmapdata);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    Intrinsics.checkNotNullExpressionValue(tempFile, "file");
                    it = Uri.fromFile(tempFile);
                    Intrinsics.checkNotNullExpressionValue(it, "fromFile(this)");
                }
                // A null Uri or path returns early, leaving draftText, isUploading and the preview
                // unchanged.
                if (it==null) return;
                String path = it.getPath();
                if (path == null) return;
                this$0.draftText = path;
                // With isUploading true, the submit listener adds an image part and accepts an
                // empty title.
                this$0.isUploading = true;
                this$0.getBinding().attachmentImage.setImageURI(it);
                this$0.getBinding().attachmentImage.setVisibility(View.VISIBLE);
            }
        }
        catch (Throwable e){
            throw rethrow(e);
        }

    }

    /*** Rethrows checked exceptions (e.g. IOException) unchanged through the callback ***/
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
