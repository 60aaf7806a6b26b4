package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a profile header and detail section.
 */
public final class ProfileBinding2 {
    /**
     * Nine of the thirteen constructor arguments are stored. Root, detailContainer, image40 and
     * status are dropped after construction.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircleImageView secondAvatar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    /**
     * Argument order must match callers exactly. nameText sits apart from subtitle, detail and
     * status, which are three TextViews in a row, so a shifted argument compiles but binds the
     * wrong view.
     */
    public ProfileBinding2(@NonNull ConstraintLayout root,
                           @NonNull ImageButton backButton,
                           @NonNull CircleImageView avatar,
                           @NonNull ImageView icon,
                           @NonNull ImageView badge,
                           @NonNull TextView nameText,
                           @NonNull CircleImageView secondAvatar,
                           @NonNull ConstraintLayout detailContainer,
                           @NonNull ImageView image40,
                           @NonNull MaterialButton actionButton,
                           @NonNull TextView subtitle,
                           @NonNull TextView detail,
                           @NonNull TextView status) {
        this.backButton = backButton;
        this.avatar = avatar;
        this.icon = icon;
        this.badge = badge;
        this.nameText = nameText;
        this.secondAvatar = secondAvatar;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
