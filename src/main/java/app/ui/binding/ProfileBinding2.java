/*
 * Binds a profile screen. bind looks up nineteen views below the root in a fixed order and throws
 * with the resource name of the first one absent. Twelve of them go to the constructor, which
 * keeps nine, plus the root, in final fields; the seven found last are assigned afterward to
 * public non-final fields on the new binding. Those seven fields stay null on an instance built
 * through the constructor directly, so only bind fills them.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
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
    public final ConstraintLayout root;
    /**
     * These seven fields are set by bind after construction and, unlike the final fields, can be
     * reassigned by any caller.
     */
    public TextView textView45;
    /**
     * Typed as plain View, so no widget-specific cast is made at lookup and any view type under
     * these ids is accepted.
     */
    public View btnCopy;
    public View btnFb;
    public View btnWhatsapp;
    public View btnMail;
    public View btnShare;
    public View btnTerms;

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
     * detailContainer, image40 and status are accepted without being stored, though bind still
     * requires them.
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
        this.root = root;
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

    public static ProfileBinding2 bind(View view) {
        // The initial value is replaced before the first lookup, so the throw only ever reports an
        // id that was actually searched.
        int id = 0;
        missingId:
        {
            // v0 to v11 follow the constructor's parameter order after root, so the positional
            // call below lines up with these lookups.
            id = R.id.backButton;
            ImageButton v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.avatar;
            CircleImageView v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            id = R.id.icon;
            ImageView v2 = view.findViewById(id);
            if (v2 == null) break missingId;
            id = R.id.badge;
            ImageView v3 = view.findViewById(id);
            if (v3 == null) break missingId;
            id = R.id.nameText;
            TextView v4 = view.findViewById(id);
            if (v4 == null) break missingId;
            id = R.id.secondAvatar;
            CircleImageView v5 = view.findViewById(id);
            if (v5 == null) break missingId;
            id = R.id.detailContainer;
            ConstraintLayout v6 = view.findViewById(id);
            if (v6 == null) break missingId;
            id = R.id.image40;
            ImageView v7 = view.findViewById(id);
            if (v7 == null) break missingId;
            id = R.id.actionButton;
            MaterialButton v8 = view.findViewById(id);
            if (v8 == null) break missingId;
            id = R.id.subtitle;
            TextView v9 = view.findViewById(id);
            if (v9 == null) break missingId;
            id = R.id.detail;
            TextView v10 = view.findViewById(id);
            if (v10 == null) break missingId;
            id = R.id.status;
            TextView v11 = view.findViewById(id);
            if (v11 == null) break missingId;
            // The seven extra views are checked like the others. For instance, a layout missing
            // btnShare throws here with that id before any binding is built.
            id = R.id.textView45;
            TextView textView45 = view.findViewById(id);
            if (textView45 == null) break missingId;
            id = R.id.btnCopy;
            View btnCopy = view.findViewById(id);
            if (btnCopy == null) break missingId;
            id = R.id.btnFb;
            View btnFb = view.findViewById(id);
            if (btnFb == null) break missingId;
            id = R.id.btnWhatsapp;
            View btnWhatsapp = view.findViewById(id);
            if (btnWhatsapp == null) break missingId;
            id = R.id.btnMail;
            View btnMail = view.findViewById(id);
            if (btnMail == null) break missingId;
            id = R.id.btnShare;
            View btnShare = view.findViewById(id);
            if (btnShare == null) break missingId;
            id = R.id.btnTerms;
            View btnTerms = view.findViewById(id);
            if (btnTerms == null) break missingId;
            // Builds the binding from the first twelve views, then fills the seven non-final
            // fields; callers see them set because this happens before the return.
            ProfileBinding2 binding = new ProfileBinding2((ConstraintLayout) view, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11);
            binding.textView45 = textView45;
            binding.btnCopy = btnCopy;
            binding.btnFb = btnFb;
            binding.btnWhatsapp = btnWhatsapp;
            binding.btnMail = btnMail;
            binding.btnShare = btnShare;
            binding.btnTerms = btnTerms;
            return binding;
        }
        // Reached only through a break; the message ends with the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
