/*
 * Receives the cropper's result on the camera screen. On success it turns the cropped content into
 * a file path, and on Android P and newer it first re-encodes the image into a JPEG temp file. It
 * saves that path in fragment.selectedChapterName, then either opens the preview for the chosen
 * chapter or shows the chapter dialog. Failed crops are ignored, and decoding or I/O exceptions
 * leave unchecked through rethrow.
 */
package app.doubts.chat;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;
import com.canhub.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

// Handles the result of cropping a taken picture
public final class CropResultHandler implements ActivityResultCallback<CropImageView.CropResult> {
    public final CameraFragment fragment;

    public CropResultHandler(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult t) {
        try {
            CameraFragment fragment = this.fragment;
            CropImageView.CropResult cropResult = (CropImageView.CropResult) t;
            final int fixedSize = CameraFragment.UNSET_FLAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Checks if the crop succeeded
            if (cropResult.isSuccessful()) {
                // Below Android P, or when the URI is null, the block below is skipped and the
                // cropper's URI is used unchanged.
                Uri it = cropResult.getUriContent();
                File file;
                // Re-encodes the cropped image as a JPEG in the external cache
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && it != null) {
                    ImageDecoder.Source source = ImageDecoder.createSource(fragment.requireContext().getContentResolver(), it);
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(\n          \u2026          )\n            )");
                    // The prefix is the current time in milliseconds. createTempFile adds its own
                    // unique part before .jpg, and a null external cache dir makes it fall back to
                    // the default temp directory.
                    file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", fragment.requireContext().getExternalCacheDir());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    // Quality 50 on the 0 to 100 scale. The whole JPEG is held in memory before it
                    // is written.
                    bitmap.compress(format, 50, stream);
                    byte[] bytes = stream.toByteArray();
                    try (FileOutputStream fStream = new FileOutputStream(file)) {
                        fStream.write(bytes);
                        fStream.flush();
                    }
                    Intrinsics.checkNotNullExpressionValue(file, "file");
                    // Replaces the content URI with a file URI, so getPath below gives the temp
                    // file's path.
                    it = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(it, "fromFile(this)");
                }

                if (it != null) {
                    String path = it.getPath();
                    Intrinsics.checkNotNull(path);
                    Intrinsics.checkNotNullExpressionValue(path, "it.path!!");
                    // The path is stored before branching, so it is set in both branches.
                    fragment.selectedChapterName = path;
                    int selectedChapterId = fragment.selectedChapterId;
                    // A positive id counts as a chosen chapter. Zero or a negative id opens the
                    // chapter dialog with its third flag true, whereas ImageSubmitListener passes
                    // false there.
                    if (selectedChapterId > 0) {
                        path = it.getPath();
                        Intrinsics.checkNotNull(path);
                        Intrinsics.checkNotNullExpressionValue(path, "it.path!!");
                        fragment.navigateToPreview(path, fragment.selectedChapterId);
                    } else {
                        fragment.showChapterDialog(fragment.chaptersBySubject, selectedChapterId, true, false);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
