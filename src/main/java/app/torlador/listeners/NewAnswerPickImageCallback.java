package app.torlador.listeners;

import android.content.Intent;
import android.net.Uri;

import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;

/**
 * Handles the picked-image result.
 */
public final class NewAnswerPickImageCallback implements k.b.g.b {
    public final NewAnswerFragment fragment;

    public NewAnswerPickImageCallback(NewAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        NewAnswerFragment fragment = this.fragment;
        k.b.g.a result = (k.b.g.a) value;
        // Only -1 (Activity.RESULT_OK) with a data Uri goes on to cropping. Cancelled or empty
        // picks are dropped.
        if (result.a_5 == -1) {
            Intent data = result.b;
            Uri uri;
            if (data == null) {
                uri = null;
            } else {
                uri = data.getData();
            }

            if (uri != null) {
                fragment.cropLauncher.a(k.a0.a.H(uri, CropJpegOnOptions.instance), null);
            }
        }

    }
}
