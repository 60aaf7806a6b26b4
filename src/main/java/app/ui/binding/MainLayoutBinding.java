package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the main screen's views. The constructor assigns fields by argument position, not by type,
 * so same-typed arguments must keep their order.
 */
public final class MainLayoutBinding {
    public final DrawerLayout rootLayout;
    public final ConstraintLayout headerContainer;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout bannerContainer;
    public final DrawerLayout sideDrawer;
    public final BottomNavigationView bottomNav;
    public final NavigationView navigationView;
    public final ProgressBar progressBar;
    public final ProfileHeaderBinding profileHeader;
    public final TextView titleText;

    public MainLayoutBinding(DrawerLayout drawerLayout, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, DrawerLayout drawerLayout2, FragmentContainerView fragmentContainerView, ImageView imageView, BottomNavigationView bottomNavigationView, NavigationView navigationView, ProgressBar progressBar, TextView textView2, ProfileHeaderBinding profileHeaderBinding, TextView textView3) {
        // rootLayout is the first DrawerLayout argument and sideDrawer the second.
        // headerContainer, contentContainer and bannerContainer are the first three
        // ConstraintLayouts in that order. titleText is the third TextView.
        this.rootLayout = drawerLayout;
        this.headerContainer = constraintLayout;
        this.contentContainer = constraintLayout2;
        this.bannerContainer = constraintLayout3;
        this.sideDrawer = drawerLayout2;
        this.bottomNav = bottomNavigationView;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.profileHeader = profileHeaderBinding;
        this.titleText = textView3;
    }
}
