/*
 * Binds a ConstraintLayout containing a back button and two neumorphic card views. bind looks up
 * eight IDs in order into v0 to v7 and passes them positionally to the constructor, which keeps
 * the root, the button and the two cards. A missing ID ends binding with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import soup.neumorphism.NeumorphCardView;

public final class NeumorphCardBinding {
    public final ConstraintLayout root;

  public final ImageButton backButton;

  public final NeumorphCardView firstCard;

  public final NeumorphCardView secondCard;

  public NeumorphCardBinding(ConstraintLayout rootView,
      ImageButton backButton, NeumorphCardView firstCard,
      NeumorphCardView secondCard, ImageView imageView34,
      ImageView img, TextView tvMentors, TextView tvName,
      TextView tvVerification) {
        this.root = rootView;
    this.backButton = backButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }

    public static NeumorphCardBinding bind(View view) {
        // The initial zero is overwritten before any break, so the message always names a real ID.
        int id = 0;
        missingId:
        {
            id = R.id.backButton;
            ImageButton v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.firstCard;
            NeumorphCardView v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            id = R.id.secondCard;
            NeumorphCardView v2 = view.findViewById(id);
            if (v2 == null) break missingId;
            // The two images and three text views must be present for bind to succeed, though the
            // constructor keeps none of them.
            id = R.id.imageView34;
            ImageView v3 = view.findViewById(id);
            if (v3 == null) break missingId;
            id = R.id.img;
            ImageView v4 = view.findViewById(id);
            if (v4 == null) break missingId;
            id = R.id.tvMentors;
            TextView v5 = view.findViewById(id);
            if (v5 == null) break missingId;
            id = R.id.tvName;
            TextView v6 = view.findViewById(id);
            if (v6 == null) break missingId;
            id = R.id.tvVerification;
            TextView v7 = view.findViewById(id);
            if (v7 == null) break missingId;
            // v0 to v7 map to backButton, firstCard, secondCard, imageView34, img, tvMentors,
            // tvName and tvVerification in constructor order.
            NeumorphCardBinding binding = new NeumorphCardBinding((ConstraintLayout) view, v0, v1, v2, v3, v4, v5, v6, v7);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
