package app.credit;

import android.content.Context;
import android.widget.Toast;

import com.app.rendalix.common.Resource;

import app.ui.helpers.UiHelpers;

import java.util.Objects;

import androidx.lifecycle.Observer;

/**
 * Shows the outcome in viewModel.message as a toast. Success data must be a CharSequence, or the cast
 * fails.
 */
public final class PurchaseResultObserver implements Observer {
    public final RedeemCreditFragment fragment;

    public PurchaseResultObserver(RedeemCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            Context context = this.fragment.requireContext();
            Object data = Objects.requireNonNull(resource.getData());
            Toast.makeText(context, (CharSequence) data, Toast.LENGTH_SHORT).show();
            // Both outcomes pass message to clearValue after the toast. Any other Resource
            // state leaves it untouched.
            UiHelpers.postEmptyResource(this.fragment.getViewModel().message);
        } else if (resource instanceof Resource.Error) {
            Toast.makeText(this.fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            UiHelpers.postEmptyResource(this.fragment.getViewModel().message);
        }
    }
}
