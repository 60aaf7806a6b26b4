package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;


/**
 * Opens an image picker when read storage access is granted. Otherwise it asks for both read and
 * write storage access.
 */
public final class PickPdfClickListener implements View.OnClickListener {
    public final ClassroomChatFragment fragment;

    public PickPdfClickListener(ClassroomChatFragment classroomChatFragment) {
        this.fragment = classroomChatFragment;
    }

    @Override
    public final void onClick(View view) {
        ClassroomChatFragment classroomChatFragment = this.fragment;
        int defaultZero = ClassroomChatFragment.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(classroomChatFragment, "this$0");
        if (h.a.a.a.y0.m.o1.c.n0(classroomChatFragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            // The picked result arrives through the fragment's launcher, not here.
            classroomChatFragment.pdfPickLauncher.a(intent, null);
            return;
        }
        h.a.a.a.y0.m.o1.c.O0(classroomChatFragment.requireActivity(), "Need Storage Permission for uploading PDF", 10000, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
