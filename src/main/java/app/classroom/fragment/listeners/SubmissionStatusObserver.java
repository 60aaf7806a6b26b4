package app.classroom.fragment.listeners;

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;

import k.u.g0;

/**
 * Once the submitted flag is true, the confirmation fragment finishes with a message. A false
 * value changes nothing.
 */
public final class SubmissionStatusObserver implements g0 {
    public final UploadConfirmationFragment fragment;

    public SubmissionStatusObserver(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void a(Object value) {
        UploadConfirmationFragment uploadConfirmationFragment = this.fragment;
        Boolean submitted = (Boolean) value;
        int ZERO_FLAG = UploadConfirmationFragment.ZERO_FLAG;
        h.u.c.j.e(uploadConfirmationFragment, "this$0");
        h.u.c.j.d(submitted, "it");
        if (submitted.booleanValue()) {
            uploadConfirmationFragment.finishWithMessage("Assignment Submitted");
        }
    }
}
