/*
 * Opens the attachment-type bottom sheet from the new-post screen, but only while the fragment has
 * no attachment. With hasAttachment set, a tap does nothing.
 */
package app.torlador.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.NewPostFragment;

import kotlin.jvm.internal.Intrinsics;

/*** Listener to attach new image to New Post ***/
public final class AttachmentClickListener implements View.OnClickListener {

    public final NewPostFragment fragment;

    public AttachmentClickListener(final NewPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewPostFragment this$0 = fragment;
        final int no_result = NewPostFragment.MAX_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Navigation uses the NavController found for this fragment and the action to the
        // attachment-type sheet, with no arguments.
        if (!this$0.hasAttachment) {
            Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(this$0);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            UiHelpers.navigateWithEmptyBundle(navController, R.id.action_newPostFragment_to_attachmentTypeBottomSheet, null);
        }
    }

}
