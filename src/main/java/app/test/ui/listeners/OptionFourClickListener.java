/*
 * Handles a tap on the fourth answer option of the question shown in a TestQuestionFragment. The
 * fragment, the list of option item bindings, the options binding and the question are captured
 * when the listener is built and read on each click. A click clears the highlight on the
 * previously selected option and highlights the fourth option. It then stores index 3 as the
 * fragment's selection and marks the Answer at the fragment's position as attempted and visited.
 * Finally it records the fourth option's id as the answer choice and publishes the fragment's
 * answers list through answersLiveData.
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

import kotlin.jvm.internal.Intrinsics;

public final class OptionFourClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;
    public final List optionList;
    public final OptionsBinding optionBinding;
    public final QuestionsDetail question;

    @Override
    public final void onClick(View view) {
        TestQuestionFragment this$0 = fragment;
        List optionList = this.optionList;
        OptionsBinding this_apply = optionBinding;
        QuestionsDetail q = question;
        int UNSET_INDEX = TestQuestionFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(optionList, "$optionList");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(q, "$q");
        // A selectedOption of -1 means nothing is selected yet; any other value indexes
        // optionList, so the old highlight is cleared before the new one is set. Tapping the
        // fourth option twice clears it and then highlights it again, so it stays highlighted.
        if (this$0.selectedOption != -1) {
            Object obj = optionList.get(this$0.selectedOption);
            Intrinsics.checkNotNullExpressionValue(obj, "optionList[selected]");
            this$0.highlightOption(false, (OptionItemBinding2) obj);
        }
        OptionItemBinding2 option4 = this_apply.option4;
        Intrinsics.checkNotNullExpressionValue(option4, "option4");
        this$0.highlightOption(true, option4);
        // The stored index must match this option's position in optionList, because the next tap
        // on any option uses it to find the binding to un-highlight.
        this$0.selectedOption = 3;
        Answer answer = (Answer)
                UiHelpers.getListItem(this$0.position, this$0.answers);
        answer.setAttempted(true);
        ((Answer) UiHelpers.getListItem(this$0.position, this$0.answers))
                .setVisited(true);
        Answer current = (Answer) UiHelpers.getListItem(this$0.position,
                this$0.answers);
        // Index 3 is the fourth option. A question with fewer than four options throws
        // IndexOutOfBoundsException here, and a null entry passes a null id to setAnswerChoice.
        Option option = (Option) q.getOptions().get(3);
        UiHelpers.setAnswerChoice(option == null ? null : Integer.valueOf(option.getId()),
                current, this$0).answersLiveData.setValue(this$0.answers);
    }

    public OptionFourClickListener(TestQuestionFragment fragment, List optionList, OptionsBinding optionBinding,
            QuestionsDetail question) {
        this.fragment = fragment;
        this.optionList = optionList;
        this.optionBinding = optionBinding;
        this.question = question;
    }
}
