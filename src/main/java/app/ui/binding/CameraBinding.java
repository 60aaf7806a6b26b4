package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a camera screen with a preview and controls.
 */
public final class CameraBinding {
    /**
     * The root and hintText are accepted but not stored.
     */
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

    /**
     * hintText sits between labelTwo and labelThree. All four TextView arguments must keep this
     * exact order, or labels bind to the wrong views.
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
                         @NonNull PreviewView previewView) {
        this.captureButton = captureButton;
        this.thumbnail = thumbnail;
        this.switchButton = switchButton;
        this.flashIcon = flashIcon;
        this.galleryButton = galleryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.previewView = previewView;
    }
}
