/*
 * Ties one test row from R.layout.item_home_tests to its LinearLayout root, the two texts tvTitle
 * and tvDesc, and the btnStart button. inflate creates the tree and bind finds the three children
 * by id. bind throws with the resource name of the first missing id. There is no single-argument
 * inflate.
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
 * Binding for item_home_tests.xml, one mock test row.
 */
public final class ItemHomeTestsBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final MaterialButton btnStart;

    public ItemHomeTestsBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull MaterialButton btnStart) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnStart = btnStart;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomeTestsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only and addView attaches, so parent is required when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_home_tests, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemHomeTestsBinding bind(@NonNull View view) {
        // The initial 0 is replaced before any break, so the message always names a real id.
        int id = 0;
        missingId:
        {
            id = R.id.tvTitle;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.tvDesc;
            TextView tvDesc = view.findViewById(id);
            if (tvDesc == null) break missingId;
            // btnStart is looked up last, so its absence is reported only after both texts were
            // found.
            id = R.id.btnStart;
            MaterialButton btnStart = view.findViewById(id);
            if (btnStart == null) break missingId;
            // The root must be a LinearLayout for the cast.
            return new ItemHomeTestsBinding((LinearLayout) view, tvTitle, tvDesc, btnStart);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
