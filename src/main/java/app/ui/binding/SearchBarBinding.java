package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the search field and its result list.
 */
public final class SearchBarBinding {
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public SearchBarBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextInputEditText textInputEditText, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.searchInput = textInputEditText;
        this.recyclerView = recyclerView;
        // textView is bound to the second TextView argument, not the first. Swapping them would
        // expose the wrong view.
        this.textView = textView2;
    }
}
