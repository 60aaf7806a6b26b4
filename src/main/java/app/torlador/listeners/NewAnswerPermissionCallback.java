package app.torlador.listeners;

import android.net.Uri;

import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;

/**
 * Runs with the permission result and sends the stored photo to cropping.
 */
public final class NewAnswerPermissionCallback implements k.b.g.b {
    public final NewAnswerFragment fragment;

    public NewAnswerPermissionCallback(NewAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        NewAnswerFragment fragment = this.fragment;
        // If permission is denied or no photo Uri is stored, nothing happens.
        if ((Boolean) value) {
            Uri photoUri = fragment.photoUri;
            if (photoUri != null) {
                fragment.cropLauncher.a(k.a0.a.H(photoUri, CropJpegOnOptions.instance), null);
            }
        }

    }
}
