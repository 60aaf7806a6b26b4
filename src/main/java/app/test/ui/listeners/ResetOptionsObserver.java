/*
 * Clears the chosen answer on a question page when the observed index equals that page's position,
 * so one broadcast index resets only the matching page. It returns selectedOption to -1 and
 * removes the highlight from all four option bindings. It then marks the Answer at that position
 * unattempted with an empty choice and republishes the answers list through the view model's
 * answersLiveData.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.test.models.Answer;

import app.ui.helpers.UiHelpers;
import app.ui.binding.OptionItemBinding2;
import app.ui.binding.OptionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResetOptionsObserver implements Observer<Object> {
    public final TestQuestionFragment owner;

    public ResetOptionsObserver(TestQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        TestQuestionFragment this$0 = this.owner;
        Integer num = (Integer) obj;
        int i = TestQuestionFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // areEqual compares by value and accepts null, so an index of 4 matches position 4 and a
        // null index matches only a null position.
        if (!Intrinsics.areEqual(num, this$0.position)) {
            return;
        }
        this$0.selectedOption = -1;
        OptionsBinding optionsBinding = this$0.getBinding();
        // A null binding throws here, so the observer must only receive values while this page's
        // view exists.
        Intrinsics.checkNotNull(optionsBinding);
        OptionItemBinding2 optionItemBinding2 = optionsBinding.option1;
        Intrinsics.checkNotNullExpressionValue(optionItemBinding2, "binding.option1");
        this$0.highlightOption(false, optionItemBinding2);
        OptionsBinding optionsBinding2 = this$0.getBinding();
        Intrinsics.checkNotNull(optionsBinding2);
        OptionItemBinding2 optionItemBinding22 = optionsBinding2.option2;
        Intrinsics.checkNotNullExpressionValue(optionItemBinding22, "binding.option2");
        this$0.highlightOption(false, optionItemBinding22);
        OptionsBinding optionsBinding3 = this$0.getBinding();
        Intrinsics.checkNotNull(optionsBinding3);
        OptionItemBinding2 optionItemBinding23 = optionsBinding3.option3;
        Intrinsics.checkNotNullExpressionValue(optionItemBinding23, "binding.option3");
        this$0.highlightOption(false, optionItemBinding23);
        OptionsBinding optionsBinding4 = this$0.getBinding();
        Intrinsics.checkNotNull(optionsBinding4);
        OptionItemBinding2 optionItemBinding24 = optionsBinding4.option4;
        Intrinsics.checkNotNullExpressionValue(optionItemBinding24, "binding.option4");
        this$0.highlightOption(false, optionItemBinding24);
        // visited is left as it was; only the attempted flag and the choice are cleared.
        Object listItem = UiHelpers.getListItem(this$0.position, this$0.answers);
        ((Answer) listItem).setAttempted(false);
        Object listItem2 = UiHelpers.getListItem(this$0.position, this$0.answers);
        ((Answer) listItem2).setChoice("");
        this$0.getViewModel().answersLiveData.setValue(this$0.answers);
    }
}
