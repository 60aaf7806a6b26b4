/*
 * Holds the revision-notes section's root, its view-all button and the RecyclerView of cards,
 * found once by bind after inflate builds the layout. A missing child stops bind with a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * The revision-notes cards of the home screen.
 */
public final class RevisionNotesSectionBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton viewAllButton;
    @NonNull
    public final RecyclerView cardsRecycler;

    public RevisionNotesSectionBinding(@NonNull LinearLayout root, @NonNull MaterialButton viewAllButton, @NonNull RecyclerView cardsRecycler) {
        this.root = root;
        this.viewAllButton = viewAllButton;
        this.cardsRecycler = cardsRecycler;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RevisionNotesSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The section is inflated detached, so the returned view is its own root. attachToParent
        // true requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_revision_notes_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every child by id; the first one missing is named in the exception.
     */
    @NonNull
    public static RevisionNotesSectionBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the exception names whichever of the two views was not
        // found.
        int id = 0;
        missingId:
        {
            id = R.id.viewAllButton;
            MaterialButton viewAllButton = view.findViewById(id);
            if (viewAllButton == null) break missingId;
            id = R.id.cardsRecycler;
            RecyclerView cardsRecycler = view.findViewById(id);
            if (cardsRecycler == null) break missingId;
            // The cast throws ClassCastException unless the section's root is a LinearLayout.
            return new RevisionNotesSectionBinding((LinearLayout) view, viewAllButton, cardsRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
