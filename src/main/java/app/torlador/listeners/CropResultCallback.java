/*
 * Receives the cropper's result for the answer form and turns a successful crop into an
 * attachment. On API 28 and above, the cropped image is decoded, re-encoded as JPEG at quality 50
 * into a new file in the external cache directory, and that file's URI replaces the cropper's. On
 * older devices the cropper's URI is used as is. The URI's path is stored on the fragment, the
 * attachment flag is raised and the preview icon shows the image. A failed crop leaves the
 * fragment unchanged.
 */
package app.torlador.listeners;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;
import com.canhub.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CropResultCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final NewAnswerFragment fragment;

    public CropResultCallback(NewAnswerFragment fragmentNewAnswer) {
        this.fragment = fragmentNewAnswer;
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult obj) {
        try {
            CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
            NewAnswerFragment fragmentNewAnswer = this.fragment;
            int NO_REQUEST_CODE = NewAnswerFragment.NO_REQUEST_CODE;
            Intrinsics.checkNotNullParameter(fragmentNewAnswer, "this$0");
            if (cropResult.isSuccessful()) {
                Uri imageUri = cropResult.getUriContent();
                // ImageDecoder exists only from API 28, so older devices skip re-encoding and keep
                // the cropped content URI.
                Bitmap bitmapDecodeBitmap = Build.VERSION.SDK_INT >= 28 && imageUri != null ? ImageDecoder.decodeBitmap(ImageDecoder.createSource(fragmentNewAnswer.requireContext().getContentResolver(), imageUri)) : null;
                if (bitmapDecodeBitmap != null) {
                    // The current time in milliseconds is the file name prefix; createTempFile
                    // adds a unique suffix, so files created in the same millisecond do not
                    // collide.
                    File fileCreateTempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", fragmentNewAnswer.requireContext().getExternalCacheDir());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmapDecodeBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                    try {
                        fileOutputStream.write(byteArray);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    Intrinsics.checkNotNullExpressionValue(fileCreateTempFile, "file");
                    Uri uriFromFile = Uri.fromFile(fileCreateTempFile);
                    Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(this)");
                    imageUri = uriFromFile;
                }
                if (imageUri != null) {
                    String path = imageUri.getPath();
                    // A URI without a path leaves the attachment flag and path unset and hides
                    // nothing.
                    if (path != null) {
                        fragmentNewAnswer.imagePath = path;
                        fragmentNewAnswer.hasAttachment = true;
                        fragmentNewAnswer.getBinding().icon.setImageURI(imageUri);
                        fragmentNewAnswer.getBinding().icon.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Throwable thrown) {
            // The try covers decoding as well as file writing, so a decoder failure also leaves
            // the callback unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the file errors unchanged, although the callback declares no checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
