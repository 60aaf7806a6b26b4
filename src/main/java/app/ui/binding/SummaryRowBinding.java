package app.ui.binding;

import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a summary row with actions and icons.
 */
public final class SummaryRowBinding {
    /**
     * imageView36 and imageView37 are stored as iconStart and iconEnd. summaryRow is accepted but
     * not kept.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * labelOne, labelTwo and labelThree share one type, so their order must match callers.
     */
    public SummaryRowBinding(@NonNull ConstraintLayout root,
                             @NonNull MaterialButton button,
                             @NonNull ImageView imageView36,
                             @NonNull ImageView imageView37,
                             @NonNull TableRow summaryRow,
                             @NonNull TextView labelOne,
                             @NonNull TextView labelTwo,
                             @NonNull TextView labelThree) {
        this.root = root;
        this.button = button;
        this.iconStart = imageView36;
        this.iconEnd = imageView37;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
