/*
 * Click handler for one answer that passes only the answer's id, not the whole Answer, to the
 * adapter listener's onAnswerIdSelected. The id is read when the click happens, so it reflects the
 * captured Answer object at that moment.
 */
package app.torlador.adapters;

import android.view.View;

import com.app.rendalix.ui.torlador.models.answer.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerIdClickListener implements View.OnClickListener {
    public final AnswerAdapter presenter;
    public final Answer answer;

    public AnswerIdClickListener(AnswerAdapter answerAdapter, Answer answer2) {
        this.presenter = answerAdapter;
        this.answer = answer2;
    }

    @Override
    public final void onClick(View view) {
        AnswerAdapter answerAdapter = this.presenter;
        Answer answer2 = this.answer;
        Intrinsics.checkNotNullParameter(answerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(answer2, "$answer");
        answerAdapter.listener.onAnswerIdSelected(answer2.getId());
    }
}
