// Stand-in for soup's NeumorphCardView (not served here): a plain card.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.card.MaterialCardView;

public class NeumorphCardView extends MaterialCardView {
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
