/*
 * bind checks five children of a ConstraintLayout root in nested order and builds the binding only
 * if all exist; otherwise it throws a NullPointerException naming the first absent id. The
 * constructor keeps the root, one image and two texts, giving the image and each text more than
 * one field name.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

public final class CoinsItemBinding {
    public final ConstraintLayout root;
    public final TextView levelText;
    public final TextView tvCoinsCount;
    public final TextView tvDay;
    public final ImageView imageView43;


    public final ImageView iconImage;
    public final TextView coinsText;
    public final TextView dayText;

    /**
     * The text found as tvCoinsCount is stored in levelText, tvCoinsCount and coinsText, and tvDay
     * in tvDay and dayText. imageView43 goes into imageView43 and iconImage. The inner constraint
     * layout and the linear layout are received but not kept.
     */
    public CoinsItemBinding(ConstraintLayout launchPad, ConstraintLayout cstrBank, ImageView imageView, LinearLayout linearLayout, TextView tvBankName, TextView tvAccountNo) {
        this.root = launchPad;
        this.levelText = tvBankName;
        this.tvCoinsCount = tvBankName;
        this.tvDay = tvAccountNo;
        this.imageView43 = imageView;
        this.iconImage = imageView;
        this.coinsText = tvBankName;
        this.dayText = tvAccountNo;
    }

    /**
     * Each view is searched only after the previous one was found, and id is updated first, so the
     * message names the first absent view; for example, linearLayout6 if only the first two exist.
     */
    public static CoinsItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id;
        missingId:
        {
            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = (ConstraintLayout) view.findViewById(R.id.constraintLayout1);
            if (constraintLayout1 != null) {
                id = R.id.imageView43;
                ImageView imageView43 = (ImageView) view.findViewById(R.id.imageView43);
                if (imageView43 != null) {
                    id = R.id.linearLayout6;
                    LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.linearLayout6);
                    if (linearLayout6 != null) {
                        id = R.id.tvCoinsCount;
                        TextView tvCoinsCount = (TextView) view.findViewById(R.id.tvCoinsCount);
                        if (tvCoinsCount != null) {
                            id = R.id.tvDay;
                            TextView tvDay = (TextView) view.findViewById(R.id.tvDay);
                            if (tvDay != null) {
                                // view is cast to ConstraintLayout only after all five children
                                // are found.
                                return new CoinsItemBinding((ConstraintLayout) view, constraintLayout1, imageView43, linearLayout6, tvCoinsCount, tvDay);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(id))));
    }
}
