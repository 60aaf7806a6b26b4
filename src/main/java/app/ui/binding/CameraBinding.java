/*
 * Gathers the views of a camera screen into final fields, among them a PreviewView, three
 * ImageButtons, image views and several text labels. bind walks the ids in a fixed order inside a
 * labeled block and stops at the first absent view, throwing with its resource name. Once all
 * twelve are found, it builds the binding with the root cast to ConstraintLayout. The constructor
 * takes thirteen views but does not store root or hintText, so neither can be reached from the
 * result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

/**
 * Binding for a camera screen with a preview and controls.
 */
public final class CameraBinding {
    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageButton switchButton;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final ImageButton galleryButton;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView chapterIcon;

    @NonNull
    public final TextView chapterLabel;

    /**
     * Parameter order matters. hintText sits between labelTwo and labelThree, and because all
     * three are TextView, swapping them still compiles but binds the wrong view.
     */
    public CameraBinding(@NonNull ConstraintLayout root,
                         @NonNull ImageButton captureButton,
                         @NonNull ImageView thumbnail,
                         @NonNull ImageButton switchButton,
                         @NonNull ImageView flashIcon,
                         @NonNull ImageButton galleryButton,
                         @NonNull TextView labelOne,
                         @NonNull TextView labelTwo,
                         @NonNull TextView hintText,
                         @NonNull TextView labelThree,
                         @NonNull PreviewView previewView,
                         @NonNull ImageView chapterIcon,
                         @NonNull TextView chapterLabel) {
        this.captureButton = captureButton;
        this.thumbnail = thumbnail;
        this.switchButton = switchButton;
        this.flashIcon = flashIcon;
        this.galleryButton = galleryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.previewView = previewView;
        this.chapterIcon = chapterIcon;
        this.chapterLabel = chapterLabel;
    }

    /**
     * The ids are the field names; hintText is looked up and not stored.
     */
    @NonNull
    public static CameraBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the throw after it can read whichever id was
        // assigned last before a break.
        int id;
        // Each break missingId leaves the block and skips the return, landing on the throw. For
        // example, if the switchButton lookup returns null, id still holds the switchButton id and
        // the message names that resource.
        missingId:
        {
            id = R.id.captureButton;
            ImageButton captureButton = rootView.findViewById(id);
            if (captureButton == null) break missingId;
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) break missingId;
            id = R.id.switchButton;
            ImageButton switchButton = rootView.findViewById(id);
            if (switchButton == null) break missingId;
            id = R.id.flashIcon;
            ImageView flashIcon = rootView.findViewById(id);
            if (flashIcon == null) break missingId;
            id = R.id.galleryButton;
            ImageButton galleryButton = rootView.findViewById(id);
            if (galleryButton == null) break missingId;
            id = R.id.labelOne;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) break missingId;
            id = R.id.labelTwo;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) break missingId;
            // hintText is still required: a layout without it fails here even though the
            // constructor discards the view.
            id = R.id.hintText;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) break missingId;
            id = R.id.labelThree;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) break missingId;
            id = R.id.previewView;
            PreviewView previewView = rootView.findViewById(id);
            if (previewView == null) break missingId;
            id = R.id.chapterIcon;
            ImageView chapterIcon = rootView.findViewById(id);
            if (chapterIcon == null) break missingId;
            id = R.id.chapterLabel;
            TextView chapterLabel = rootView.findViewById(id);
            if (chapterLabel == null) break missingId;
            // This line is reached only when all twelve lookups succeeded. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new CameraBinding((ConstraintLayout) rootView, captureButton, thumbnail, switchButton,
                    flashIcon, galleryButton, labelOne, labelTwo, hintText, labelThree, previewView,
                    chapterIcon, chapterLabel);
        }
        // getResourceName gives the full package:type/entry name of the failing id, which is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
