/*
 * On click, opens the shared image viewer for the question's image. It passes the fragment's
 * context, the question_image string and the ivImage view from the options binding, with null as
 * the last argument, so the viewer can open from the shown image.
 */
package app.test.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.rendalix.ui.test.models.QuestionsDetail;

import app.common.Utils;
import app.ui.binding.OptionsBinding;

public final class QuestionImageClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;
    public final QuestionsDetail question;
    public final OptionsBinding binding;

    public QuestionImageClickListener(TestQuestionFragment fragment, QuestionsDetail question, OptionsBinding binding) {
        this.fragment = fragment;
        this.question = question;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        TestQuestionFragment this$0 = this.fragment;
        QuestionsDetail $q = this.question;
        OptionsBinding $this_apply = this.binding;
        Utils instance = Utils.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = this$0.requireContext();
        String question_image = $q.getQuestion_image();
        ImageView imageView = $this_apply.ivImage;
        instance.showImageViewer(context, question_image, imageView, null);
    }
}
