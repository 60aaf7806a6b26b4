/*
 * Navigates from the answer form to the attachment-type bottom sheet with an empty bundle. Taps
 * are ignored while the fragment's upload flag is set, which the send listener raises when it
 * starts sending.
 */
package app.torlador.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;

import app.ui.helpers.UiHelpers;

public final class NewAnswerAttachClickListener implements View.OnClickListener {
    public final NewAnswerFragment fragment;

    public NewAnswerAttachClickListener(NewAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isUploading) {
            NavController controller = NavHostFragment.findNavController(fragment);
            UiHelpers.navigateWithEmptyBundle(controller, R.id.action_newAnswerFragment_to_attachmentTypeBottomSheet, null);
        }
    }
}
