/*
 * Binds a ConstraintLayout root containing a CardView with id animationCard and a
 * LottieAnimationView with id animationView. bind finds both in that order, throws a
 * NullPointerException naming the first absent one, and stores both with the root.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding {
    public final ConstraintLayout root;


    public final CardView animationCard;
    public final LottieAnimationView animationView;

    public LottieCardBinding(ConstraintLayout root, CardView cardView, LottieAnimationView lottieAnimationView) {
        this.root = root;
        this.animationCard = cardView;
        this.animationView = lottieAnimationView;
    }

    public static LottieCardBinding bind(View view) {
        // The initial 0 is never reported: id is reassigned before each lookup, so the message
        // always names animationCard or animationView.
        int id = 0;
        missingId:
        {
            id = R.id.animationCard;
            CardView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.animationView;
            LottieAnimationView v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            LottieCardBinding binding = new LottieCardBinding((ConstraintLayout) view, v0, v1);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
