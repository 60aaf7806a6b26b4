/*
 * Maps one video item from R.layout.item_home_videos to its LinearLayout root, the
 * ivVideoThumbnail image and the tvTitle text. inflate creates the tree and bind checks both
 * children. bind returns the binding or throws NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

/**
 * Binding for item_home_videos.xml, one video of a home video tab.
 */
public final class ItemHomeVideosBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivVideoThumbnail;
    @NonNull
    public final TextView tvTitle;

    public ItemHomeVideosBinding(@NonNull LinearLayout root, @NonNull ImageView ivVideoThumbnail, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomeVideosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the view is added only by addView below. A true flag needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_home_videos, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemHomeVideosBinding bind(@NonNull View view) {
        // id starts at 0 but is set to R.id.ivVideoThumbnail before the first check, so the error
        // never reports 0.
        int id = 0;
        missingId:
        {
            id = R.id.ivVideoThumbnail;
            ImageView ivVideoThumbnail = view.findViewById(id);
            if (ivVideoThumbnail == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) break missingId;
            // Reached only when both lookups succeed; the root must be a LinearLayout.
            return new ItemHomeVideosBinding((LinearLayout) view, ivVideoThumbnail, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
