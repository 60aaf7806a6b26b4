/*
 * Validates the post form and submits it as a multipart request through the fragment's
 * Koin-provided DiscussionViewModel. Title and body always go as text/plain parts. A new post adds
 * the subject, class and board ids held on the fragment, while an edit adds the id of the post
 * held by the fragment's other view model. When the fragment has an attachment, draftText is read
 * as a file path and sent as the "image" part. Each of the four cases launches its own coroutine
 * in that view model's scope, so the request runs after onClick returns.
 */
package app.torlador.listeners;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.Toast;

import app.torlador.DiscussionViewModel;
import app.torlador.NewPostCoroutine;
import app.torlador.NewPostWithImageContinuation;
import app.torlador.UpdatePostContinuation;
import app.torlador.UpdatePostWithImageContinuation;
import app.ui.binding.QuestionFormBinding;

import com.app.rendalix.ui.torlador.fragments.NewPostFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*** Listener to submit the post form, as a new post or as an update of an existing post ***/
public final class NewPostSubmitClickListener implements View.OnClickListener {

    /**
     * Form binding read for the title and body text.
     */
    public final QuestionFormBinding binding;
    /**
     * Fragment holding the draft state: isNewPost, isUploading, draftText and the selected ids.
     */
    public final NewPostFragment fragment;

    public NewPostSubmitClickListener(final QuestionFormBinding binding, final NewPostFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final QuestionFormBinding $this_apply = binding;
        final NewPostFragment this$0 = fragment;
        final int no_result = NewPostFragment.MAX_INDEX;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence text = $this_apply.etPostTitle.getText();
        Intrinsics.checkNotNullExpressionValue(text, "etPostTitle.text");
        // Only a zero-length title is rejected, and only when no attachment is pending: with
        // isUploading set, an image post passes with an empty title part, and a title of spaces
        // always passes.
        if (text.length() == 0 && !this$0.isUploading) {
            Toast.makeText(this$0.requireContext(),"Title is mandatory for post",Toast.LENGTH_SHORT).show();
            return;
        }
        final String titleInputText = $this_apply.etPostTitle.getText().toString();
        final String textInputText = $this_apply.questionInput.getText().toString();
        // Both text parts are plain text; an empty body still produces a part.
        MediaType title$okhttp = MediaType.parse("text/plain");
        final MediaType body= MediaType.parse("text/plain");
        RequestBody title = RequestBody.Companion.create(title$okhttp, titleInputText);
        RequestBody text2 = RequestBody.Companion.create(body, textInputText);
        // isNewPost chooses create or update, and isUploading then chooses whether an image part
        // is added, giving four request shapes.
        if (this$0.isNewPost) {
            // subjectId comes from defaultStatus, which SubjectChipListener sets from the chosen
            // chip; choosing the Maths chip sends "1".
            RequestBody subjectId = RequestBody.Companion.create(MediaType.parse("text/plain"), this$0.defaultStatus);
            RequestBody classId = RequestBody.Companion.create(MediaType.parse("text/plain"), this$0.studentClassIdText);
            RequestBody boardId = RequestBody.Companion.create(MediaType.parse("text/plain"), this$0.studentBoardIdText);
            if (this$0.isUploading) {
                // draftText is used as a file path, as stored by the crop callback; OkHttp reads
                // the file when the body is written, not here.
                final File file = new File(this$0.draftText);
                RequestBody requestFile = RequestBody.Companion.create(MediaType.parse("multipart/form-data"), file);
                // The form field is named "image", and the file's own name is sent as the part's
                // filename.
                MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                DiscussionViewModel koinViewModel = this$0.getKoinViewModel();
                Intrinsics.checkNotNullParameter(image, "image");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(text2, "text");
                Intrinsics.checkNotNullParameter(subjectId, "subjectId");
                Intrinsics.checkNotNullParameter(classId, "classId");
                Intrinsics.checkNotNullParameter(boardId, "boardId");
                // The coroutine runs in the view model's scope, so it outlives this click and is
                // cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(koinViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewPostWithImageContinuation(koinViewModel, image, title, text2, subjectId, classId, boardId).run(continuation));
            } else {
                DiscussionViewModel koinViewModel2 = this$0.getKoinViewModel();
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(text2, "text");
                Intrinsics.checkNotNullParameter(subjectId, "subjectId");
                Intrinsics.checkNotNullParameter(classId, "classId");
                Intrinsics.checkNotNullParameter(boardId, "boardId");
                BuildersKt.launch(ViewModelKt.getViewModelScope(koinViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewPostCoroutine(koinViewModel2, title, text2, subjectId, classId, boardId).invoke(continuation));
            }
        } else if (this$0.isUploading) {
            File file2 = new File(this$0.draftText);
            RequestBody requestFile2 = RequestBody.Companion.create(MediaType.parse("multipart/form-data"), file2);
            MultipartBody.Part image2 = MultipartBody.Part.createFormData("image", file2.getName(), requestFile2);
            DiscussionViewModel koinViewModel3 = this$0.getKoinViewModel();
            String valueOf = String.valueOf(this$0.getViewModel().post==null?null:this$0.getViewModel().post.getId());
            Intrinsics.checkNotNullParameter(image2, "image");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text2, "text");
            Intrinsics.checkNotNullParameter(valueOf, "postId");
            BuildersKt.launch(ViewModelKt.getViewModelScope(koinViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdatePostWithImageContinuation(koinViewModel3, image2, title, text2, valueOf).run(continuation));
        } else {
            DiscussionViewModel koinViewModel4 = this$0.getKoinViewModel();
            String valueOf2 = String.valueOf(this$0.getViewModel().post==null?null:this$0.getViewModel().post.getId());
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text2, "text");
            Intrinsics.checkNotNullParameter(valueOf2, "postId");
            BuildersKt.launch(ViewModelKt.getViewModelScope(koinViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdatePostContinuation(koinViewModel4, title, text2, valueOf2).run(continuation));
        }
    }

}
