/*
 * Handles a click on the third answer option. It moves the highlight from the previous choice to
 * option three, marks the current answer attempted and visited, stores the third option's id on
 * it, and re-posts the answer list through the object that setAnswerChoice returns.
 */
package app.test.ui.listeners;

import android.view.View;

import com.app.rendalix.ui.test.models.Answer;
import com.app.rendalix.ui.test.models.Option;
import com.app.rendalix.ui.test.models.QuestionsDetail;

import app.ui.binding.OptionItemBinding2;
import app.ui.binding.OptionsBinding;
import app.ui.helpers.UiHelpers;

import java.util.List;

public final class OptionThreeClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;
    public final List<OptionItemBinding2> optionList;
    public final OptionsBinding binding;
    public final QuestionsDetail question;

    public OptionThreeClickListener(TestQuestionFragment fragment, List<OptionItemBinding2> optionList, OptionsBinding binding, QuestionsDetail question) {
        this.fragment = fragment;
        this.optionList = optionList;
        this.binding = binding;
        this.question = question;
    }

    @Override
    public final void onClick(View v) {
        TestQuestionFragment this$0 = this.fragment;
        List options = this.optionList;
        OptionsBinding $this_apply = this.binding;
        QuestionsDetail $q = this.question;
        int selected = this$0.selectedOption;
        // Only -1 counts as no selection here, while the option one touch handler skips any
        // negative value.
        if (selected != -1) {
            Object obj = options.get(selected);
            this$0.highlightOption(false, (OptionItemBinding2) obj);
        }
        OptionItemBinding2 optionItemBinding = $this_apply.option3;
        this$0.highlightOption(true, optionItemBinding);
        // Index 2 ties together option3, selectedOption and getOptions().get(2).
        this$0.selectedOption = 2;
        ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers)).setAttempted(true);
        ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers)).setVisited(true);
        Answer answer = (Answer) UiHelpers.getListItem(this$0.position, this$0.answers);
        Option option = (Option) $q.getOptions().get(2);
        // A null entry at index 2 stores a null choice. The whole list is posted so its observers
        // refresh.
        UiHelpers.setAnswerChoice(option == null ? null : Integer.valueOf(option.getId()), answer, this$0).answersLiveData.setValue(this$0.answers);
    }
}
