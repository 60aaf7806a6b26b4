package app.ui.binding;

import android.view.View;
import com.app.rendalix.R;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding whose only exposed view is the RecyclerView.
 */
public final class ListBinding {
    public final RecyclerView recyclerView;
    /**
     * The same view as recyclerView, under the name other callers use.
     */
    public final RecyclerView list;


    public ListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.list = this.recyclerView;
    }

    /**
     * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
     */
    public static ListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvPdfList;
            RecyclerView rvPdfList = (RecyclerView) rootView.findViewById(id);
            if (rvPdfList == null) {
                break missingId;
            }

            return new ListBinding((FrameLayout) rootView, rvPdfList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
