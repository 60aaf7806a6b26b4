/*
 * Shared dialog button listener with an empty handler. It holds no state, so one INSTANCE can
 * serve every dialog.
 */
package app.doubts.chat;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    // Closes the dialog without any further action
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
