// Replacement for simplepass's loading button (not served here): a button whose text gives way to a "..." while
// it works, with the members the app calls.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;

public class CircularProgressButton extends MaterialButton {
    private CharSequence idleText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (idleText == null) idleText = getText();
        setText("...");
        setEnabled(false);
    }

    public void revertAnimation() {
        if (idleText != null) setText(idleText);
        idleText = null;
        setEnabled(true);
    }
}
