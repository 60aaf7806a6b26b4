/*
 * Gives typed access to the daily login sheet's views, with each of the seven day cells wrapped in
 * its own CoinsItemBinding. inflate builds the tree without attaching it, optionally adds it to
 * the parent, and passes it to bind. bind resolves every child by id, in a fixed order, before
 * calling the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottomsheet_daily_login.xml: the seven day cells of the login streak and its texts.
 */
public final class BottomsheetDailyLoginBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * day1 through day7 are each a separate CoinsItemBinding built from its own included view, one
     * per id, so each day is reached through its own field.
     */
    @NonNull
    public final CoinsItemBinding day1;
    @NonNull
    public final CoinsItemBinding day2;
    @NonNull
    public final CoinsItemBinding day3;
    @NonNull
    public final CoinsItemBinding day4;
    @NonNull
    public final CoinsItemBinding day5;
    @NonNull
    public final CoinsItemBinding day6;
    @NonNull
    public final CoinsItemBinding day7;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView textView79;
    @NonNull
    public final MaterialButton btnOk;

    /**
     * Plain assignment of each argument. The root parameter is stored as given and is also what
     * getRoot returns.
     */
    public BottomsheetDailyLoginBinding(@NonNull LinearLayout root, @NonNull CoinsItemBinding day1, @NonNull CoinsItemBinding day2, @NonNull CoinsItemBinding day3, @NonNull CoinsItemBinding day4, @NonNull CoinsItemBinding day5, @NonNull CoinsItemBinding day6, @NonNull CoinsItemBinding day7, @NonNull TextView tvHeading, @NonNull TextView tvSubTitle, @NonNull TextView textView79, @NonNull MaterialButton btnOk) {
        this.root = root;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.tvHeading = tvHeading;
        this.tvSubTitle = tvSubTitle;
        this.textView79 = textView79;
        this.btnOk = btnOk;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     * Inflating with attachToRoot false lets the inflater use parent for layout params and leaves
     * the attaching to the explicit call.
     */
    @NonNull
    public static BottomsheetDailyLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottomsheet_daily_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static BottomsheetDailyLoginBinding bind(@NonNull View view) {
        int id = 0;
        // Each failed lookup breaks out here and skips the return, so only a root with all eleven
        // children reaches the constructor.
        missingId:
        {
            id = R.id.day1;
            // Each day view is null-checked before CoinsItemBinding.bind sees it. Days are checked
            // 1 to 7, so if day3 and day5 are both missing, the message names day3.
            View day1View = view.findViewById(id);
            if (day1View == null) break missingId;
            CoinsItemBinding day1 = CoinsItemBinding.bind(day1View);
            id = R.id.day2;
            View day2View = view.findViewById(id);
            if (day2View == null) break missingId;
            CoinsItemBinding day2 = CoinsItemBinding.bind(day2View);
            id = R.id.day3;
            View day3View = view.findViewById(id);
            if (day3View == null) break missingId;
            CoinsItemBinding day3 = CoinsItemBinding.bind(day3View);
            id = R.id.day4;
            View day4View = view.findViewById(id);
            if (day4View == null) break missingId;
            CoinsItemBinding day4 = CoinsItemBinding.bind(day4View);
            id = R.id.day5;
            View day5View = view.findViewById(id);
            if (day5View == null) break missingId;
            CoinsItemBinding day5 = CoinsItemBinding.bind(day5View);
            id = R.id.day6;
            View day6View = view.findViewById(id);
            if (day6View == null) break missingId;
            CoinsItemBinding day6 = CoinsItemBinding.bind(day6View);
            id = R.id.day7;
            View day7View = view.findViewById(id);
            if (day7View == null) break missingId;
            CoinsItemBinding day7 = CoinsItemBinding.bind(day7View);
            id = R.id.tvHeading;
            TextView tvHeading = view.findViewById(id);
            if (tvHeading == null) break missingId;
            id = R.id.tvSubTitle;
            TextView tvSubTitle = view.findViewById(id);
            if (tvSubTitle == null) break missingId;
            id = R.id.textView79;
            TextView textView79 = view.findViewById(id);
            if (textView79 == null) break missingId;
            id = R.id.btnOk;
            MaterialButton btnOk = view.findViewById(id);
            if (btnOk == null) break missingId;
            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // instead of the missing-view error.
            return new BottomsheetDailyLoginBinding((LinearLayout) view, day1, day2, day3, day4, day5, day6, day7, tvHeading, tvSubTitle, textView79, btnOk);
        }
        // id still holds the last id assigned, which is the one that failed, and getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
