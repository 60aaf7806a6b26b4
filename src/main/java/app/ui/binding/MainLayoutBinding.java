/*
 * The main screen holder can be built two ways. bind, which inflate calls, finds ten views under a
 * DrawerLayout root and uses the eleven-argument constructor; a fourteen-argument constructor
 * takes a different set of views. Each constructor leaves null the fields it has no view for, so
 * whether a field is null depends on how the object was made. bind throws NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.app.rendalix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the main screen's views. The constructor assigns fields by argument position, not by type,
 * so same-typed arguments must keep their order.
 * The layout is main_layout, bound by bind(); several
 * views stand under two names there: navigation/bottomNav, navigationView/navView,
 * root/rootLayout/drawerLayout/sideDrawer, toolbar/header.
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
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final MainToolbarBinding toolbar;
    public final MainToolbarBinding header;
    public final FragmentContainerView frameContainer;
    public final BottomNavigationView navigation;
    public final NavigationView navView;
    public final LinearLayout doubtCounter;
    public final TextView tvDoubtTimer;
    public final TextView doubtConnected;
    public final MaterialButton btnUpdateApp;

    /**
     * doubtConnected comes from the second argument, tvDoubtTimer from the twelfth and titleText
     * from the last. Here sideDrawer gets its own DrawerLayout argument rather than the root.
     */
    public MainLayoutBinding(DrawerLayout drawerLayout, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, DrawerLayout drawerLayout2, FragmentContainerView fragmentContainerView, ImageView imageView, BottomNavigationView bottomNavigationView, NavigationView navigationView, ProgressBar progressBar, TextView textView2, ProfileHeaderBinding profileHeaderBinding, TextView textView3) {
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
        this.root = drawerLayout;
        this.drawerLayout = drawerLayout;
        // This constructor receives no toolbar binding, doubt counter or update button, so those
        // fields stay null.
        this.toolbar = null;
        this.header = null;
        this.frameContainer = fragmentContainerView;
        this.navigation = bottomNavigationView;
        this.navView = navigationView;
        this.doubtCounter = null;
        this.tvDoubtTimer = textView2;
        this.doubtConnected = textView;
        this.btnUpdateApp = null;
    }

    /**
     * Used by bind. toolbarBinding must be non-null, because titleText is read from its tvTitle
     * field.
     */
    public MainLayoutBinding(DrawerLayout drawerLayout, ConstraintLayout constraintLayout, MainToolbarBinding toolbarBinding, FragmentContainerView fragmentContainerView, BottomNavigationView bottomNavigationView, NavigationView navigationView, ProgressBar progressBar, LinearLayout doubtCounter, TextView tvDoubtTimer, TextView doubtConnected, MaterialButton btnUpdateApp) {
        this.root = drawerLayout;
        this.rootLayout = drawerLayout;
        this.drawerLayout = drawerLayout;
        this.contentContainer = constraintLayout;
        this.toolbar = toolbarBinding;
        this.header = toolbarBinding;
        this.frameContainer = fragmentContainerView;
        this.navigation = bottomNavigationView;
        this.bottomNav = bottomNavigationView;
        this.navigationView = navigationView;
        this.navView = navigationView;
        this.progressBar = progressBar;
        this.doubtCounter = doubtCounter;
        this.tvDoubtTimer = tvDoubtTimer;
        this.doubtConnected = doubtConnected;
        this.btnUpdateApp = btnUpdateApp;
        this.titleText = toolbarBinding.tvTitle;
        // headerContainer, bannerContainer and profileHeader have no source in this constructor
        // and stay null.
        this.headerContainer = null;
        this.bannerContainer = null;
        // Here sideDrawer is the root drawer itself, unlike in the other constructor.
        this.sideDrawer = drawerLayout;
        this.profileHeader = null;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to inflate as false, and the root is added by hand. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainLayoutBinding bind(View view) {
        int id;
        missingId:
        {
            // id holds the current lookup, so the throw names the first missing view.
            id = R.id.contentContainer;
            ConstraintLayout contentContainer = (ConstraintLayout) view.findViewById(id);
            if (contentContainer == null) break missingId;
            id = R.id.toolbar;
            View toolbar = view.findViewById(id);
            if (toolbar == null) break missingId;
            // The toolbar's own views are bound right after it is found, so a failure inside
            // MainToolbarBinding.bind comes before frameContainer is checked.
            MainToolbarBinding toolbarBinding = MainToolbarBinding.bind(toolbar);
            id = R.id.frameContainer;
            FragmentContainerView frameContainer = (FragmentContainerView) view.findViewById(id);
            if (frameContainer == null) break missingId;
            id = R.id.navigation;
            BottomNavigationView navigation = (BottomNavigationView) view.findViewById(id);
            if (navigation == null) break missingId;
            id = R.id.nav_view;
            NavigationView navView = (NavigationView) view.findViewById(id);
            if (navView == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.doubtCounter;
            LinearLayout doubtCounter = (LinearLayout) view.findViewById(id);
            if (doubtCounter == null) break missingId;
            id = R.id.tvDoubtTimer;
            TextView tvDoubtTimer = (TextView) view.findViewById(id);
            if (tvDoubtTimer == null) break missingId;
            id = R.id.doubtConnected;
            TextView doubtConnected = (TextView) view.findViewById(id);
            if (doubtConnected == null) break missingId;
            id = R.id.btnUpdateApp;
            MaterialButton btnUpdateApp = (MaterialButton) view.findViewById(id);
            if (btnUpdateApp == null) break missingId;
            // The root must be a DrawerLayout, or this cast throws ClassCastException.
            return new MainLayoutBinding((DrawerLayout) view, contentContainer, toolbarBinding, frameContainer, navigation, navView, progressBar, doubtCounter, tvDoubtTimer, doubtConnected, btnUpdateApp);
        }
        // The message ends with getResourceName(id). For example, if progressBar is absent it ends
        // in ":id/progressBar".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
