/*
 * Copies each Integer emitted by the observed source into the fragment's remainingSlots field.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedIdObserver implements Observer {
    public final NewMitaLorFragment fragment;

    public SelectedIdObserver(NewMitaLorFragment newMitaLorFragment) {
        this.fragment = newMitaLorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewMitaLorFragment newMitaLorFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = NewMitaLorFragment.defaultValue;
        Intrinsics.checkNotNullParameter(newMitaLorFragment, "this$0");
        // A null emission throws here instead of being stored, so this observer only ever writes
        // non-null values to remainingSlots.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        newMitaLorFragment.remainingSlots = num;
    }
}
