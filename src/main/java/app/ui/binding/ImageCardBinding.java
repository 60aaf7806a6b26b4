package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ImageCardBinding {

    public final CardView photoCard;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView labelText;

    /**
     * The root card is exposed as photoCard. image maps to leftImage and image1 to rightImage.
     */
    public ImageCardBinding(CardView parent, ImageView image, ImageView image1, TextView textView) {
        this.photoCard = parent;
        this.leftImage = image;
        this.rightImage = image1;
        this.labelText = textView;
    }
}
