/*
 * Sends the answer form's text either as a new answer or as an edit to an existing one, with or
 * without the attached image, so one of four view-model coroutines runs. The text travels as a
 * plain-text request body. A new answer also sends its post id, while an edit sends the answer id.
 * Each request is launched in the view model's scope, so it outlives this click and is cancelled
 * with the view model. The fragment's upload flag is raised first and blocks both repeated sends
 * and the attachment sheet.
 */
package app.torlador.listeners;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Objects;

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
        Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragmentNewAnswer, "this$0");
        // Empty input, or an upload already in progress, ends the click without sending anything.
        if (String.valueOf(formBinding.input.getText()).length() <= 0 || fragmentNewAnswer.isUploading) {
            return;
        }
        // Raised before launching, so a second tap during the request returns at the check above.
        fragmentNewAnswer.isUploading = true;
        RequestBody requestBody = RequestBody.Companion.create(MediaType.parse("text/plain"), String.valueOf(formBinding.input.getText()));
        if (fragmentNewAnswer.isNewAnswer()) {
            Post post = fragmentNewAnswer.getArgs().post;
            // A missing post becomes the text "null" as the post id, because String.valueOf
            // receives a null Integer.
            RequestBody requestBody2 = RequestBody.Companion.create(MediaType.parse("text/plain"), String.valueOf(post == null ? null : Integer.valueOf(post.getId())));
            // The crop callback sets hasAttachment and imagePath together; the null check below
            // throws if the flag is set without a path.
            if (fragmentNewAnswer.hasAttachment) {
                DiscussionViewModel viewModel = fragmentNewAnswer.getViewModel();
                String imagePath = fragmentNewAnswer.imagePath;
                Intrinsics.checkNotNull(imagePath);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                Intrinsics.checkNotNullParameter(requestBody, "text");
                Intrinsics.checkNotNullParameter(requestBody2, "postId");
                // For a new answer, the coroutine receives the raw image path, while the edit
                // branch below builds the multipart part itself.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewAnswerWithImageCoroutine(viewModel, imagePath, requestBody, requestBody2).invoke(continuation));
                return;
            }
            DiscussionViewModel viewModel2 = fragmentNewAnswer.getViewModel();
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(requestBody, "text");
            Intrinsics.checkNotNullParameter(requestBody2, "postId");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewAnswerCoroutine(viewModel2, requestBody, requestBody2).invoke(continuation));
            return;
        }
        Answer answer = fragmentNewAnswer.getArgs().answer;
        // An edit without an answer argument falls back to id 0.
        int id = answer == null ? 0 : answer.getId();
        if (fragmentNewAnswer.hasAttachment) {
            String imagePath2 = fragmentNewAnswer.imagePath;
            Intrinsics.checkNotNull(imagePath2);
            File file = new File(imagePath2);
            // The file is wrapped as a multipart part under the form field "image" and keeps its
            // own name. For example, a file named 123456.jpg is sent with filename 123456.jpg.
            RequestBody fileBody = RequestBody.Companion.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
            DiscussionViewModel viewModel3 = fragmentNewAnswer.getViewModel();
            Objects.requireNonNull(viewModel3);
            Intrinsics.checkNotNullParameter(imagePart, "image");
            Intrinsics.checkNotNullParameter(requestBody, "text");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateAnswerWithImageContinuation(viewModel3, imagePart, requestBody, id).run(continuation));
            return;
        }
        DiscussionViewModel viewModel4 = fragmentNewAnswer.getViewModel();
        Objects.requireNonNull(viewModel4);
        Intrinsics.checkNotNullParameter(requestBody, "text");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateAnswerContinuation(viewModel4, requestBody, id).run(continuation));
    }
}
