/*
 * Inflates or binds the constraint_row layout, a ConstraintLayout holding an image and two text
 * views. inflate creates the tree and calls bind, which looks the three children up by id and
 * throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRowBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The second argument is not stored, and bind passes null for it. titleText gets the view
     * found as tvTestCount and subtitleText the one found as tvChapterName.
     */
    public ConstraintRowBinding(ConstraintLayout launchPad, ConstraintLayout parent, ImageView imageView, TextView textView, TextView textView2) {
        this.rootLayout = launchPad;
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static ConstraintRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view by hand still lets parent supply layout params;
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.constraint_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
     */
    public static ConstraintRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivChapter;
            ImageView ivChapter = (ImageView) rootView.findViewById(id);
            if (ivChapter == null) {
                break missingId;
            }

            id = R.id.tvTestCount;
            TextView tvTestCount = (TextView) rootView.findViewById(id);
            if (tvTestCount == null) {
                break missingId;
            }

            id = R.id.tvChapterName;
            TextView tvChapterName = (TextView) rootView.findViewById(id);
            if (tvChapterName == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all three children are found.
            return new ConstraintRowBinding((ConstraintLayout) rootView, null, ivChapter, tvTestCount, tvChapterName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
