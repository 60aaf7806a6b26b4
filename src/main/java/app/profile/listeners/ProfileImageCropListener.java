/*
 * Takes the cropped profile picture, shows it and uploads it through the view model. On Android P
 * and later the cropped image is decoded and saved again as a JPEG at quality 50 in a temp file,
 * whose URI then replaces the crop's URI. On older versions the crop's URI is used unchanged. The
 * image view is set from the URI, and the file at its path is sent as a multipart "image" part by
 * updateProfileImage. A failed crop does nothing.
 */
package app.profile.listeners;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;
import com.canhub.cropper.CropImageView;

import app.ui.binding.EditProfileBinding;
import app.ui.main.MainViewModel;
import app.ui.main.UpdateProfileImageContinuationKt;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class ProfileImageCropListener implements ActivityResultCallback<CropImageView.CropResult> {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void onActivityResult(CropImageView.CropResult cropResult) {
    try {
      if (cropResult.isSuccessful()) {
        Uri sourceUri = cropResult.getUriContent();
        // ImageDecoder exists only from API 28, so older devices skip the re-encoding step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && sourceUri != null) {
          ImageDecoder.Source imgSource =
            ImageDecoder.createSource(editProfileFragment.requireContext().getContentResolver(), sourceUri);
          Bitmap bitmap = ImageDecoder.decodeBitmap(imgSource);
          // The name prefix is the current time in milliseconds; createTempFile adds its own
          // unique part and the .jpg suffix.
          File file =
            File.createTempFile(
              String.valueOf(System.currentTimeMillis()),
              ".jpg",
              editProfileFragment.requireContext().getExternalCacheDir()
            );
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          // Quality 50 of 100 makes the file smaller; the whole JPEG is held in memory before it
          // is written.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
          byte[] byteArray = stream.toByteArray();

          FileOutputStream fos = new FileOutputStream(file);
          try {
            fos.write(byteArray);
            fos.flush();
          } finally {
            // Closing in finally releases the file handle even if the write or flush throws.
            fos.close();
          }
          sourceUri = Uri.fromFile(file);
        }
        if (sourceUri != null) {
          String imagePath = sourceUri.getPath();
          // A URI with no path skips both the preview and the upload.
          if (imagePath != null) {
            EditProfileBinding binding = editProfileFragment.binding;
            binding.profileImage.setImageURI(sourceUri);
            File imageFile = new File(imagePath);
            MediaType mediaType = MediaType.parse("multipart/form-data");
            RequestBody imageBody = RequestBody.create(imageFile, mediaType);
            // The whole file becomes the part body, typed multipart/form-data, under the field
            // "image" with the temp file's own name.
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", imageFile.getName(), imageBody);
            MainViewModel viewModel = editProfileFragment.getViewModel();
            // The upload runs in the view model's scope, so it outlives this callback; this method
            // returns right after the launch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> UpdateProfileImageContinuationKt.updateProfileImage(viewModel, image, continuation));
          }
        }
      }
    } catch (Throwable thrown) {
      // Any Throwable, including IOException from the file work, reaches the callback's caller
      // unchanged.
      throw rethrow(thrown);
    }
  }

  public ProfileImageCropListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }

  // Rethrows checked exceptions from the callback without wrapping them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
