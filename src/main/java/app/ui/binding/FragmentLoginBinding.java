/*
 * Binds the e-mail login layout to twelve typed fields: the root ConstraintLayout plus eleven
 * children. The children are the two input layouts, three buttons, a Google icon, two images and
 * labels, a LinearLayout named parent and a progress bar. bind finds the eleven children by id in
 * a fixed order, stops at the first one not found, and passes them all, together with the cast
 * root, to the constructor. The fields only hold the views that were found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.app.rendalix.R;

/**
 * Views of the e-mail login screen (layout fragment_login). edtUserName and passwordEtext are the text
 * input layouts holding the e-mail and password fields.
 */
public final class FragmentLoginBinding {
    public final ConstraintLayout root;
    public final ImageView imageView5;
    public final TextInputLayout edtUserName;
    public final TextInputLayout passwordEtext;
    public final MaterialButton btnLogin;
    public final MaterialButton btnForgotPass;
    public final MaterialButton btnRegister;
    public final TextView textView16;
    /**
     * A child of the layout found by R.id.parent, not the view's parent in the hierarchy.
     */
    public final LinearLayout parent;
    /**
     * Looked up under R.id.iv_google; the field name drops the underscore.
     */
    public final ImageView ivGoogle;
    public final TextView textView;
    public final ProgressBar progressBar;

    /**
     * Stores each argument as given and checks nothing itself; bind is the path that ensures no
     * view is null.
     */
    public FragmentLoginBinding(ConstraintLayout root, ImageView imageView5, TextInputLayout edtUserName, TextInputLayout passwordEtext, MaterialButton btnLogin, MaterialButton btnForgotPass, MaterialButton btnRegister, TextView textView16, LinearLayout parent, ImageView ivGoogle, TextView textView, ProgressBar progressBar) {
        this.root = root;
        this.imageView5 = imageView5;
        this.edtUserName = edtUserName;
        this.passwordEtext = passwordEtext;
        this.btnLogin = btnLogin;
        this.btnForgotPass = btnForgotPass;
        this.btnRegister = btnRegister;
        this.textView16 = textView16;
        this.parent = parent;
        this.ivGoogle = ivGoogle;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the root of the login layout, since it is cast to ConstraintLayout when the
     * binding is built.
     */
    public static FragmentLoginBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing child. For
        // example, if only the progress bar is absent, all ten earlier lookups pass and the
        // message names progressBar.
        missingId:
        {
            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) view.findViewById(id);
            if (imageView5 == null) break missingId;
            id = R.id.edtUserName;
            TextInputLayout edtUserName = (TextInputLayout) view.findViewById(id);
            if (edtUserName == null) break missingId;
            id = R.id.passwordEtext;
            TextInputLayout passwordEtext = (TextInputLayout) view.findViewById(id);
            if (passwordEtext == null) break missingId;
            id = R.id.btnLogin;
            MaterialButton btnLogin = (MaterialButton) view.findViewById(id);
            if (btnLogin == null) break missingId;
            id = R.id.btnForgotPass;
            MaterialButton btnForgotPass = (MaterialButton) view.findViewById(id);
            if (btnForgotPass == null) break missingId;
            id = R.id.btnRegister;
            MaterialButton btnRegister = (MaterialButton) view.findViewById(id);
            if (btnRegister == null) break missingId;
            id = R.id.textView16;
            TextView textView16 = (TextView) view.findViewById(id);
            if (textView16 == null) break missingId;
            id = R.id.parent;
            LinearLayout parent = (LinearLayout) view.findViewById(id);
            if (parent == null) break missingId;
            id = R.id.iv_google;
            ImageView ivGoogle = (ImageView) view.findViewById(id);
            if (ivGoogle == null) break missingId;
            id = R.id.textView;
            TextView textView = (TextView) view.findViewById(id);
            if (textView == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
            if (progressBar == null) break missingId;
            // A root of any other type makes this cast throw ClassCastException.
            return new FragmentLoginBinding((ConstraintLayout) view, imageView5, edtUserName, passwordEtext, btnLogin, btnForgotPass, btnRegister, textView16, parent, ivGoogle, textView, progressBar);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
