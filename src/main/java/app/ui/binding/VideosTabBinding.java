/*
 * Holds the root, a MaterialButton, a TabLayout, a title TextView and a ViewPager2 of a tab
 * screen. bind finds the four children in nesting order and, on the first null result, throws with
 * the resource name of the id last assigned; otherwise it stores all five views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a tabbed videos screen.
 */
public final class VideosTabBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    public VideosTabBinding(@NonNull ConstraintLayout root,
                            @NonNull MaterialButton button,
                            @NonNull TabLayout tabs,
                            @NonNull TextView titleText,
                            @NonNull ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.tabs = tabs;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    public static VideosTabBinding bind(@NonNull View view) {
        // id is advanced before each lookup. If, say, the tabLayout lookup returns null, control
        // drops past the inner checks and the message names tabLayout.
        int id = R.id.materialButton5;
        MaterialButton button = view.findViewById(id);
        if (button != null) {
            id = R.id.tabLayout;
            TabLayout tabs = view.findViewById(id);
            if (tabs != null) {
                id = R.id.textView2;
                TextView titleText = view.findViewById(id);
                if (titleText != null) {
                    // The pager is looked up under vpVideos, so this binding fits only a layout
                    // that uses that id.
                    id = R.id.vpVideos;
                    ViewPager2 pager = view.findViewById(id);
                    if (pager != null) {
                        return new VideosTabBinding((ConstraintLayout) view, button, tabs, titleText, pager);
                    }
                }
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
