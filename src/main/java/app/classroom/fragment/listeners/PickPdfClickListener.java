/*
 * Click handler that starts the chat screen's picker when storage read permission is already
 * granted, and otherwise requests storage permissions instead. After a grant, the user must tap
 * again, because this handler does not relaunch the picker itself.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import pub.devrel.easypermissions.EasyPermissions;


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
        if (EasyPermissions.hasPermissions(classroomChatFragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            // The picked result comes back through the fragment's registered launcher, not through
            // this handler.
            classroomChatFragment.pdfPickLauncher.launch(intent, null);
            return;
        }
        // Request code 10000 identifies this request in the fragment's permission callbacks. Both
        // read and write permissions are requested, although only read is checked above.
        EasyPermissions.requestPermissions(classroomChatFragment, "Need Storage Permission for uploading PDF", 10000, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
