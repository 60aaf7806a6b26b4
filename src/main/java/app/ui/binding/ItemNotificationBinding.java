/*
 * Holds the six views of one notification row from R.layout.item_notification: the LinearLayout
 * root, ivThumbnail, tvTitle, tvBody, tvTimeStamp and ivNewNotification. inflate builds the tree,
 * then bind resolves the five children in a fixed order. It stops at the first one absent and puts
 * that id into the NullPointerException message. Callers then set content through the final
 * fields.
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
 * Binding for item_notification.xml, one row of the notifications list.
 */
public final class ItemNotificationBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvTimeStamp;
    @NonNull
    public final ImageView ivNewNotification;

    public ItemNotificationBinding(@NonNull LinearLayout root, @NonNull ImageView ivThumbnail, @NonNull TextView tvTitle, @NonNull TextView tvBody, @NonNull TextView tvTimeStamp, @NonNull ImageView ivNewNotification) {
        this.root = root;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvBody = tvBody;
        this.tvTimeStamp = tvTimeStamp;
        this.ivNewNotification = ivNewNotification;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. The view is attached by addView, which needs
        // parent to be non-null.
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view) {
        // id tracks the current lookup. For example, if tvTimeStamp is absent, the first three
        // were found, the message names tvTimeStamp, and ivNewNotification is never looked up.
        int id = 0;
        missingId:
        {
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = view.findViewById(id);
            if (ivThumbnail == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.tvBody;
            TextView tvBody = view.findViewById(id);
            if (tvBody == null) break missingId;
            id = R.id.tvTimeStamp;
            TextView tvTimeStamp = view.findViewById(id);
            if (tvTimeStamp == null) break missingId;
            id = R.id.ivNewNotification;
            ImageView ivNewNotification = view.findViewById(id);
            if (ivNewNotification == null) break missingId;
            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even
            // with all children present.
            return new ItemNotificationBinding((LinearLayout) view, ivThumbnail, tvTitle, tvBody, tvTimeStamp, ivNewNotification);
        }
        // getResourceName turns the failed id into its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
