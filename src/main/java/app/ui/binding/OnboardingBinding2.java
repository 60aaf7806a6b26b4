package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the onboarding layout with ViewPager2.
 */
public final class OnboardingBinding2 {
    /**
     * Only these five views are stored. The root, content, guideline8, imageView25, linearLayout3
     * and spark are accepted but dropped.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    @NonNull
    public final ViewPager2 pager;

    /**
     * spark, titleText, subtitle and footer are four TextViews in a row. Their order must match
     * callers exactly.
     */
    public OnboardingBinding2(@NonNull ConstraintLayout root,
                              @NonNull ImageButton backButton,
                              @NonNull ConstraintLayout content,
                              @NonNull Guideline guideline8,
                              @NonNull ImageView imageView25,
                              @NonNull LinearLayout linearLayout3,
                              @NonNull TextView spark,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitle,
                              @NonNull TextView footer,
                              @NonNull ViewPager2 pager) {
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.footer = footer;
        this.pager = pager;
    }
}
