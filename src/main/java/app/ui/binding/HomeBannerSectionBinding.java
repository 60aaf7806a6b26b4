/*
 * Binds one home banner section: a LinearLayout root holding a ViewPager2 and its dots indicator.
 * inflate builds it from layout_home_banner_section without attaching it, adds it to parent when
 * asked, and hands it to bind. bind finds the pager and then the indicator before calling the
 * constructor. pager and viewPager refer to the same pager object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.app.rendalix.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * One banner carousel of the home screen: the pager and its dots.
 */
public final class HomeBannerSectionBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final DotsIndicator dotsIndicator;

    /** The same views under the names other callers use. */
    public final ViewPager2 pager;

    /**
     * pager is set first from the same argument as viewPager; the order of these final assignments
     * does not change the result.
     */
    public HomeBannerSectionBinding(@NonNull LinearLayout root, @NonNull ViewPager2 viewPager, @NonNull DotsIndicator dotsIndicator) {
        this.pager = viewPager;
        this.root = root;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeBannerSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root instead of parent; when attachToParent is
        // true, parent must be non-null.
        View view = inflater.inflate(R.layout.layout_home_banner_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static HomeBannerSectionBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            // If the pager is absent, the block breaks with id still R.id.viewPager, so the
            // indicator is never looked up.
            id = R.id.viewPager;
            ViewPager2 viewPager = view.findViewById(id);
            if (viewPager == null) break missingId;
            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = view.findViewById(id);
            if (dotsIndicator == null) break missingId;
            // Throws ClassCastException if the root is not a LinearLayout.
            return new HomeBannerSectionBinding((LinearLayout) view, viewPager, dotsIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
