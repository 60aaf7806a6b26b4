/*
 * Binds an option row that holds two check images, an option image, a KatexView and a plain
 * TextView. bind looks them up by id in that order, and the constructor stores all five children
 * but not the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.judemanutd.katexview.KatexView;

/**
 * Binding for an answer option with image and text.
 */
public final class OptionItemBinding {
    @NonNull
    public final ImageView check1;

    @NonNull
    public final ImageView check2;

    @NonNull
    public final ImageView option1Icon;

    /**
     * Found under the tvOption id, which must belong to a KatexView in the layout. A view of
     * another type under that id fails the implicit cast at lookup.
     */
    @NonNull
    public final KatexView optionKatex;

    @NonNull
    public final TextView optionText;

    public OptionItemBinding(@NonNull ConstraintLayout root,
                             @NonNull ImageView check1,
                             @NonNull ImageView check2,
                             @NonNull ImageView option1Icon,
                             @NonNull KatexView optionKatex,
                             @NonNull TextView optionText) {
        this.check1 = check1;
        this.check2 = check2;
        this.option1Icon = option1Icon;
        this.optionKatex = optionKatex;
        this.optionText = optionText;
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull View view) {
        // Each nested if guards the next lookup. id is updated before each call, so the
        // fall-through throw reports the first null one, such as the ivCheck2 id when only the
        // first image exists.
        int id = R.id.ivCheck1;
        ImageView check1 = view.findViewById(id);
        if (check1 != null) {
            id = R.id.ivCheck2;
            ImageView check2 = view.findViewById(id);
            if (check2 != null) {
                id = R.id.ivOption1;
                ImageView option1 = view.findViewById(id);
                if (option1 != null) {
                    id = R.id.tvOption;
                    KatexView optionKatex = view.findViewById(id);
                    if (optionKatex != null) {
                        id = R.id.tvOptionText;
                        TextView optionText = view.findViewById(id);
                        if (optionText != null) {
                            // The root ConstraintLayout is cast and passed, but the constructor
                            // does not keep it.
                            return new OptionItemBinding((ConstraintLayout) view, check1, check2, option1, optionKatex, optionText);
                        }
                    }
                }
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
