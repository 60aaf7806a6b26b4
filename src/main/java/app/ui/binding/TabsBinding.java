package app.ui.binding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Only the included image-text layout, the tab strip and its pager are reachable through this
 * binding.
 */
public final class TabsBinding {
    public final ImageTextBinding imageText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(ConstraintLayout constraintLayout, CardView cardView, ImageTextBinding imageTextBinding, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.imageText = imageTextBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
