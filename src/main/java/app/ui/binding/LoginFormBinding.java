/*
 * Holds the views of a form, each under two field names: a button, two text inputs with their
 * layouts, and an error label. It has no lookup, so the caller supplies the eight views. Each
 * alias field refers to the very object stored in its partner, so changing one changes what the
 * other shows.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the login form layout.
 */
public final class LoginFormBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView errorText;
    // The same views under the names the forgot-password screen uses (layout fragment_forgot_password).
    public final MaterialButton btnChangePassword;
    public final TextInputEditText etNewPass1;
    public final TextInputEditText etNewPass2;
    public final TextInputLayout textInputLayout3;
    public final TextInputLayout textInputLayout4;
    public final TextView tvError;

    /**
     * imageView9 and root are accepted but not stored. textInputLayout maps to emailLayout, and
     * textInputLayout2 maps to passwordLayout.
     */
    public LoginFormBinding(@NonNull ConstraintLayout root,
                            @NonNull MaterialButton button,
                            @NonNull TextInputEditText emailInput,
                            @NonNull TextInputEditText passwordInput,
                            @NonNull ImageView imageView9,
                            @NonNull TextInputLayout textInputLayout,
                            @NonNull TextInputLayout textInputLayout2,
                            @NonNull TextView errorText) {
        this.button = button;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = textInputLayout;
        this.passwordLayout = textInputLayout2;
        this.errorText = errorText;
        // etNewPass1 is emailInput and etNewPass2 is passwordInput, so reading the text under
        // either name gives the same value.
        this.btnChangePassword = button;
        this.etNewPass1 = emailInput;
        this.etNewPass2 = passwordInput;
        this.textInputLayout3 = textInputLayout;
        this.textInputLayout4 = textInputLayout2;
        this.tvError = errorText;
    }
}
