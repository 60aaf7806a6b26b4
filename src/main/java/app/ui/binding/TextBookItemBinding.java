/*
 * Binds the item_text_book layout: inflate creates the view tree and hands it to bind, which finds
 * the thumbnail image, thumbnail text, title and subtitle and wraps them with the root. Callers
 * either inflate a fresh item or bind a view they already hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;

/**
 * Binding for item_text_book.xml, the first book of a text book tab.
 */
public final class TextBookItemBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView thumbnailText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public TextBookItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView thumbnail, @NonNull TextView thumbnailText, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.thumbnailText = thumbnailText;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextBookItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params.
        // The view is then added only when asked, and either way bind runs on the inflated root.
        View view = inflater.inflate(R.layout.item_text_book, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static TextBookItemBinding bind(@NonNull View view) {
        int id = 0;
        // The initial 0 is never read, because every break comes right after id is set to the id
        // just searched.
        missingId:
        {
            id = R.id.thumbnail;
            ImageView thumbnail = view.findViewById(id);
            if (thumbnail == null) break missingId;
            id = R.id.thumbnailText;
            TextView thumbnailText = view.findViewById(id);
            if (thumbnailText == null) break missingId;
            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title == null) break missingId;
            id = R.id.subtitle;
            TextView subtitle = view.findViewById(id);
            if (subtitle == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four children were found.
            return new TextBookItemBinding((ConstraintLayout) view, thumbnail, thumbnailText, title, subtitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
