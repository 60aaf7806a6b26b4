/*
 * Keeps the MaterialButton and the TextInputEditText of an input layout. It has no lookup, and the
 * caller passes all six views.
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
 * Binding for a layout with an input field and action button.
 */
public final class InputBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText input;

    /**
     * root, inputLayout, icon and title are accepted but dropped, so only button and input can be
     * reached afterward.
     */
    public InputBinding(@NonNull ConstraintLayout root,
                        @NonNull MaterialButton button,
                        @NonNull TextInputLayout inputLayout,
                        @NonNull TextInputEditText input,
                        @NonNull ImageView icon,
                        @NonNull TextView title) {
        this.button = button;
        this.input = input;
    }
}
