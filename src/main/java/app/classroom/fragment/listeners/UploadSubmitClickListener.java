/*
 * Click handler that starts uploading the confirmation screen's images. On each tap it reads the
 * image path and the image array from the fragment's confirmation state. It then launches the
 * upload coroutine in the upload view model's scope. The success observer watches the same view
 * model's sent flag.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment;

import app.classroom.ClassroomViewModel;
import app.classroom.UploadImagesCoroutineKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UploadSubmitClickListener implements View.OnClickListener {
    public final UploadConfirmationFragment fragment;

    public UploadSubmitClickListener(UploadConfirmationFragment uploadConfirmationFragment) {
        this.fragment = uploadConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        UploadConfirmationFragment uploadConfirmationFragment = this.fragment;
        int zeroFlag = UploadConfirmationFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(uploadConfirmationFragment, "this$0");
        ClassroomViewModel viewModel = uploadConfirmationFragment.getUploadViewModel();
        String imagePath = uploadConfirmationFragment.getConfirmationState().imagePath;
        String[] images = uploadConfirmationFragment.getConfirmationState().images;
        // If the fragment supplies no view model, this throws NullPointerException before any
        // coroutine starts.
        Objects.requireNonNull(viewModel);
        // Each tap launches its own coroutine, and the click returns immediately without waiting
        // for the upload to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UploadImagesCoroutineKt.uploadImagesCoroutine(viewModel, images, imagePath, continuation));
    }
}
