package app.doubts.chat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

// Takes a picture into the gallery, asking for storage permission on older Android versions
public final class SaveImageClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public SaveImageClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CameraFragment fragment = this.fragment;
        final int fixedSize = CameraFragment.UNSET_FLAG;
        h.u.c.Intrinsics.e(fragment, "this$0");
        // The hours check comes first, so outside allowed hours there is no permission prompt and
        // no capture.
        if (!fragment.isWithinAllowedHours()) {
            fragment.showDoubtTimingDialog();
        } else if(Build.VERSION.SDK_INT < 29 && !h.a.a.a.y0.m.o1.c.n0(fragment.A1(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            h.a.a.a.y0.m.o1.c.P0(fragment, "Learnwell needs access to your Gallery so you can save clicked pictures", 101,"android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            k.f.b.r1 imageCapture = fragment.cameraProvider;
            // The click is ignored until CameraBindingTask has stored a capture.
            if (imageCapture != null) {
                ContentResolver resolver = fragment.A1().getContentResolver();
                Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // No display name or MIME type is set here.
                ContentValues contentValues = new ContentValues();
                k.f.b.r1.n outputOptions = new k.f.b.r1.n(null, resolver, collection, contentValues, null, null);
                h.u.c.Intrinsics.d(outputOptions, "Builder(\n            req\u2026alues()\n        ).build()");

                imageCapture.A(outputOptions, k.l.c.a.d(fragment.p0()), new PhotoCaptureCallback(fragment));
            }
        }
    }
}
