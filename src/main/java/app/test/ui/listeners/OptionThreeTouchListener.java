/*
 * Handles a press on the third answer option. It moves the highlight from the previous choice to
 * option three, marks the current answer attempted and visited, stores the third option's id on
 * it, and re-posts the answer list. Returning false leaves the touch unconsumed, so a click
 * handler on the same view can still fire.
 */
package app.test.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.rendalix.ui.test.models.Answer;
import com.app.rendalix.ui.test.models.Option;
import com.app.rendalix.ui.test.models.QuestionsDetail;

import app.ui.binding.OptionItemBinding2;
import app.ui.binding.OptionsBinding;
import app.ui.helpers.UiHelpers;

import java.util.List;

public final class OptionThreeTouchListener implements View.OnTouchListener {
    public final TestQuestionFragment fragment;
    public final List<OptionItemBinding2> optionList;
    public final OptionsBinding binding;
    public final QuestionsDetail question;

    public OptionThreeTouchListener(TestQuestionFragment fragment, List<OptionItemBinding2> optionList, OptionsBinding binding, QuestionsDetail question) {
        this.fragment = fragment;
        this.optionList = optionList;
        this.binding = binding;
        this.question = question;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TestQuestionFragment this$0 = this.fragment;
        List options = this.optionList;
        OptionsBinding $this_apply = this.binding;
        QuestionsDetail $q = this.question;
        // Action 0 is MotionEvent.ACTION_DOWN, so the choice is recorded once per press and not on
        // move or release events.
        if (event.getAction() == 0) {
            int selected = this$0.selectedOption;
            // Only -1 counts as no selection; otherwise the previous index picks the option
            // binding to un-highlight.
            if (selected != -1) {
                Object obj = options.get(selected);
                this$0.highlightOption(false, (OptionItemBinding2) obj);
            }
            OptionItemBinding2 optionItemBinding = $this_apply.option3;
            this$0.highlightOption(true, optionItemBinding);
            this$0.selectedOption = 2;
            ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers)).setAttempted(true);
            ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers)).setVisited(true);
            Answer answer = (Answer) UiHelpers.getListItem(this$0.position, this$0.answers);
            Option option = (Option) $q.getOptions().get(2);
            // A null entry at index 2 stores a null choice. The full answer list is posted again
            // so observers refresh.
            UiHelpers.setAnswerChoice(option == null ? null : Integer.valueOf(option.getId()), answer, this$0).answersLiveData.setValue(this$0.answers);
        }
        return false;
    }
}
