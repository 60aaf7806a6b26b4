/*
 * Wraps the root ConstraintLayout, a MaterialButton and a RecyclerView of one layout in final
 * fields, filled straight from the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout that has a button and a RecyclerView.
 */
public final class ButtonListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView list;

    /**
     * headerText is accepted but not kept, so callers cannot reach it through this object; only
     * root, button and list are readable afterward.
     */
    public ButtonListBinding(@NonNull ConstraintLayout root,
                             @NonNull MaterialButton button,
                             @NonNull RecyclerView list,
                             @NonNull TextView headerText) {
        this.root = root;
        this.button = button;
        this.list = list;
    }
}
