/*
 * Gives fields for seven ConstraintLayout rows of a screen. bind looks each row up by id in a
 * fixed order and throws a NullPointerException naming the first absent id. Otherwise it calls the
 * constructor with the seven rows plus fifteen nulls for the guideline, image and text parameters.
 * The root view is cast to ConstraintLayout but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.rendalix.R;

public final class GuidelineLayoutBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout centerLayout;

    /**
     * Fields are filled by position: headerLayout from layoutHeader, footerLayout from layoutBack,
     * leftLayout from layoutImage, rightLayout from layoutArrow, topLayout from layoutMessage,
     * bottomLayout from layoutInput and centerLayout from layoutPhone. Only these seven are
     * stored, so the nulls bind passes never reach a field.
     */
    public GuidelineLayoutBinding(ConstraintLayout parent, ConstraintLayout layoutHeader, ConstraintLayout layoutBack, ConstraintLayout layoutImage, ConstraintLayout layoutArrow, ConstraintLayout layoutMessage, ConstraintLayout layoutInput, ConstraintLayout layoutPhone, Guideline guideline, Guideline guidelineTop, ImageView zipImage, ImageView managerImage, ImageView timeImage, ImageView expandImage, ImageView ivTop, ImageView quizImage, ImageView infoImage, ImageView close, TextView arget, TextView shortcutTitle, TextView email, TextView textViewStatus, TextView text) {
        this.headerLayout = layoutHeader;
        this.footerLayout = layoutBack;
        this.leftLayout = layoutImage;
        this.rightLayout = layoutArrow;
        this.topLayout = layoutMessage;
        this.bottomLayout = layoutInput;
        this.centerLayout = layoutPhone;
    }

    /**
     * Binds the settings screen (layout fragment_settings): only the seven clickable rows are looked
     * up; the decorative views are not kept by this binding.
     */
    public static GuidelineLayoutBinding bind(View view) {
        // The reported id is the first one in this sequence that has no view; with layoutArrow and
        // layoutPhone both absent, the message names layoutArrow.
        int id;
        missingId:
        {
            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = (ConstraintLayout) view.findViewById(id);
            if (layoutHeader == null) break missingId;
            id = R.id.layoutBack;
            ConstraintLayout layoutBack = (ConstraintLayout) view.findViewById(id);
            if (layoutBack == null) break missingId;
            id = R.id.layoutImage;
            ConstraintLayout layoutImage = (ConstraintLayout) view.findViewById(id);
            if (layoutImage == null) break missingId;
            id = R.id.layoutArrow;
            ConstraintLayout layoutArrow = (ConstraintLayout) view.findViewById(id);
            if (layoutArrow == null) break missingId;
            id = R.id.layoutMessage;
            ConstraintLayout layoutMessage = (ConstraintLayout) view.findViewById(id);
            if (layoutMessage == null) break missingId;
            id = R.id.layoutInput;
            ConstraintLayout layoutInput = (ConstraintLayout) view.findViewById(id);
            if (layoutInput == null) break missingId;
            id = R.id.layoutPhone;
            ConstraintLayout layoutPhone = (ConstraintLayout) view.findViewById(id);
            if (layoutPhone == null) break missingId;
            // The root cast runs here, after all seven children are found.
            return new GuidelineLayoutBinding((ConstraintLayout) view, layoutHeader, layoutBack, layoutImage, layoutArrow, layoutMessage, layoutInput, layoutPhone,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
