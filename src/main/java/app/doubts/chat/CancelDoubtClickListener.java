/*
 * Handles the cancel click on the chat screen. While the fragment is loading, it only navigates
 * up. Otherwise it either refuses with a toast or opens a non-cancelable confirmation dialog whose
 * texts come from fragment.chatResponse. That dialog's Cancel button uses
 * ChatDialogDismissListener, and its OK button hands the fragment, the parsed room id and the
 * dialog to DismissDialogClickListener.
 */
package app.doubts.chat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.BufferTime;
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse;
import com.google.android.material.button.MaterialButton;

// Asks to confirm cancelling the doubt, or navigates back
public final class CancelDoubtClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public CancelDoubtClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChatFragment fragment = this.fragment;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When isLoading is true, every cancellation check is skipped and the else branch
        // navigates up.
        if (!fragment.isLoading) {
            BufferTime time = fragment.getChatViewModel().bufferTime.getValue();
            Long percent = time == null ? null : time.getPercent();
            // A missing buffer time or a null percent makes checkNotNull throw, so bufferTime must
            // hold a value before this click.
            Intrinsics.checkNotNull(percent);
            // Cancelling is only allowed once enough of the waiting time has passed
            if (percent < 48L) {
                Toast.makeText(fragment.requireContext(), "You can cancel this doubt after 2 minutes", Toast.LENGTH_SHORT).show();
            } else {
                String roomIdStr = fragment.getNavArgs().getRoomId();
                // A null room id becomes 0, and a non-numeric one throws NumberFormatException
                // from parseInt.
                int roomId = roomIdStr == null ? 0 : Integer.parseInt(roomIdStr);

                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(R.layout.dialog_log_out);

                Window window = dialog.getWindow();
                if (window != null) {
                    int color = 0;
                    UiHelpers.setWindowBackground(color, window);
                }

                TextView title = dialog.findViewById(R.id.tvTitle);
                FragmentChatResponse response = fragment.chatResponse;
                // chatResponse is set by ChatResponseObserver after a successful load. Before
                // that, this throws an uninitialized-property exception and no dialog appears.
                if (response == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatResponse");
                    throw null;
                }
                title.setText(response.getCancel_doubt_dialog_title());
                TextView message = dialog.findViewById(R.id.tvMessage);
                FragmentChatResponse response1 = fragment.chatResponse;
                if (response1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatResponse");
                    throw null;
                }
                message.setText(response1.getCancel_doubt_dialog());


                // With cancelable false, back presses and outside taps leave the dialog open, so
                // closing it depends on the two button listeners.
                dialog.setCancelable(false);



                MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);
                MaterialButton btnOk = dialog.findViewById(R.id.btnOk);

                btnCancel.setOnClickListener(new ChatDialogDismissListener(dialog));
                btnOk.setOnClickListener(new DismissDialogClickListener(fragment, roomId, dialog));

                dialog.show();
            }
        } else {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.navigateUp();
        }
    }

}
