/*
 * Wraps the dialog_class_feedback layout: its root ConstraintLayout, a second ConstraintLayout
 * found by id, and an action button. inflate creates the tree without attaching it and calls bind.
 * bind resolves both children in order and either returns the filled holder or throws, naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_class_feedback.xml.
 */
public final class DialogClassFeedbackBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;

    public DialogClassFeedbackBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton actionButton) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogClassFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the inflated root, not parent, so bind receives the
        // view it must cast; when attachToParent is true the root is added afterwards, and a null
        // parent then throws.
        View view = inflater.inflate(R.layout.dialog_class_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogClassFeedbackBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            // The root field is the passed view itself, while rootLayout is whatever findViewById
            // returns for this id, searching the view and its descendants.
            id = R.id.rootLayout;
            ConstraintLayout rootLayout = view.findViewById(id);
            if (rootLayout == null) break missingId;
            id = R.id.actionButton;
            MaterialButton actionButton = view.findViewById(id);
            if (actionButton == null) break missingId;
            return new DialogClassFeedbackBinding((ConstraintLayout) view, rootLayout, actionButton);
        }
        // Example: if rootLayout is absent, actionButton is never searched and id names
        // rootLayout; if only actionButton is absent, id has moved on to R.id.actionButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
