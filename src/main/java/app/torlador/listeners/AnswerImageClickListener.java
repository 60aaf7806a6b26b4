/*
 * Opens a full-screen image viewer for an answer's attached image when it is tapped. The viewer
 * gets the fragment's context and the item's post image view as its source view, and taps on
 * answers without an image do nothing.
 */
package app.torlador.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;

import app.common.Utils;
import app.ui.binding.AnswerItemBinding;

public final class AnswerImageClickListener implements View.OnClickListener {
    public final Answer answer;
    public final AnswerDetailFragment fragment;
    public final AnswerItemBinding binding;

    public AnswerImageClickListener(Answer answer, AnswerDetailFragment fragment, AnswerItemBinding binding) {
        this.answer = answer;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        String image = answer.getImage();
        // A null image means the answer has no attachment, so the tap ends here instead of
        // reaching the viewer.
        if (image != null) {
            Utils utils = Utils.INSTANCE;
            Context context = fragment.requireContext();
            ImageView imageView = binding.ivPostImage;
            utils.showImageViewer(context, image, imageView, null);
        }
    }
}
