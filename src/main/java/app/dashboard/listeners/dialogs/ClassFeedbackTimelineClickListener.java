/*
 * Opens the timeline screen for the session the class feedback dialog was shown for. It reads the
 * id from the dialog's arguments and passes it as the int sessionId.
 */
package app.dashboard.listeners.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.dialogs.ClassFeedbackDialog;

public final class ClassFeedbackTimelineClickListener implements View.OnClickListener {
    public final ClassFeedbackDialog dialog;

    public ClassFeedbackTimelineClickListener(ClassFeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(dialog);
        Bundle bundle = new Bundle();
        bundle.putInt("sessionId", ((ClassFeedbackDialogArgs) dialog.args.getValue()).id);
        // The destination id is used directly rather than a graph action, and null options mean
        // the graph's default navigation behaviour applies.
        controller.navigate(R.id.timeLineFragment, bundle, null);
    }

}
