package app.ui.binding;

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
     * Maps by position: back_24px becomes closeButton, imageView becomes helpButton, profileBtn
     * becomes saveButton and settingsBtn becomes cancelButton. etPanInput is the only input
     * exposed.
     */
    public ScrollFormBinding(ScrollView root, MaterialButton back, ImageView back_24px, ImageView imageView, MaterialButton profileBtn, MaterialButton settingsBtn, EditText etPanInput, ImageView back1, ProgressBar progressBar, RelativeLayout relativeLayout, TextView textView7, TextView editPan, TextView helpText, View horizontalDivider, View horizontalDivider1) {
        this.closeButton = back_24px;
        this.helpButton = imageView;
        this.saveButton = profileBtn;
        this.cancelButton = settingsBtn;
        this.inputField = etPanInput;
    }
}
