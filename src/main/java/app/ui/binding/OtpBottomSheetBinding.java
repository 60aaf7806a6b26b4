/*
 * Holds the OTP bottom sheet's views in final fields, so listeners can reach them without looking
 * them up again. inflate builds the layout and hands its root to bind. bind finds the sixteen
 * child views by id, in a fixed order. It either builds an instance or throws, naming the first id
 * it could not find. The constructor stores every view under its layout name, and ten of them
 * again under a second name. Both fields then hold one View object, so a change made through
 * either name shows in the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for otp_bottom_sheet.xml: phone number entry, the six OTP boxes and the verify button.
 */
public final class OtpBottomSheetBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvPhoneNumberHeader;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final LinearLayout layoutEditNumber;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final MaterialButton btnSendOtp;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvOtpInstruction;
    @NonNull
    public final LinearLayout clOtp;
    @NonNull
    public final EditText etOtp1;
    @NonNull
    public final EditText etOtp2;
    @NonNull
    public final EditText etOtp3;
    @NonNull
    public final EditText etOtp4;
    @NonNull
    public final EditText etOtp5;
    @NonNull
    public final EditText etOtp6;
    @NonNull
    public final TextView tvResendOtp;
    @NonNull
    public final MaterialButton btnVerifyOtp;

    /** The same views under the names the Java listeners use. */
    @NonNull
    public final EditText phoneInput;
    /**
     * statusText is the header text view tvPhoneNumberHeader, not a separate status view.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout inputGroup;
    @NonNull
    public final MaterialButton sendButton;
    /**
     * progressBar and progressView both hold pbLoading, so hiding one hides the other.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * actionButton is the verify button btnVerifyOtp; the send button is held by sendButton.
     */
    @NonNull
    public final MaterialButton actionButton;
    /**
     * otpView is the clOtp container of the OTP boxes.
     */
    @NonNull
    public final LinearLayout otpView;
    @NonNull
    public final TextView resendView;
    @NonNull
    public final TextView instructionView;
    @NonNull
    public final ProgressBar progressView;

    /**
     * Parameters come in the order bind finds them. Aliases are set first from the same
     * parameters, so each alias and its layout-named field hold the same view.
     */
    public OtpBottomSheetBinding(@NonNull LinearLayout root, @NonNull TextView tvPhoneNumberHeader, @NonNull ImageButton btnClose, @NonNull LinearLayout layoutEditNumber, @NonNull EditText etPhoneNumber, @NonNull MaterialButton btnSendOtp, @NonNull ProgressBar pbLoading, @NonNull TextView tvOtpInstruction, @NonNull LinearLayout clOtp, @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4, @NonNull EditText etOtp5, @NonNull EditText etOtp6, @NonNull TextView tvResendOtp, @NonNull MaterialButton btnVerifyOtp) {
        this.phoneInput = etPhoneNumber;
        this.statusText = tvPhoneNumberHeader;
        this.inputGroup = layoutEditNumber;
        this.sendButton = btnSendOtp;
        this.progressBar = pbLoading;
        this.actionButton = btnVerifyOtp;
        this.otpView = clOtp;
        this.resendView = tvResendOtp;
        this.instructionView = tvOtpInstruction;
        this.progressView = pbLoading;
        this.root = root;
        this.tvPhoneNumberHeader = tvPhoneNumberHeader;
        this.btnClose = btnClose;
        this.layoutEditNumber = layoutEditNumber;
        this.etPhoneNumber = etPhoneNumber;
        this.btnSendOtp = btnSendOtp;
        this.pbLoading = pbLoading;
        this.tvOtpInstruction = tvOtpInstruction;
        this.clOtp = clOtp;
        this.etOtp1 = etOtp1;
        this.etOtp2 = etOtp2;
        this.etOtp3 = etOtp3;
        this.etOtp4 = etOtp4;
        this.etOtp5 = etOtp5;
        this.etOtp6 = etOtp6;
        this.tvResendOtp = tvResendOtp;
        this.btnVerifyOtp = btnVerifyOtp;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs, while parent still supplies layout parameters. The view is then attached by hand,
        // so attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.otp_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static OtpBottomSheetBinding bind(@NonNull View view) {
        // id is set before every lookup. When the labeled block is left early, the exception names
        // exactly the view that was not found.
        int id = 0;
        missingId:
        {
            id = R.id.tvPhoneNumberHeader;
            TextView tvPhoneNumberHeader = view.findViewById(id);
            // break skips every later lookup. For example, if btnClose is absent, id holds
            // R.id.btnClose and the remaining fourteen lookups never run.
            if (tvPhoneNumberHeader == null) break missingId;
            id = R.id.btnClose;
            ImageButton btnClose = view.findViewById(id);
            if (btnClose == null) break missingId;
            id = R.id.layoutEditNumber;
            LinearLayout layoutEditNumber = view.findViewById(id);
            if (layoutEditNumber == null) break missingId;
            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = view.findViewById(id);
            if (etPhoneNumber == null) break missingId;
            id = R.id.btnSendOtp;
            MaterialButton btnSendOtp = view.findViewById(id);
            if (btnSendOtp == null) break missingId;
            id = R.id.pbLoading;
            ProgressBar pbLoading = view.findViewById(id);
            if (pbLoading == null) break missingId;
            id = R.id.tvOtpInstruction;
            TextView tvOtpInstruction = view.findViewById(id);
            if (tvOtpInstruction == null) break missingId;
            id = R.id.clOtp;
            LinearLayout clOtp = view.findViewById(id);
            if (clOtp == null) break missingId;
            // Each of the six OTP boxes is required. A layout with only five boxes fails at
            // etOtp6.
            id = R.id.etOtp1;
            EditText etOtp1 = view.findViewById(id);
            if (etOtp1 == null) break missingId;
            id = R.id.etOtp2;
            EditText etOtp2 = view.findViewById(id);
            if (etOtp2 == null) break missingId;
            id = R.id.etOtp3;
            EditText etOtp3 = view.findViewById(id);
            if (etOtp3 == null) break missingId;
            id = R.id.etOtp4;
            EditText etOtp4 = view.findViewById(id);
            if (etOtp4 == null) break missingId;
            id = R.id.etOtp5;
            EditText etOtp5 = view.findViewById(id);
            if (etOtp5 == null) break missingId;
            id = R.id.etOtp6;
            EditText etOtp6 = view.findViewById(id);
            if (etOtp6 == null) break missingId;
            id = R.id.tvResendOtp;
            TextView tvResendOtp = view.findViewById(id);
            if (tvResendOtp == null) break missingId;
            id = R.id.btnVerifyOtp;
            MaterialButton btnVerifyOtp = view.findViewById(id);
            if (btnVerifyOtp == null) break missingId;
            // The root is cast to LinearLayout. A layout whose root is another type throws
            // ClassCastException here, after all lookups have passed.
            return new OtpBottomSheetBinding((LinearLayout) view, tvPhoneNumberHeader, btnClose, layoutEditNumber, etPhoneNumber, btnSendOtp, pbLoading, tvOtpInstruction, clOtp, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, tvResendOtp, btnVerifyOtp);
        }
        // This line is reached only by a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
