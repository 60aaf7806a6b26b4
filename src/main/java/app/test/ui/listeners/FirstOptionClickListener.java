/*
 * Handles a tap on a question page's first answer option. It clears the previous option's
 * highlight, highlights option1, records the choice in the owner's answers list and republishes
 * that list. The owner's selectedOption is shared with the other option listeners and
 * ResetOptionsObserver, and indexes optionList to find the old highlight.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.models.Answer;
import com.app.rendalix.ui.test.models.Option;
import com.app.rendalix.ui.test.models.QuestionsDetail;

import app.ui.helpers.UiHelpers;
import app.ui.binding.OptionItemBinding2;
import app.ui.binding.OptionsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final TestQuestionFragment owner;
    public final List optionList;
    public final OptionsBinding optionsBinding;
    public final QuestionsDetail question;

    public FirstOptionClickListener(TestQuestionFragment owner, List list, OptionsBinding optionsBinding, QuestionsDetail questionsDetail) {
        this.owner = owner;
        this.optionList = list;
        this.optionsBinding = optionsBinding;
        this.question = questionsDetail;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionFragment this$0 = this.owner;
        List optionList = this.optionList;
        OptionsBinding this_apply = this.optionsBinding;
        QuestionsDetail q = this.question;
        int i = TestQuestionFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(optionList, "$optionList");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(q, "$q");
        // Any negative index, such as the -1 that ResetOptionsObserver stores, means nothing is
        // highlighted; otherwise, e.g. 2, the binding at optionList[2] is un-highlighted.
        if (this$0.selectedOption >= 0) {
            int i2 = this$0.selectedOption;
            Object obj = optionList.get(i2);
            Intrinsics.checkNotNullExpressionValue(obj, "optionList[selected]");
            this$0.highlightOption(false, (OptionItemBinding2) obj);
        }
        OptionItemBinding2 optionItemBinding2 = this_apply.option1;
        Intrinsics.checkNotNullExpressionValue(optionItemBinding2, "option1");
        this$0.highlightOption(true, optionItemBinding2);
        // Zero records the first option as selected, so a later tap on another option can clear
        // this highlight.
        this$0.selectedOption = 0;
        // The Answer at the owner's position is fetched again for each update: marked attempted,
        // then visited, then given the choice.
        Object listItem = UiHelpers.getListItem(this$0.position, this$0.answers);
        ((Answer) listItem).setAttempted(true);
        Object listItem2 = UiHelpers.getListItem(this$0.position, this$0.answers);
        ((Answer) listItem2).setVisited(true);
        Object listItem3 = UiHelpers.getListItem(this$0.position, this$0.answers);
        // The question needs at least one option; a null first entry passes a null id to
        // setAnswerChoice instead of throwing.
        Option option = (Option) q.getOptions().get(0);
        // answersLiveData on the returned value receives the whole answers list, so its observers
        // see the new choice.
        UiHelpers.setAnswerChoice(option == null ? null : Integer.valueOf(option.getId()), (Answer) listItem3, this$0).answersLiveData.setValue(this$0.answers);
    }
}
