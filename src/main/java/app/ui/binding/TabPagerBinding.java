package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a tabbed layout with a ViewPager2.
 */
public final class TabPagerBinding {
    /**
     * The root, button, tabs and pager are stored. headerText is accepted but not kept.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * headerText sits between tabs and pager, so callers must keep this exact order.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root,
                           @NonNull MaterialButton button,
                           @NonNull TabLayout tabs,
                           @NonNull TextView headerText,
                           @NonNull ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.tabs = tabs;
        this.pager = pager;
    }
}
