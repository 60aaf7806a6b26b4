package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 {

    public final LinearLayout headerLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Takes the header layout, tabs and pager by position. The loading view and text arguments
     * come between them, so the call order must be kept.
     */
    public TabPagerBinding2(ConstraintLayout parent, LottieAnimationView loadingView, LinearLayout layout, TextView text, TabLayout tab, ViewPager2 pager) {
        this.headerLayout = layout;
        this.tabLayout = tab;
        this.viewPager = pager;
    }
}
