/*
 * Click handler for a test answer row that opens the question's image in the shared image viewer.
 * It uses the row root's context and the row's ivQuestion ImageView.
 */
package app.result.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.common.Utils;
import app.ui.binding.ItemTestAnswersBinding;

import com.app.rendalix.ui.test.models.result.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionImageClickListener implements View.OnClickListener {
    public final ItemTestAnswersBinding binding;
    public final Answer answer;

    @Override
    public final void onClick(View view) {
        ItemTestAnswersBinding binding = this.binding;
        Answer answer = this.answer;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Both the binding and the answer must be non-null; otherwise the click throws before the
        // viewer opens.
        Intrinsics.checkNotNullParameter(answer, "$answer");
        Utils INSTANCE = Utils.INSTANCE;
        // The context is taken from the row's root view; the clicked view argument is not used.
        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        String question_image = answer.getQuestion().getQuestion_image();
        ImageView ivQuestion = binding.ivQuestion;
        Intrinsics.checkNotNullExpressionValue(ivQuestion, "ivQuestion");
        // question_image is passed through as stored on the question, with no null or empty check
        // here, and the last viewer argument is given as null.
        INSTANCE.showImageViewer(context, question_image, ivQuestion, null);
    }

    public QuestionImageClickListener(ItemTestAnswersBinding binding, Answer answer) {
        this.binding = binding;
        this.answer = answer;
    }
}
