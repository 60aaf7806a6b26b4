/*
 * Reacts to each phone-verification Resource delivered to the OTP bottom sheet by updating that
 * sheet and its verification view model. Success shows a confirmation toast, closes the sheet,
 * posts true to the phone-verify-enabled flag and resets the result to Idle. Error shows the
 * resource's own message, resets the result to Idle and closes the sheet. Loading hides the OTP
 * input, action button, resend and instruction views and shows the status text and progress view.
 * Any other Resource, such as Idle, changes nothing, so a later delivery of the Idle reset is
 * ignored.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;

import app.ui.binding.OtpBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationObserver implements Observer {
    public final OtpBottomSheet fragment;

    public OtpVerificationObserver(OtpBottomSheet otpBottomSheet) {
        this.fragment = otpBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData carries only Resource values; any other value
        // throws ClassCastException here.
        Resource resource = (Resource) obj;
        OtpBottomSheet otpBottomSheet = this.fragment;
        Intrinsics.checkNotNullParameter(otpBottomSheet, "this$0");
        if (resource instanceof Resource.Success) {
            // getContext may return null once the fragment is detached, while requireContext in
            // the error branch throws IllegalStateException in that case.
            Toast.makeText(otpBottomSheet.getContext(), "Mobile number verified successfully", Toast.LENGTH_SHORT).show();
            otpBottomSheet.dismiss();
            otpBottomSheet.getVerificationViewModel().getPhoneVerifyEnabled().postValue(Boolean.TRUE);
            // postValue hands the value to the main thread, so observers see the Idle reset only
            // after this callback has returned.
            otpBottomSheet.getVerificationViewModel().getPhoneVerifyResult().postValue(new Resource.Idle());
            otpBottomSheet.dismiss();
        } else if (resource instanceof Resource.Error) {
            Toast.makeText(otpBottomSheet.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            otpBottomSheet.getVerificationViewModel().getPhoneVerifyResult().postValue(new Resource.Idle());
            otpBottomSheet.dismiss();
        } else if (resource instanceof Resource.Loading) {
            // Each view change re-reads the sheet's binding and null-checks it, so a null binding
            // throws at the first check before any view is changed.
            OtpBottomSheetBinding statusBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(statusBinding);
            statusBinding.statusText.setVisibility(View.VISIBLE);
            OtpBottomSheetBinding statusTextBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(statusTextBinding);
            statusTextBinding.statusText.setText("Verifying OTP");
            OtpBottomSheetBinding buttonBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(buttonBinding);
            buttonBinding.actionButton.setVisibility(View.GONE);
            OtpBottomSheetBinding otpBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(otpBinding);
            otpBinding.otpView.setVisibility(View.GONE);
            OtpBottomSheetBinding resendBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(resendBinding);
            resendBinding.resendView.setVisibility(View.GONE);
            OtpBottomSheetBinding instructionBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(instructionBinding);
            instructionBinding.instructionView.setVisibility(View.GONE);
            OtpBottomSheetBinding progressBinding = otpBottomSheet.binding;
            Intrinsics.checkNotNull(progressBinding);
            progressBinding.progressView.setVisibility(View.VISIBLE);
        }
    }
}
