/*
 * Binds the video_info_bottom_sheet layout: inflate builds the view tree from that layout, and
 * bind collects its thumbnail image, four texts and close button together with the LinearLayout
 * root. bind checks the six children in the order they are declared and stops at the first one
 * missing, so a binding it returns always has all seven views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

/**
 * Binding for video_info_bottom_sheet.xml.
 */
public final class VideoInfoBottomSheetBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivVideoThumbnail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final ImageButton btnClose;

    public VideoInfoBottomSheetBinding(@NonNull LinearLayout root, @NonNull ImageView ivVideoThumbnail, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvVideoTitle, @NonNull TextView tvDuration, @NonNull ImageButton btnClose) {
        this.root = root;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvVideoTitle = tvVideoTitle;
        this.tvDuration = tvDuration;
        this.btnClose = btnClose;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static VideoInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still lets a non-null parent supply layout params; the view
        // is added by hand just below.
        View view = inflater.inflate(R.layout.video_info_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static VideoInfoBottomSheetBinding bind(@NonNull View view) {
        int id = 0;
        // If tvTitle exists but tvDesc does not, the block exits at the tvDesc check with id set
        // to R.id.tvDesc, and the message ends with that id's resource name. Later views such as
        // btnClose are not searched.
        missingId:
        {
            id = R.id.ivVideoThumbnail;
            ImageView ivVideoThumbnail = view.findViewById(id);
            if (ivVideoThumbnail == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.tvDesc;
            TextView tvDesc = view.findViewById(id);
            if (tvDesc == null) break missingId;
            id = R.id.tvVideoTitle;
            TextView tvVideoTitle = view.findViewById(id);
            if (tvVideoTitle == null) break missingId;
            id = R.id.tvDuration;
            TextView tvDuration = view.findViewById(id);
            if (tvDuration == null) break missingId;
            id = R.id.btnClose;
            ImageButton btnClose = view.findViewById(id);
            if (btnClose == null) break missingId;
            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new VideoInfoBottomSheetBinding((LinearLayout) view, ivVideoThumbnail, tvTitle, tvDesc, tvVideoTitle, tvDuration, btnClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
