/*
 * Builds a binding for item_student_class, whose root is a CardView holding one title TextView.
 * inflate does the lookup itself rather than through a bind method, and throws at once if the
 * title is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.rendalix.R;

/**
 * Binding for a single student class item.
 */
public final class StudentClassItemBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final CardView root;

    @NonNull
    public final TextView titleText;

    public StudentClassItemBinding(@NonNull CardView card,
                                   @NonNull CardView root,
                                   @NonNull TextView titleText) {
        this.card = card;
        this.root = root;
        this.titleText = titleText;
    }

    @NonNull
    public static StudentClassItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView below.
        View view = inflater.inflate(R.layout.item_student_class, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is cast once here and again in the constructor call, so card and root end up as
        // the same object.
        CardView root = (CardView) view;
        // Looked up under the textView id and stored as titleText.
        TextView title = view.findViewById(R.id.textView);
        if (title == null) {
            String missing = view.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new StudentClassItemBinding((CardView) view, root, title);
    }
}
