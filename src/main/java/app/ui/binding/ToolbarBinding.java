/*
 * Binds a NestedScrollView layout holding a close button and two texts. bind looks up closeButton,
 * subtitleText and titleText in that order and throws a NullPointerException naming the first
 * missing one. The binding keeps the root, the close button and the title.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class ToolbarBinding {
    public final NestedScrollView root;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  public ToolbarBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton closeButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.root = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

    public static ToolbarBinding bind(View view) {
        // id starts at 0 but is overwritten before the first lookup, and the throw is reached only
        // through a break, so the message always names a real id.
        int id = 0;
        missingId:
        {
            id = R.id.closeButton;
            ImageButton v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.subtitleText;
            TextView v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            id = R.id.titleText;
            TextView v2 = view.findViewById(id);
            if (v2 == null) break missingId;
            // The root must be a NestedScrollView or this cast throws ClassCastException.
            ToolbarBinding binding = new ToolbarBinding((NestedScrollView) view, v0, v1, v2);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
