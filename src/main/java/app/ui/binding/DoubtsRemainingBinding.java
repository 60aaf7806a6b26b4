/*
 * Gives typed access to the layout_doubts_remaining views: a count TextView and a MaterialButton
 * under a LinearLayout root. inflate builds the tree without attaching it, adds it to parent when
 * asked, and passes it to bind. bind resolves the two ids in order and returns the holder, or
 * throws NullPointerException naming the first id absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * The doubts-remaining row of the home screen.
 */
public final class DoubtsRemainingBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView doubtsRemainingText;
    @NonNull
    public final MaterialButton doubtsButton;

    public DoubtsRemainingBinding(@NonNull LinearLayout root, @NonNull TextView doubtsRemainingText, @NonNull MaterialButton doubtsButton) {
        this.root = root;
        this.doubtsRemainingText = doubtsRemainingText;
        this.doubtsButton = doubtsButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DoubtsRemainingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only as a source of layout params and makes inflate return
        // the row's root; a true attachToParent needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.layout_doubts_remaining, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DoubtsRemainingBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            id = R.id.doubtsRemainingText;
            TextView doubtsRemainingText = view.findViewById(id);
            if (doubtsRemainingText == null) break missingId;
            id = R.id.doubtsButton;
            MaterialButton doubtsButton = view.findViewById(id);
            if (doubtsButton == null) break missingId;
            // The root cast happens only after both children are found, so a wrong root type is
            // reported as ClassCastException rather than as a missing view.
            return new DoubtsRemainingBinding((LinearLayout) view, doubtsRemainingText, doubtsButton);
        }
        // Example: with doubtsRemainingText present and doubtsButton absent, id holds
        // R.id.doubtsButton and getResourceName yields its full package:id/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
