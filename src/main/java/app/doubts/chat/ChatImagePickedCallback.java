package app.doubts.chat;

import android.content.Intent;
import android.net.Uri;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Starts cropping the image picked for the chat
public final class ChatImagePickedCallback implements k.b.g.b {
    public final ChatFragment fragment;

    public ChatImagePickedCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        ChatFragment fragment = this.fragment;
        k.b.g.a result = (k.b.g.a) t;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(fragment, "this$0");
        // If result is the user picking an image
        if (result.a_5 == -1) {
            Intent data = result.b;
            // A cancelled pick, a missing intent or a missing URI does nothing.
            Uri imageUri = (data == null ? null : data.getData());
            if (imageUri != null) {
                // The picked URI goes to cropping with the CropOptionsInit options.
                fragment.permissionLauncher.a(k.a0.a.H(imageUri, CropOptionsInit.INSTANCE), null);
            }
        }
    }
}
