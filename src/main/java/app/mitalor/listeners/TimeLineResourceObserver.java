/*
 * Handles the outcome of cancelling a session on the timeline fragment. On success, it toasts the
 * returned message, navigates up one level and clears the view model's cancel result. On error, it
 * toasts the error message and clears the result as well.
 */
package app.mitalor.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLineResourceObserver implements Observer {
    public final TimeLineFragment fragment;

    public TimeLineResourceObserver(final TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final TimeLineFragment this$0 = this.fragment;
        final Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            // The success data is cast to CharSequence, so the cancel request has to deliver a
            // text message.
            Toast.makeText(this$0.requireContext(), (CharSequence) it.getData(), Toast.LENGTH_SHORT).show();
            final NavController controller = NavHostFragment.findNavController(this$0);
            controller.navigateUp();
            // Replacing the result with an empty resource means an observer attached later sees
            // that instead of this success, which would otherwise toast and navigate up again.
            UiHelpers.postEmptyResource(this$0.getViewModel().getCancelSessionResult());
        }
        else {
            if (it instanceof Resource.Error) {
                final Context context = this$0.requireContext();
                final String message = it.getMessage();
                // A null error message throws here, before the result is cleared.
                Intrinsics.checkNotNull(message);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                UiHelpers.postEmptyResource(this$0.getViewModel().getCancelSessionResult());
                return;
            }
            // Any value that is neither success nor error, loading included, falls through with no
            // change to the screen.
            final boolean loading = it instanceof Resource.Loading;
        }
    }
}
