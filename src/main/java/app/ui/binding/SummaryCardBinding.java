/*
 * Binds a summary card. bind finds a card, a content layout, a guideline and a title text by ID
 * and throws on the first one missing. The constructor keeps the card, the layout and the title
 * along with the root; the guideline is only checked for presence.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SummaryCardBinding {
    public final ConstraintLayout root;

  public final @NonNull CardView card;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull TextView titleText;

  public SummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline detailBottomGuide,
      @NonNull TextView titleText) {
        this.root = rootView;
    this.card = card;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

    public static SummaryCardBinding bind(View view) {
        // The 0 is never reported: the first statement in the block sets id, so every path to the
        // throw has already assigned a real ID.
        int id = 0;
        missingId:
        {
            id = R.id.card;
            CardView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.contentLayout;
            ConstraintLayout v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            id = R.id.detailBottomGuide;
            Guideline v2 = view.findViewById(id);
            if (v2 == null) break missingId;
            id = R.id.titleText;
            TextView v3 = view.findViewById(id);
            if (v3 == null) break missingId;
            // This cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            SummaryCardBinding binding = new SummaryCardBinding((ConstraintLayout) view, v0, v1, v2, v3);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
