/*
 * Observer that closes the upload confirmation screen once the upload view model's sent flag
 * becomes true, finishing with a short message. False values do nothing, and a null value fails
 * the check and throws.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;


public final class UploadSuccessObserver implements Observer {
    public final UploadConfirmationFragment fragment;

    public UploadSuccessObserver(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UploadConfirmationFragment uploadConfirmationFragment = this.fragment;
        Boolean it = (Boolean) obj;
        int zeroFlag = UploadConfirmationFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(uploadConfirmationFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            // The flag is reset to false before finishing, so later observers of the same view
            // model start from false instead of seeing the old true again.
            uploadConfirmationFragment.getUploadViewModel().messageSent.setValue(Boolean.FALSE);
            uploadConfirmationFragment.finishWithMessage("Message Send ");
        }
    }
}
