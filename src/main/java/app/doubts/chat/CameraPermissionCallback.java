package app.doubts.chat;

import android.net.Uri;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Starts cropping the taken photo when the capture succeeded
public final class CameraPermissionCallback implements k.b.g.b {
    public final ChatFragment fragment;

    public CameraPermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        ChatFragment fragment = this.fragment;
        Boolean result = (Boolean) t;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(fragment, "this$0");
        // Launch cropping activity
        h.u.c.Intrinsics.d(result, "result");
        if (result.booleanValue()) {
            // A failed or declined capture, or a missing photoUri, does nothing.
            Uri outputUri = fragment.photoUri;
            if (outputUri!= null) {
                fragment.permissionLauncher.a(k.a0.a.H(outputUri, CropOptionsInit.INSTANCE), null);
            }
        }
    }
}
