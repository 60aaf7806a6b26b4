/*
 * Reacts to touches on the second answer option of the question shown in a TestQuestionFragment,
 * selecting it as soon as the finger goes down. On a down event it clears the highlight on the
 * previously selected option and highlights the second option. It stores index 1 as the selection
 * and marks the Answer at the fragment's position as attempted and visited. It then records the
 * second option's id as the answer choice and publishes the fragment's answers list through
 * answersLiveData. The fragment, the option bindings list, the options binding and the question
 * are captured at construction.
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

import kotlin.jvm.internal.Intrinsics;

public final class OptionTwoTouchListener implements View.OnTouchListener {
    public final TestQuestionFragment fragment;
    public final List optionList;
    public final OptionsBinding optionBinding;
    public final QuestionsDetail question;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TestQuestionFragment this$0 = fragment;
        List optionList = this.optionList;
        OptionsBinding this_apply = optionBinding;
        QuestionsDetail q = question;
        int UNSET_INDEX = TestQuestionFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(optionList, "$optionList");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(q, "$q");
        // Action 0 is MotionEvent.ACTION_DOWN; other actions in the same gesture skip the
        // selection logic entirely.
        if (motionEvent.getAction() == 0) {
            // When an option is already selected, its binding is looked up by index in optionList
            // and un-highlighted first. If the second option itself was selected, it is cleared
            // and re-highlighted, ending highlighted.
            if (this$0.selectedOption != -1) {
                Object obj = optionList.get(this$0.selectedOption);
                Intrinsics.checkNotNullExpressionValue(obj, "optionList[selected]");
                this$0.highlightOption(false, (OptionItemBinding2) obj);
            }
            OptionItemBinding2 option2 = this_apply.option2;
            Intrinsics.checkNotNullExpressionValue(option2, "option2");
            this$0.highlightOption(true, option2);
            // Index 1 must match this option's place in optionList so later taps clear the right
            // highlight.
            this$0.selectedOption = 1;
            Answer answer = (Answer)
                    UiHelpers.getListItem(this$0.position, this$0.answers);
            answer.setAttempted(true);
            ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers))
                    .setVisited(true);
            Answer current = (Answer) UiHelpers.getListItem(this$0.position,
                    this$0.answers);
            // Index 1 is the second option; an empty or single-option list throws
            // IndexOutOfBoundsException, and a null entry records a null id.
            Option option = (Option) q.getOptions().get(1);
            UiHelpers.setAnswerChoice(option == null ? null : Integer.valueOf(option.getId()),
                    current, this$0).answersLiveData.setValue(this$0.answers);
        }
        // false keeps the event unconsumed, letting the view still deliver its click handling.
        return false;
    }

    public OptionTwoTouchListener(TestQuestionFragment fragment, List optionList, OptionsBinding optionBinding,
            QuestionsDetail question) {
        this.fragment = fragment;
        this.optionList = optionList;
        this.optionBinding = optionBinding;
        this.question = question;
    }
}
