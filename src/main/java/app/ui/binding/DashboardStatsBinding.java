/*
 * Gives typed access to the views of the layout_dashboard_stats layout. inflate builds the view
 * tree and passes it to bind, which finds the single TextView child by id and pairs it with the
 * root LinearLayout in an immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

/**
 * The stats strip of the home screen.
 */
public final class DashboardStatsBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textView57;

    public DashboardStatsBinding(@NonNull LinearLayout root, @NonNull TextView textView57) {
        this.root = root;
        this.textView57 = textView57;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DashboardStatsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, and makes inflate return the
        // layout's own root rather than parent, which bind then casts; attaching is done by hand
        // below, so parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.layout_dashboard_stats, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DashboardStatsBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            id = R.id.textView57;
            TextView textView57 = view.findViewById(id);
            if (textView57 == null) break missingId;
            return new DashboardStatsBinding((LinearLayout) view, textView57);
        }
        // Reached only through the break, when findViewById returned null; id then still holds
        // R.id.textView57, so the message carries its full resource name. A root that is not a
        // LinearLayout fails earlier, at the cast, with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
