/*
 * Keeps references to one revision note card row from R.layout.item_revision_note: the
 * LinearLayout root, a CardView, and the tvNo, tvTitle and tvSubTitle texts. inflate creates the
 * tree and passes it to bind. bind checks the four children in order and throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.app.rendalix.R;

/**
 * Binding for item_revision_note.xml, one revision-notes chapter card.
 */
public final class ItemRevisionNoteBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;

    public ItemRevisionNoteBinding(@NonNull LinearLayout root, @NonNull CardView cardView, @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle) {
        this.root = root;
        this.cardView = cardView;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRevisionNoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params. The view is attached only through addView,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_revision_note, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemRevisionNoteBinding bind(@NonNull View view) {
        // id is overwritten before every check, so the thrown message reports the lookup that
        // failed. For example, it names R.id.tvTitle when cardView and tvNo exist but tvTitle does
        // not.
        int id = 0;
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = view.findViewById(id);
            if (cardView == null) break missingId;
            id = R.id.tvNo;
            TextView tvNo = view.findViewById(id);
            if (tvNo == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.tvSubTitle;
            TextView tvSubTitle = view.findViewById(id);
            if (tvSubTitle == null) break missingId;
            // All four lookups succeeded here, but the cast still throws if the root is not a
            // LinearLayout.
            return new ItemRevisionNoteBinding((LinearLayout) view, cardView, tvNo, tvTitle, tvSubTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
