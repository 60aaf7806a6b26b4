/*
 * Inflates the item_chapter layout and binds it in one step. inflate looks up eight child views by
 * id in nested checks and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps the root and four text
 * views, while the select button, two images and the extra view are only checked for presence.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

public final class ChapterItemBinding {

    public final ConstraintLayout rootLayout;
    public final TextView chapterNameText;
    public final TextView chapterNumberText;
    public final TextView durationText;
    public final TextView videoCountText;
    /**
     * The same view as rootLayout, under the name other callers use.
     */
    public final ConstraintLayout root;


    /**
     * chapterNameText takes titleText, which inflate fills from tvChapterName, and
     * chapterNumberText takes chapterCountText, from tvChapterNumber. The button, the two images
     * and the trailing view are accepted but not kept.
     */
    public ChapterItemBinding(ConstraintLayout parent, ImageButton selectButton, ImageView videoThumbnail, ImageView completeImage, TextView titleText, TextView chapterCountText, TextView durationText1, TextView videoCountText1, View launchPad1) {
        this.rootLayout = parent;
        this.chapterNameText = titleText;
        this.chapterNumberText = chapterCountText;
        this.durationText = durationText1;
        this.videoCountText = videoCountText1;
        this.root = this.rootLayout;
    }

    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true, so parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id of the view being looked up, reported if it is missing
        int id;
        // Before each lookup, id is moved to the name being searched. When a test fails, control
        // falls out of the nested ifs to the break, which skips to the throw with id still naming
        // that view; for example, if tvDuration is absent, id is R.id.tvDuration there.
        missingId:
        {
            id = R.id.btnSelect;
            ImageButton btnSelect = (ImageButton) root.findViewById(R.id.btnSelect);
            if (btnSelect != null) {
                id = R.id.imageView2;
                ImageView imageView2 = (ImageView) root.findViewById(R.id.imageView2);
                if (imageView2 != null) {
                    id = R.id.imageView6;
                    ImageView imageView6 = (ImageView) root.findViewById(R.id.imageView6);
                    if (imageView6 != null) {
                        id = R.id.tvChapterName;
                        TextView tvChapterName = (TextView) root.findViewById(R.id.tvChapterName);
                        if (tvChapterName != null) {
                            id = R.id.tvChapterNumber;
                            TextView tvChapterNumber = (TextView) root.findViewById(R.id.tvChapterNumber);
                            if (tvChapterNumber != null) {
                                id = R.id.tvDuration;
                                TextView tvDuration = (TextView) root.findViewById(R.id.tvDuration);
                                if (tvDuration != null) {
                                    id = R.id.tvVideoCount;
                                    TextView tvVideoCount = (TextView) root.findViewById(R.id.tvVideoCount);
                                    if (tvVideoCount != null) {
                                        id = R.id.view4;
                                        View view4 = root.findViewById(R.id.view4);
                                        if (view4 != null) {
                                            // The root is cast to ConstraintLayout, so
                                            // item_chapter must have one at its top or this throws
                                            // ClassCastException.
                                            return new ChapterItemBinding((ConstraintLayout) root, btnSelect, imageView2, imageView6, tvChapterName, tvChapterNumber, tvDuration, tvVideoCount, view4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat((root.getResources().getResourceName(id))));
    }
}
