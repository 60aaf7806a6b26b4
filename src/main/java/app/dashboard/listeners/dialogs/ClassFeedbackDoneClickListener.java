/*
 * Moves from the class feedback dialog to the timeline screen when tapped, carrying the session
 * the dialog was opened for.
 */
package app.dashboard.listeners.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.dialogs.ClassFeedbackDialog;

public final class ClassFeedbackDoneClickListener implements View.OnClickListener {
    public final ClassFeedbackDialog dialog;

    public ClassFeedbackDoneClickListener(ClassFeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(dialog);
        Bundle bundle = new Bundle();
        // The id is read from the dialog's typed navigation arguments and stored as an int under
        // sessionId. Navigation then goes straight to the timeline destination id with default
        // options.
        bundle.putInt("sessionId", ((ClassFeedbackDialogArgs) dialog.args.getValue()).id);
        controller.navigate(R.id.timeLineFragment, bundle, null);
    }
}
