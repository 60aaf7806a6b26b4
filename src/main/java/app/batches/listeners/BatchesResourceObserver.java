/*
 * LiveData observer that reacts to a Resource result for the batches screen. On success it builds
 * and shows a dialog with the batch trial terms. The dialog's agree button hands the fragment and
 * dialog to BatchPackConfirmListener, and its close button dismisses it. On error it asks Utils to
 * show the verify-number dialog with the fragment's context and nav controller. The success
 * payload itself is never read, and a Resource that is neither Success nor Error does nothing.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.Utils;
import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;
import com.google.android.material.button.MaterialButton;


public final class BatchesResourceObserver implements Observer {
    public final BatchesFragment fragment;

    public BatchesResourceObserver(BatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        BatchesFragment fragment = this.fragment;
        // The cast assumes each emitted value is a Resource; any other type throws
        // ClassCastException.
        Resource resource = (Resource) o;
        int i = BatchesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource instanceof Resource.Success) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this branch must only run while it is attached.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            // NavHostFragment.findNavController throws if the fragment is not hosted inside a
            // navigation host.
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(navController, "navController");
            Dialog dialog = new Dialog(requireContext);
            dialog.setContentView(R.layout.layout_important_batch_info);
            // getWindow can return null, so the background helper is only applied when a window
            // exists.
            Window window = dialog.getWindow();
            if (window != null) {
                UiHelpers.setWindowBackground(0, window);
            }
            // Three bullet lines separated by blank lines. The builder carries no spans, so it
            // shows as plain text.
            SpannableStringBuilder append = new SpannableStringBuilder().append("● You will get free classes for 7 days only\n\n").append("● You have to pay within 7 days to continue full course.\n\n").append("● You will be removed from classes after 7 days if no payment is done after trial ends.");
            ((TextView) dialog.findViewById(R.id.batchTerms)).setText(append);
            ((MaterialButton) dialog.findViewById(R.id.agreeButton)).setOnClickListener(new BatchPackConfirmListener(fragment, dialog));
            ((ImageButton) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        } else if (resource instanceof Resource.Error) {
            Utils utils = Utils.INSTANCE;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            // The error message carried by the Resource is not shown. The only reaction is the
            // verify-number dialog.
            utils.showVerifyNumberDialog(requireContext, navController);
        }
    }
}
