/*
 * Reacts to each upload result on the confirmation page. On success with a confirmed state, the
 * first returned file name is sent as a message through the view model. On success without
 * confirmation, the whole response is passed to the submitAssignment coroutine. Either way the
 * upload result is then set back to null, and this observer ignores that null.
 */
package app.classroom.fragment.listeners;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import app.classroom.ClassroomViewModel;
import app.classroom.SubmitAssignmentCoroutineKt;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;
import com.app.rendalix.ui.classroom.models.assignment.uploads.MultipleImageUploadResponse;
import com.app.rendalix.ui.classroom.models.assignment.uploads.Result;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.Objects;


public final class UploadResultObserver implements Observer {
    public final UploadConfirmationFragment fragment;

    public UploadResultObserver(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String firstFile;
        Result result;
        UploadConfirmationFragment uploadConfirmationFragment = this.fragment;
        Resource resource = (Resource) value;
        int ZERO_FLAG = UploadConfirmationFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(uploadConfirmationFragment, "this$0");
        // Null and every non-Success resource are ignored, so the reset to null below does not
        // trigger a second pass.
        if (resource != null && resource instanceof Resource.Success) {
            if (uploadConfirmationFragment.getConfirmationState().confirmed) {
                ClassroomViewModel uploadViewModel = uploadConfirmationFragment.getUploadViewModel();
                MultipleImageUploadResponse multipleImageUploadResponse = (MultipleImageUploadResponse) resource.getData();
                // A missing response, result or files list leaves firstFile null, and sendMessage
                // still runs with that null; only element 0 of the files list is ever used.
                if (!(multipleImageUploadResponse == null || (result = multipleImageUploadResponse.getResult()) == null)) {
                    List<String> files = result.getFiles();
                    firstFile = files != null ? files.get(0) : null;
                } else {
                    firstFile = null;
                }
                uploadViewModel.sendMessage(null, firstFile);
            } else {
                ClassroomViewModel uploadViewModel2 = uploadConfirmationFragment.getUploadViewModel();
                Object data = resource.getData();
                // Unlike the confirmed branch, this one requires non-null data and throws
                // otherwise.
                Intrinsics.checkNotNull(data);
                Objects.requireNonNull(uploadViewModel2);
                Intrinsics.checkNotNullParameter((MultipleImageUploadResponse) data, "listFile");
                // The coroutine runs in the view model's scope, so it outlives this observer and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(uploadViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitAssignmentCoroutineKt.submitAssignment(uploadViewModel2, (MultipleImageUploadResponse) data, continuation));
            }
            // Runs after both branches; observers of uploadResult now see null until the next
            // upload.
            uploadConfirmationFragment.getUploadViewModel().uploadResult.setValue(null);
        }
    }
}
