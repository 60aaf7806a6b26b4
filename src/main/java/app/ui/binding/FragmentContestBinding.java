/*
 * Binds the contest layout, whose only required child is one button, and exposes that button along
 * with the root. inflate builds the tree from fragment_contest without attaching it, adds it to
 * parent only when asked, and passes it to bind, which looks up the button and then constructs the
 * binding.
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
 * Binding for fragment_contest.xml.
 */
public final class FragmentContestBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;

    public FragmentContestBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root instead of parent; parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_contest, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentContestBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            id = R.id.button;
            MaterialButton button = view.findViewById(id);
            if (button == null) break missingId;
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentContestBinding((ConstraintLayout) view, button);
        }
        // id still holds R.id.button here, and getResourceName turns it into its full
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
