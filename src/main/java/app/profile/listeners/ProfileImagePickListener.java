package app.profile.listeners;

import android.content.Intent;
import android.net.Uri;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

/**
 * Receives the image-picker result and hands the chosen URI to the fragment's crop launcher.
 */
public final class ProfileImagePickListener implements k.b.g.b {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void a(Object o) {
    k.b.g.a result = (k.b.g.a) o;
    // Only a result code of -1 continues; a missing intent or URI is dropped silently.
    if (result.a_5 == -1) {
      Intent data = result.b;
      Uri uri;
      if (data == null) {
        uri = null;
      } else {
        uri = data.getData();
      }
      if (uri != null) {
        editProfileFragment.cropImageLauncher.a(k.a0.a.H(uri, CropOptionsBuilder.INSTANCE), null);
      }
    }
  }

  public ProfileImagePickListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }
}
