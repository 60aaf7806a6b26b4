/*
 * Binds a tab screen with a button, a TabLayout, a title TextView and a ViewPager2 found under the
 * vpTests id. bind looks them up in that order and throws with the name of the first absent id;
 * the constructor keeps all but the TextView.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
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
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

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

    public static TabPagerBinding bind(View view) {
        // The initial value is replaced before the first lookup, so the throw only reports ids
        // that were searched.
        int id = 0;
        missingId:
        {
            id = R.id.materialButton5;
            MaterialButton v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.tabLayout;
            TabLayout v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            id = R.id.textView2;
            TextView v2 = view.findViewById(id);
            if (v2 == null) break missingId;
            // The pager is looked up under vpTests, so a layout that uses vpBooks or vpVideos for
            // its pager fails here.
            id = R.id.vpTests;
            ViewPager2 v3 = view.findViewById(id);
            if (v3 == null) break missingId;
            // v2, the TextView, is passed only to satisfy the constructor, which drops it.
            TabPagerBinding binding = new TabPagerBinding((ConstraintLayout) view, v0, v1, v2, v3);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
