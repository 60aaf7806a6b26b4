/*
 * Wraps the card_button layout, a CardView holding a button and two text views. inflate builds the
 * view tree and hands it to bind. bind finds the three children by id and constructs the binding,
 * or throws a NullPointerException if one is absent. The root must be a CardView, since bind casts
 * it to one.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardButtonBinding {

    public final CardView rootCard;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * The same view as rootCard, under the name other callers use.
     */
    public final CardView root;


    /**
     * The third argument is not stored. titleText receives the fourth argument, which bind fills
     * with the view found as tvTestInfo, and descriptionText receives the fifth, the view found as
     * tvTestName.
     */
    public CardButtonBinding(CardView launchPad, Button button, TextView launchPad1, TextView launchPad2, TextView titleText) {
        this.rootCard = launchPad;
        this.actionButton = button;
        this.titleText = launchPad2;
        this.descriptionText = titleText;
        this.root = this.rootCard;
    }

    public static CardButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent supplies only layout params; the view is
        // then added by hand when attachToParent is true, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.card_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
     */
    public static CardButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnStartTest;
            Button button = (Button) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tvTestInfo;
            TextView tvTestInfo = (TextView) rootView.findViewById(id);
            if (tvTestInfo == null) {
                break missingId;
            }

            id = R.id.tvTestName;
            TextView tvTestName = (TextView) rootView.findViewById(id);
            if (tvTestName == null) {
                break missingId;
            }

            return new CardButtonBinding((CardView) rootView, button, null, tvTestInfo, tvTestName);
        }
        // id still holds the lookup that returned null, so the message names the first absent
        // view; for example, tvTestInfo when only the button exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
