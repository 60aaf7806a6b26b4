/*
 * Inflates or binds the image_card layout, a CardView with two images and a title text. inflate
 * creates the tree and passes it to bind, which looks up each child by id and throws a
 * NullPointerException naming the first that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.app.rendalix.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ImageCardBinding {

    public final CardView photoCard;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView labelText;
    /**
     * The same view as photoCard, under the name other callers use.
     */
    public final CardView root;


    /**
     * leftImage takes the view found as ivInfo, rightImage the one found as ivThumbnail, and
     * labelText the one found as tvTitle.
     */
    public ImageCardBinding(CardView parent, ImageView image, ImageView image1, TextView textView) {
        this.photoCard = parent;
        this.leftImage = image;
        this.rightImage = image1;
        this.labelText = textView;
        this.root = this.photoCard;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the view is added only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
     */
    public static ImageCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivInfo;
            ImageView ivInfo = (ImageView) rootView.findViewById(id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to CardView only after all three children exist, so a root that is
            // not a CardView fails with ClassCastException here.
            return new ImageCardBinding((CardView) rootView, ivInfo, ivThumbnail, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
