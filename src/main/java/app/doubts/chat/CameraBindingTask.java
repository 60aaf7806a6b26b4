/*
 * Blocks on the camera provider future, then builds a preview tied to the screen's PreviewView and
 * an image capture that uses the fragment's current flash mode. The capture is stored on the
 * fragment for the other camera listeners, an orientation listener is enabled, and both use cases
 * are bound to the back camera for the fragment's lifecycle. Binding errors are logged and
 * swallowed. Earlier failures, including ones from the future itself, leave run unchecked through
 * rethrow.
 */
package app.doubts.chat;

import android.util.Log;
import android.util.Rational;
import android.util.Size;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;


// Builds the preview and image capture use cases and binds them to the back camera
public final class CameraBindingTask implements Runnable {
    /**
     * get() in run waits on this future until it completes, so run holds its thread until the
     * provider is ready.
     */
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public final CameraFragment fragment;

    public CameraBindingTask(ListenableFuture<ProcessCameraProvider> cameraProviderFuture, CameraFragment fragment) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            CameraFragment fragment = this.fragment;
            final int fixedSize = CameraFragment.UNSET_FLAG;
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Blocks until the provider is available. ExecutionException or InterruptedException
            // from get() reach the outer catch and are rethrown unchecked.
            Object provider = cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(provider, "cameraProviderFuture.get()");
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) provider;
            // The preview shows the camera feed in the screen's PreviewView.
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(fragment.getBinding().previewView.getSurfaceProvider());
                    // The capture starts with the flash mode chosen on the screen.
                    ImageCapture capture = new ImageCapture.Builder()
                            .setFlashMode(fragment.flashMode)
                            .build();
                    // The capture is kept in fragment.cameraProvider, where FlashModeClickListener
                    // changes its flash and SaveImageClickListener takes pictures with it.
                    fragment.cameraProvider = capture;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so run must happen while it is.
                    FragmentActivity activity = fragment.requireActivity();
                    new CameraOrientationListener(fragment, activity).enable();

                    CameraSelector DEFAULT_BACK_CAMERA = CameraSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(DEFAULT_BACK_CAMERA, "DEFAULT_BACK_CAMERA");
                    ArrayList<UseCase> useCases = new ArrayList<>();
                    useCases.add(preview);
                    ImageCapture imageCapture = fragment.cameraProvider;
                    Intrinsics.checkNotNull(imageCapture);
                    useCases.add(imageCapture);
                    // The group holds the preview first, then the capture.
                    UseCaseGroup.Builder groupBuilder = new UseCaseGroup.Builder();
                    for (UseCase useCase : useCases) {
                        groupBuilder.addUseCase(useCase);
                    }
                    UseCaseGroup useCaseGroup = groupBuilder.build();

                    try {
                        // Unbinding first removes use cases from an earlier binding, so running
                        // again replaces the bound set instead of adding to it.
                        cameraProvider.unbindAll();
                        cameraProvider.bindToLifecycle(fragment, DEFAULT_BACK_CAMERA, useCaseGroup);
                    } catch (Exception e) {
                        // Errors from unbinding or binding are only logged, and run returns
                        // normally afterwards.
                        Log.e("MyActivity", "Use case binding failed", e);
                    }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
