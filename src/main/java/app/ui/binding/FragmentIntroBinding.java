/*
 * Binds the intro layout, exposing the slide pager, its dot indicator and the login and sign-in
 * buttons along with the root. bind looks up the four children by id in a fixed order and
 * constructs the binding only once all of them are found. Otherwise it throws an exception naming
 * the first id that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the intro screen (layout fragment_intro): the slide pager, its dots and the two buttons.
 */
public final class FragmentIntroBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final DotsIndicator dotsIndicator;
    public final MaterialButton btnLogin;
    public final MaterialButton btnSignIn;

    public FragmentIntroBinding(ConstraintLayout root, ViewPager2 viewPager, DotsIndicator dotsIndicator, MaterialButton btnLogin, MaterialButton btnSignIn) {
        this.root = root;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.btnLogin = btnLogin;
        this.btnSignIn = btnSignIn;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the layout's root ConstraintLayout; findViewById searches it and its
     * descendants.
     */
    public static FragmentIntroBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.viewPager;
            // The explicit cast throws ClassCastException if the id belongs to a view of another
            // type.
            ViewPager2 viewPager = (ViewPager2) view.findViewById(id);
            if (viewPager == null) break missingId;
            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = (DotsIndicator) view.findViewById(id);
            if (dotsIndicator == null) break missingId;
            id = R.id.btnLogin;
            MaterialButton btnLogin = (MaterialButton) view.findViewById(id);
            if (btnLogin == null) break missingId;
            id = R.id.btnSignIn;
            MaterialButton btnSignIn = (MaterialButton) view.findViewById(id);
            if (btnSignIn == null) break missingId;
            return new FragmentIntroBinding((ConstraintLayout) view, viewPager, dotsIndicator, btnLogin, btnSignIn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
