/*
 * Holds two MaterialButtons, a WormDotsIndicator and a ViewPager2 that the caller passes in;
 * nothing here finds or inflates views, and the parent and guideline arguments are not stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class PagerDotsBinding {

    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    public final WormDotsIndicator dotsIndicator;
    public final ViewPager2 pager;

    /**
     * nextButton takes the first button argument, and prevButton takes the one named nextBtn.
     */
    public PagerDotsBinding(ConstraintLayout parent, MaterialButton button, MaterialButton nextBtn, WormDotsIndicator dotsIndicator, Guideline guideline, ViewPager2 myViewPager2) {
        this.nextButton = button;
        this.prevButton = nextBtn;
        this.dotsIndicator = dotsIndicator;
        this.pager = myViewPager2;
    }
}
