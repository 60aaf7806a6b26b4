/*
 * bind looks up fourteen children of a ConstraintLayout root by id: a card, eight constraint
 * layouts, an image, a scroll view, a toolbar and two text views. It throws a NullPointerException
 * naming the first absent one. The constructor stores the root, the card and four of the layouts;
 * the other children must exist for bind to succeed but are not kept.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollCardBinding {
    public final ConstraintLayout root;


    public final CardView heroCard;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;

    /**
     * The parameter names differ from the ids bind passes in: cons1 carries firstLayout,
     * locationLayout carries secondLayout, paymentLayout carries thirdLayout and
     * bookingLayoutTitle carries fourthLayout. Each field therefore still holds the view with the
     * matching id.
     */
    public ScrollCardBinding(ConstraintLayout parent, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout cons1, ConstraintLayout venueLayout, ConstraintLayout locationLayout, ConstraintLayout pitchLayout, ConstraintLayout timeLayout, ConstraintLayout paymentLayout, ConstraintLayout bookingLayoutTitle, ImageView loadingIcon, ScrollView backIcon, Toolbar title, TextView textView3, TextView consentText) {
        this.root = parent;
        this.heroCard = cardView;
        this.firstLayout = cons1;
        this.secondLayout = locationLayout;
        this.thirdLayout = paymentLayout;
        this.fourthLayout = bookingLayoutTitle;
    }

    public static ScrollCardBinding bind(View view) {
        // The 0 is overwritten before the first lookup and never reported.
        int id = 0;
        missingId:
        {
            id = R.id.heroCard;
            CardView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            // constraintLayout, venueLayout, pitchLayout, timeLayout and every view after
            // fourthLayout are required but only passed to the constructor, which does not keep
            // them.
            id = R.id.constraintLayout;
            ConstraintLayout v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            id = R.id.firstLayout;
            ConstraintLayout v2 = view.findViewById(id);
            if (v2 == null) break missingId;
            id = R.id.venueLayout;
            ConstraintLayout v3 = view.findViewById(id);
            if (v3 == null) break missingId;
            id = R.id.secondLayout;
            ConstraintLayout v4 = view.findViewById(id);
            if (v4 == null) break missingId;
            id = R.id.pitchLayout;
            ConstraintLayout v5 = view.findViewById(id);
            if (v5 == null) break missingId;
            id = R.id.timeLayout;
            ConstraintLayout v6 = view.findViewById(id);
            if (v6 == null) break missingId;
            id = R.id.thirdLayout;
            ConstraintLayout v7 = view.findViewById(id);
            if (v7 == null) break missingId;
            id = R.id.fourthLayout;
            ConstraintLayout v8 = view.findViewById(id);
            if (v8 == null) break missingId;
            id = R.id.loadingIcon;
            ImageView v9 = view.findViewById(id);
            if (v9 == null) break missingId;
            id = R.id.scrollView;
            ScrollView v10 = view.findViewById(id);
            if (v10 == null) break missingId;
            // This is the androidx.appcompat Toolbar, so a platform Toolbar under this id fails
            // the implicit cast.
            id = R.id.toolbar;
            Toolbar v11 = view.findViewById(id);
            if (v11 == null) break missingId;
            id = R.id.textView3;
            TextView v12 = view.findViewById(id);
            if (v12 == null) break missingId;
            id = R.id.consentText;
            TextView v13 = view.findViewById(id);
            if (v13 == null) break missingId;
            // The root cast to ConstraintLayout runs only after all fourteen children are found.
            ScrollCardBinding binding = new ScrollCardBinding((ConstraintLayout) view, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
