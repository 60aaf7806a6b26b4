/*
 * Handles the result of the image picker on the edit-profile screen. When a picture was chosen, it
 * wraps the picture's URI in crop options and passes them to the fragment's crop launcher, which
 * starts the crop step.
 */
package app.profile.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageContractOptions;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class ProfileImagePickListener implements ActivityResultCallback<ActivityResult> {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void onActivityResult(ActivityResult result) {
    // -1 is Activity.RESULT_OK. A cancelled pick, or a result with no Intent or no URI, does
    // nothing.
    if (result.getResultCode() == -1) {
      Intent data = result.getData();
      Uri uri;
      if (data == null) {
        uri = null;
      } else {
        uri = data.getData();
      }
      if (uri != null) {
        CropImageContractOptions options = new CropImageContractOptions(uri, new com.canhub.cropper.CropImageOptions());
        CropImageOptions.INSTANCE.invoke(options);
        editProfileFragment.getCropImageLauncher().launch(options);
      }
    }
  }

  public ProfileImagePickListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }
}
