/*
 * Gives two sets of field names for a form rooted in a ScrollView. bind finds a text field and
 * four MaterialButtons by id and uses the six-argument constructor. The two constructors fill the
 * same eleven fields differently: the six-argument one leaves closeButton and helpButton null, and
 * the fifteen-argument one leaves btnEmail null.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ScrollFormBinding {

    public final ImageView closeButton;
    public final ImageView helpButton;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final EditText inputField;

    /**
     * Of fifteen arguments, seven are kept. They are the root, back as btnGoogle, back_24px as
     * closeButton, imageView as helpButton, profileBtn as saveButton and btnApply, settingsBtn as
     * cancelButton and btnGuestLogin, and etPanInput as inputField and etRefCode.
     */
    public ScrollFormBinding(ScrollView root, MaterialButton back, ImageView back_24px, ImageView imageView, MaterialButton profileBtn, MaterialButton settingsBtn, EditText etPanInput, ImageView back1, ProgressBar progressBar, RelativeLayout relativeLayout, TextView textView7, TextView editPan, TextView helpText, View horizontalDivider, View horizontalDivider1) {
        this.closeButton = back_24px;
        this.helpButton = imageView;
        this.saveButton = profileBtn;
        this.cancelButton = settingsBtn;
        this.inputField = etPanInput;
        this.root = root;
        this.etRefCode = etPanInput;
        this.btnGoogle = back;
        this.btnApply = profileBtn;
        this.btnGuestLogin = settingsBtn;
        this.btnEmail = null;
    }

    // The sign-in options screen (layout fragment_sign_in_options), which bind() reads.
    public final ScrollView root;
    public final EditText etRefCode;
    public final MaterialButton btnGoogle;
    public final MaterialButton btnApply;
    public final MaterialButton btnGuestLogin;
    public final MaterialButton btnEmail;

    /**
     * saveButton, cancelButton and inputField point at the same views as btnApply, btnGuestLogin
     * and etRefCode, so code using either naming sees the same widgets.
     */
    public ScrollFormBinding(ScrollView root, EditText etRefCode, MaterialButton btnGoogle, MaterialButton btnApply, MaterialButton btnGuestLogin, MaterialButton btnEmail) {
        this.closeButton = null;
        this.helpButton = null;
        this.saveButton = btnApply;
        this.cancelButton = btnGuestLogin;
        this.inputField = etRefCode;
        this.root = root;
        this.etRefCode = etRefCode;
        this.btnGoogle = btnGoogle;
        this.btnApply = btnApply;
        this.btnGuestLogin = btnGuestLogin;
        this.btnEmail = btnEmail;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Looks up five children in order and throws at the first absent id; for example, btnApply if
     * etRefCode and btnGoogle exist but btnApply does not. The root must be a ScrollView or the
     * final cast throws.
     */
    public static ScrollFormBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.etRefCode;
            EditText etRefCode = (EditText) view.findViewById(id);
            if (etRefCode == null) break missingId;
            id = R.id.btnGoogle;
            MaterialButton btnGoogle = (MaterialButton) view.findViewById(id);
            if (btnGoogle == null) break missingId;
            id = R.id.btnApply;
            MaterialButton btnApply = (MaterialButton) view.findViewById(id);
            if (btnApply == null) break missingId;
            id = R.id.btnGuestLogin;
            MaterialButton btnGuestLogin = (MaterialButton) view.findViewById(id);
            if (btnGuestLogin == null) break missingId;
            id = R.id.btnEmail;
            MaterialButton btnEmail = (MaterialButton) view.findViewById(id);
            if (btnEmail == null) break missingId;
            return new ScrollFormBinding((ScrollView) view, etRefCode, btnGoogle, btnApply, btnGuestLogin, btnEmail);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
