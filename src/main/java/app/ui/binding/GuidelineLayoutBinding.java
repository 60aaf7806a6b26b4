package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Exposes seven section layouts of a screen laid out with guidelines.
 */
public final class GuidelineLayoutBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout centerLayout;

    /**
     * The seven layout arguments map in order onto headerLayout through centerLayout, so
     * layoutBack becomes footerLayout and layoutArrow becomes rightLayout. The guideline, image
     * and text arguments follow them and must keep their positions.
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
}
