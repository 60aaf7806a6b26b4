package app.torlador.listeners;

import android.view.View;

import com.app.rendalix.ui.torlador.fragments.NewAnswerFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.app.rendalix.ui.torlador.models.post.Post;

import app.torlador.DiscussionViewModel;
import app.torlador.NewAnswerCoroutine;
import app.torlador.NewAnswerWithImageCoroutine;
import app.torlador.UpdateAnswerContinuation;
import app.torlador.UpdateAnswerWithImageContinuation;
import app.ui.binding.FormBinding;
import kotlin.jvm.internal.Intrinsics;
import x.z_2;

import java.io.File;
import java.util.Objects;

/**
 * Sends the answer form. When isNewPost is set it creates an answer for the post in the arguments;
 * otherwise it updates the answer in the arguments. Either path sends with or without an image.
 */
public final class NewAnswerSendClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final NewAnswerFragment fragment;

    public NewAnswerSendClickListener(FormBinding formBinding, NewAnswerFragment fragmentNewAnswer) {
        this.binding = formBinding;
        this.fragment = fragmentNewAnswer;
    }

    @Override
    public final void onClick(View view) {
        FormBinding formBinding = this.binding;
        NewAnswerFragment fragmentNewAnswer = this.fragment;
        int NO_REQUEST_CODE = NewAnswerFragment.NO_REQUEST_CODE;
        Intrinsics.e(formBinding, "$this_apply");
        Intrinsics.e(fragmentNewAnswer, "this$0");
        // Empty text or an upload already running ignores the click, so repeated taps send only
        // one request.
        if (String.valueOf(formBinding.input.getText()).length() <= 0 || fragmentNewAnswer.isUploading) {
            return;
        }
        // Set before any request starts. This listener never clears it.
        fragmentNewAnswer.isUploading = true;
        x.f0 requestBody = x.f0.a_5.c(x.y_2.a.b("text/plain"), String.valueOf(formBinding.input.getText()));
        if (fragmentNewAnswer.isNewPost) {
            Post post = fragmentNewAnswer.getArgs().post;
            // With no post in the arguments, the post id part holds the text "null".
            x.f0 requestBody2 = x.f0.a_5.c(x.y_2.a.b("text/plain"), String.valueOf(post == null ? null : Integer.valueOf(post.getId())));
            if (fragmentNewAnswer.hasAttachment) {
                DiscussionViewModel viewModel = fragmentNewAnswer.getViewModel();
                String imagePath = fragmentNewAnswer.imagePath;
                Intrinsics.c(imagePath);
                Objects.requireNonNull(viewModel);
                Intrinsics.e(imagePath, "imagePath");
                Intrinsics.e(requestBody, "text");
                Intrinsics.e(requestBody2, "postId");
                // The create path hands over the image path. The update path below builds the
                // multipart file part itself.
                h.a.a.a.y0.m.o1.c.z0(k.r.a.f(viewModel), null, null, new NewAnswerWithImageCoroutine(viewModel, imagePath, requestBody, requestBody2, null), 3, null);
                return;
            }
            DiscussionViewModel viewModel2 = fragmentNewAnswer.getViewModel();
            Objects.requireNonNull(viewModel2);
            Intrinsics.e(requestBody, "text");
            Intrinsics.e(requestBody2, "postId");
            h.a.a.a.y0.m.o1.c.z0(k.r.a.f(viewModel2), null, null, new NewAnswerCoroutine(viewModel2, requestBody, requestBody2, null), 3, null);
            return;
        }
        Answer answer = fragmentNewAnswer.getArgs().answer;
        // With no answer in the arguments, the update targets id 0.
        int id = answer == null ? 0 : answer.getId();
        if (fragmentNewAnswer.hasAttachment) {
            String imagePath2 = fragmentNewAnswer.imagePath;
            Intrinsics.c(imagePath2);
            File file = new File(imagePath2);
            // The file read here is the one the crop callback stored, usually the compressed temp
            // copy.
            x.f0 fileBody = x.f0.a_5.b(x.y_2.a.b("multipart/form-data"), file);
            z_2.c imagePart = z_2.c.b("image", file.getName(), fileBody);
            DiscussionViewModel viewModel3 = fragmentNewAnswer.getViewModel();
            Objects.requireNonNull(viewModel3);
            Intrinsics.e(imagePart, "image");
            Intrinsics.e(requestBody, "text");
            h.a.a.a.y0.m.o1.c.z0(k.r.a.f(viewModel3), null, null, new UpdateAnswerWithImageContinuation(viewModel3, imagePart, requestBody, id, null), 3, null);
            return;
        }
        DiscussionViewModel viewModel4 = fragmentNewAnswer.getViewModel();
        Objects.requireNonNull(viewModel4);
        Intrinsics.e(requestBody, "text");
        h.a.a.a.y0.m.o1.c.z0(k.r.a.f(viewModel4), null, null, new UpdateAnswerContinuation(viewModel4, requestBody, id, null), 3, null);
    }
}
