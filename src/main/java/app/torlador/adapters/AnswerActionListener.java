/*
 * Click handler bound to one answer row that hands the captured Answer, unchanged, to the adapter
 * listener's onAnswerAction. The adapter and the answer are fixed when the handler is built, so a
 * row bound to a different answer needs a new instance.
 */
package app.torlador.adapters;

import android.view.View;

import com.app.rendalix.ui.torlador.models.answer.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerActionListener implements View.OnClickListener {
    public final AnswerAdapter presenter;
    public final Answer answer;

    public AnswerActionListener(AnswerAdapter answerAdapter, Answer answer2) {
        this.presenter = answerAdapter;
        this.answer = answer2;
    }

    @Override
    public final void onClick(View view) {
        AnswerAdapter answerAdapter = this.presenter;
        Answer answer2 = this.answer;
        Intrinsics.checkNotNullParameter(answerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(answer2, "$answer");
        answerAdapter.listener.onAnswerAction(answer2);
    }
}
