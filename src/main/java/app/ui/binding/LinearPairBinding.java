package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearPairBinding {

    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public final TextView leftText;
    public final TextView rightText;

    /**
     * startLayout and endLayout take the second and third arguments. textViewLeft becomes leftText
     * and viewLeft becomes rightText.
     */
    public LinearPairBinding(LinearLayout parent, LinearLayout viewPager, LinearLayout linearPager, TextView textViewLeft, TextView viewLeft) {
        this.startLayout = viewPager;
        this.endLayout = linearPager;
        this.leftText = textViewLeft;
        this.rightText = viewLeft;
    }
}
