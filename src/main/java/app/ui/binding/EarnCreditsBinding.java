/*
 * Holds the views of the earn-credits screen under a LinearLayout root. There are four task rows,
 * each a ConstraintLayout followed by an ImageView and a TextView, and after them an invite
 * button. inflate builds the tree detached and passes it to bind. bind searches thirteen ids row
 * by row in field order and returns the holder only when every one resolves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_earn_credits.xml: the social tasks (done check and label each) and the invite button.
 */
public final class EarnCreditsBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * First task row; ivCheck1 and textView30 are declared after it as that row's ImageView and
     * TextView, and the other three rows follow the same pattern.
     */
    @NonNull
    public final ConstraintLayout playstoreLayout;
    @NonNull
    public final ImageView ivCheck1;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final ConstraintLayout facebookLayout;
    @NonNull
    public final ImageView ivCheck2;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final ConstraintLayout instagramLayout;
    @NonNull
    public final ImageView ivCheck3;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final ConstraintLayout youtubeLayout;
    @NonNull
    public final ImageView ivCheck4;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final MaterialButton btnInvite;

    /**
     * Takes fourteen views positionally, in field order; bind passes them in the same order, so
     * reordering parameters must be mirrored in that call, or views of the same type would
     * silently swap.
     */
    public EarnCreditsBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout playstoreLayout, @NonNull ImageView ivCheck1, @NonNull TextView textView30, @NonNull ConstraintLayout facebookLayout, @NonNull ImageView ivCheck2, @NonNull TextView textView31, @NonNull ConstraintLayout instagramLayout, @NonNull ImageView ivCheck3, @NonNull TextView textView32, @NonNull ConstraintLayout youtubeLayout, @NonNull ImageView ivCheck4, @NonNull TextView textView35, @NonNull MaterialButton btnInvite) {
        this.root = root;
        this.playstoreLayout = playstoreLayout;
        this.ivCheck1 = ivCheck1;
        this.textView30 = textView30;
        this.facebookLayout = facebookLayout;
        this.ivCheck2 = ivCheck2;
        this.textView31 = textView31;
        this.instagramLayout = instagramLayout;
        this.ivCheck3 = ivCheck3;
        this.textView32 = textView32;
        this.youtubeLayout = youtubeLayout;
        this.ivCheck4 = ivCheck4;
        this.textView35 = textView35;
        this.btnInvite = btnInvite;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EarnCreditsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the screen's own root for bind to cast; with
        // attachToParent true the root is added by hand, and parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_earn_credits, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static EarnCreditsBinding bind(@NonNull View view) {
        int id = 0;
        missingId:
        {
            // Each lookup searches from the root, not within the row found just before, so bind
            // does not check that ivCheck1 or textView30 actually sit inside playstoreLayout.
            id = R.id.playstoreLayout;
            ConstraintLayout playstoreLayout = view.findViewById(id);
            if (playstoreLayout == null) break missingId;
            id = R.id.ivCheck1;
            ImageView ivCheck1 = view.findViewById(id);
            if (ivCheck1 == null) break missingId;
            id = R.id.textView30;
            TextView textView30 = view.findViewById(id);
            if (textView30 == null) break missingId;
            id = R.id.facebookLayout;
            ConstraintLayout facebookLayout = view.findViewById(id);
            if (facebookLayout == null) break missingId;
            id = R.id.ivCheck2;
            ImageView ivCheck2 = view.findViewById(id);
            if (ivCheck2 == null) break missingId;
            id = R.id.textView31;
            TextView textView31 = view.findViewById(id);
            if (textView31 == null) break missingId;
            id = R.id.instagramLayout;
            ConstraintLayout instagramLayout = view.findViewById(id);
            if (instagramLayout == null) break missingId;
            id = R.id.ivCheck3;
            ImageView ivCheck3 = view.findViewById(id);
            if (ivCheck3 == null) break missingId;
            id = R.id.textView32;
            TextView textView32 = view.findViewById(id);
            if (textView32 == null) break missingId;
            id = R.id.youtubeLayout;
            ConstraintLayout youtubeLayout = view.findViewById(id);
            if (youtubeLayout == null) break missingId;
            id = R.id.ivCheck4;
            ImageView ivCheck4 = view.findViewById(id);
            if (ivCheck4 == null) break missingId;
            id = R.id.textView35;
            TextView textView35 = view.findViewById(id);
            if (textView35 == null) break missingId;
            // btnInvite is checked last; a missing invite button is reported only once all twelve
            // row views have been found.
            id = R.id.btnInvite;
            MaterialButton btnInvite = view.findViewById(id);
            if (btnInvite == null) break missingId;
            // The root is cast only after all thirteen lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new EarnCreditsBinding((LinearLayout) view, playstoreLayout, ivCheck1, textView30, facebookLayout, ivCheck2, textView31, instagramLayout, ivCheck3, textView32, youtubeLayout, ivCheck4, textView35, btnInvite);
        }
        // Example: with ivCheck3 absent, id holds R.id.ivCheck3 here and the message names it;
        // textView32 onward are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
