/*
 * Inflates the item_left_chat layout and binds it in one step. inflate looks up four children, an
 * inner layout, an image and two texts, in nested checks. It builds the binding only when all four
 * exist and otherwise throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

public final class LeftChatItemBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView messageImage;
    public final TextView messageText;
    public final TextView timeStampText;
    /** The root (rootLayout) and the message image (messageImage) under the names the help-centre chat reads. */
    public final ConstraintLayout root;
    public final ImageView ivMessageImage;

    /**
     * Arguments map to fields by position; timeStampText takes the last one, which inflate fills
     * from tvTimeStamp.
     */
    public LeftChatItemBinding(ConstraintLayout parent, ConstraintLayout layout, ImageView image, TextView text, TextView zero) {
        this.rootLayout = parent;
        this.contentLayout = layout;
        this.messageImage = image;
        this.messageText = text;
        this.timeStampText = zero;
        this.root = parent;
        this.ivMessageImage = image;
    }

    public static LeftChatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_left_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id of the view being looked up, reported if it is missing
        int id;
        // A failed test drops out of the nested ifs to the break, which jumps to the throw with id
        // still naming that view; for example, tvMessage when the layout and image exist but the
        // text does not.
        missingId:
        {
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = (ConstraintLayout) root.findViewById(R.id.constraintLayout6);
            if (constraintLayout6 != null) {
                id = R.id.ivMessageImage;
                ImageView ivMessageImage = (ImageView) root.findViewById(R.id.ivMessageImage);
                if (ivMessageImage != null) {
                    id = R.id.tvMessage;
                    TextView tvMessage = (TextView) root.findViewById(R.id.tvMessage);
                    if (tvMessage != null) {
                        id = R.id.tvTimeStamp;
                        TextView tvTimeStamp = (TextView) root.findViewById(R.id.tvTimeStamp);
                        if (tvTimeStamp != null) {
                            return new LeftChatItemBinding((ConstraintLayout) root, constraintLayout6, ivMessageImage, tvMessage, tvTimeStamp);
                        }
                    }
                }
            }
            break missingId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat((root.getResources().getResourceName(id))));
    }
}
