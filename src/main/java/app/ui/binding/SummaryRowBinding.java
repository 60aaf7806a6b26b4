/*
 * Binds summary_row. inflate builds the layout and passes it to bind, which looks up a button, two
 * images and three labels by id in a fixed order and throws with the name of the first one absent.
 * The constructor stores the root, the button, both images (as iconStart and iconEnd) and the
 * three labels; its TableRow parameter is never read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.app.rendalix.R;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a summary row with actions and icons.
 */
public final class SummaryRowBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * imageView36 becomes iconStart and imageView37 becomes iconEnd. Both are ImageView, so their
     * order is set by position alone.
     */
    public SummaryRowBinding(@NonNull ConstraintLayout root,
                             @NonNull MaterialButton button,
                             @NonNull ImageView imageView36,
                             @NonNull ImageView imageView37,
                             @NonNull TableRow summaryRow,
                             @NonNull TextView labelOne,
                             @NonNull TextView labelTwo,
                             @NonNull TextView labelThree) {
        this.root = root;
        this.button = button;
        this.iconStart = imageView36;
        this.iconEnd = imageView37;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * inflate uses parent for layout params and touches it directly only when attachToParent is
     * true, in which case it must be non-null.
     */
    public static SummaryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.summary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
     */
    public static SummaryRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnView;
            // The cast throws ClassCastException if a view of another type carries this id.
            MaterialButton button = (MaterialButton) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView36;
            ImageView imageView36 = (ImageView) rootView.findViewById(id);
            if (imageView36 == null) {
                break missingId;
            }

            id = R.id.imageView37;
            ImageView imageView37 = (ImageView) rootView.findViewById(id);
            if (imageView37 == null) {
                break missingId;
            }

            // labelOne comes from tvChapters, labelTwo from tvMedium and labelThree from
            // tvCategory, so the field names do not show which id fills each one.
            id = R.id.tvChapters;
            TextView labelOne = (TextView) rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.tvMedium;
            TextView labelTwo = (TextView) rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView labelThree = (TextView) rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            // No view is looked up for the TableRow parameter; the constructor ignores that
            // argument, so the stored fields do not depend on it.
            return new SummaryRowBinding((ConstraintLayout) rootView, button, imageView36, imageView37, null, labelOne, labelTwo, labelThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
