/*
 * Observes the submit-success flag of the upload view model for the confirmation page. A true
 * value is first reset to false in the view model, and then the page closes with a message, while
 * false is ignored.
 */
package app.classroom.fragment.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;


public final class SubmissionStatusObserver implements Observer {
    public final UploadConfirmationFragment fragment;

    public SubmissionStatusObserver(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void onChanged(Object value) {
        UploadConfirmationFragment uploadConfirmationFragment = this.fragment;
        // The cast requires a Boolean; a null value is rejected by the check two lines below.
        Boolean submitted = (Boolean) value;
        int ZERO_FLAG = UploadConfirmationFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(uploadConfirmationFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(submitted, "it");
        if (submitted.booleanValue()) {
            // One submission is told once: a later sheet or confirmation page must not see it.
            uploadConfirmationFragment.getUploadViewModel().getSubmitSuccess().setValue(Boolean.FALSE);
            // By this point the flag already holds false, so observers of that flag now read
            // false.
            uploadConfirmationFragment.finishWithMessage("Assignment Submitted");
        }
    }
}
