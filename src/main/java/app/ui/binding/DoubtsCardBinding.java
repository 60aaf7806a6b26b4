/*
 * Gives typed access to the layout_doubts_card views: a countdown TextView and a MaterialButton
 * under a LinearLayout root. inflate builds the tree detached and calls bind. bind checks both ids
 * in order and returns the holder, or throws naming the first id it cannot find.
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
 * The ask-a-doubt card of the home screen.
 */
public final class DoubtsCardBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final MaterialButton askDoubts;

    public DoubtsCardBinding(@NonNull LinearLayout root, @NonNull TextView countdownText, @NonNull MaterialButton askDoubts) {
        this.root = root;
        this.countdownText = countdownText;
        this.askDoubts = askDoubts;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DoubtsCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the card's own root, which bind casts to LinearLayout;
        // attaching is done afterwards and requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_doubts_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DoubtsCardBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            id = R.id.countdownText;
            TextView countdownText = view.findViewById(id);
            if (countdownText == null) break missingId;
            id = R.id.askDoubts;
            MaterialButton askDoubts = view.findViewById(id);
            if (askDoubts == null) break missingId;
            return new DoubtsCardBinding((LinearLayout) view, countdownText, askDoubts);
        }
        // Example: if countdownText is missing, askDoubts is never looked up and the message names
        // countdownText; only when the text is found and the button is not does id point at
        // R.id.askDoubts.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
