/*
 * Handles the submit button of the new-complaint form. If the input field holds at least one
 * character, its text is sent to the help-center view model by launching NewComplaintCoroutine in
 * the view model's coroutine scope. An empty field does nothing.
 */
package app.helpcenter.complaint;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import app.helpcenter.HelpCenterViewModel;
import app.helpcenter.NewComplaintCoroutine;
import app.ui.binding.InputFormBinding;

import com.app.rendalix.ui.helpcenter.fragments.NewComplaintFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitComplaintClickListener implements View.OnClickListener {
    public final InputFormBinding binding;
    public final NewComplaintFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InputFormBinding binding = this.binding;
        NewComplaintFragment fragment = this.fragment;
        boolean hasText = true;
        // String.valueOf turns a null Editable into "null", which has length 4, so only a non-null
        // empty field counts as empty; text made only of spaces is accepted.
        if (String.valueOf(binding.input.getText()).length() <= 0) {
            hasText = false;
        }
        if (hasText) {
            HelpCenterViewModel viewModel = fragment.getViewModel();
            // Because the coroutine runs in viewModelScope, the request outlives this click and is
            // cancelled only when the view model is cleared.
            String text = String.valueOf(binding.input.getText());
            // Launch the complaint request in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewComplaintCoroutine(viewModel, text).invoke(continuation));
        }
    }

    public SubmitComplaintClickListener(InputFormBinding binding, NewComplaintFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
