/*
 * Groups the register screen's views into final fields and has no lookup logic of its own. Every
 * view arrives through the constructor and is stored as given; no field is checked for null.
 * Several fields are aliases set from one parameter, so changes made through either name affect a
 * single view. getRoot returns the ScrollView passed as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the register screen (layout fragment_register, built by RegisterFragment from its own
 * lookups). Some views stand under two names: the e-mail, phone and password fields are also
 * edtUserEmail/email, edtUserPhone/phoneNo and password; the referral field is also referralCode and
 * referralCodeInput; txtAppName and tvSigninCreateAcc are the two heading texts.
 */
public final class RegisterBinding {
    public final ScrollView root;
    public final MaterialButton btnApply;
    public final MaterialButton btnGuestLogin;
    public final MaterialButton btnLogin;
    public final MaterialButton btnRegister;
    /**
     * These two hold the TextInputLayout wrappers. The typed text lives in the TextInputEditText
     * fields edtUserEmail, edtUserPhone, textEmail and textPhone.
     */
    public final TextInputLayout edtUserEmailLayout;
    public final TextInputLayout edtUserPhoneLayout;
    public final TextInputEditText edtUserEmail;
    public final TextInputEditText edtUserPhone;
    public final EditText etRefCode;
    public final EditText referralCode;
    public final EditText referralCodeInput;
    public final ImageView imageView5;
    public final ImageView ivGoogle;
    public final RelativeLayout parent;
    public final TextInputLayout passwordEtext;
    public final ProgressBar progressBar;
    public final TextInputEditText textEmail;
    public final TextInputEditText textPassword;
    public final TextInputEditText textPhone;
    public final TextInputEditText email;
    public final TextInputEditText phoneNo;
    public final TextInputEditText password;
    public final TextView textView;
    public final TextView textView16;
    public final TextView textView18;
    public final TextView txtAppName;
    public final TextView tvSigninCreateAcc;
    public final View view;
    public final View view3;

    /**
     * Parameter and field names differ. The edtUserEmail and edtUserPhone parameters are
     * TextInputLayouts and go into edtUserEmailLayout and edtUserPhoneLayout. The fields
     * edtUserEmail and edtUserPhone instead get the text fields textEmail and textPhone. Two
     * arguments of the same type can be swapped and still compile, so the argument order at the
     * call site is what decides which view each field holds.
     */
    public RegisterBinding(ScrollView root, MaterialButton btnApply, MaterialButton btnGuestLogin, MaterialButton btnLogin, MaterialButton btnRegister, TextInputLayout edtUserEmail, TextInputLayout edtUserPhone, EditText etRefCode, ImageView imageView5, ImageView ivGoogle, RelativeLayout parent, TextInputLayout passwordEtext, ProgressBar progressBar, TextInputEditText textEmail, TextInputEditText textPassword, TextInputEditText textPhone, TextView textView, TextView textView16, TextView textView18, View view, View view3) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnGuestLogin = btnGuestLogin;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.edtUserEmailLayout = edtUserEmail;
        this.edtUserPhoneLayout = edtUserPhone;
        this.edtUserEmail = textEmail;
        this.edtUserPhone = textPhone;
        this.etRefCode = etRefCode;
        this.referralCode = etRefCode;
        this.referralCodeInput = etRefCode;
        this.imageView5 = imageView5;
        this.ivGoogle = ivGoogle;
        this.parent = parent;
        // passwordEtext is the password TextInputLayout. password and textPassword hold its edit
        // text.
        this.passwordEtext = passwordEtext;
        this.progressBar = progressBar;
        this.textEmail = textEmail;
        this.textPassword = textPassword;
        this.textPhone = textPhone;
        this.email = textEmail;
        this.phoneNo = textPhone;
        this.password = textPassword;
        this.textView = textView;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.txtAppName = textView;
        this.tvSigninCreateAcc = textView16;
        this.view = view;
        this.view3 = view3;
    }

    /**
     * Returns the root exactly as passed, with no null check here.
     */
    public ScrollView getRoot() {
        return root;
    }
}
