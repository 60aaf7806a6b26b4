/*
 * Wraps two text views of a ConstraintLayout root. bind looks up titleText, then subtitleText, and
 * throws NullPointerException naming the first one absent.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public final ConstraintLayout root;

    /**
     * The fourth argument is not stored, and bind passes null for it.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view) {
        this.titleText = textView;
        this.subtitleText = textView2;
        this.root = constraintLayout;
    }

    /**
     * Binds bottom_sheet_attachment_type: titleText is the Camera option, subtitleText the Gallery
     * option.
     */
    public static HeaderBinding bind(View view) {
        // id holds the id being looked up, so the exception names whichever view was missing.
        int id;
        missingId:
        {
            id = R.id.titleText;
            TextView titleText = view.findViewById(id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText;
            TextView subtitleText = view.findViewById(id);
            if (subtitleText == null) break missingId;
            // The cast requires the root to be a ConstraintLayout.
            return new HeaderBinding((ConstraintLayout) view, titleText, subtitleText, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
