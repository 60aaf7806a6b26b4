/*
 * Receives the result of saving a camera capture. On success it opens the fragment's cropper on
 * the saved file, with guidelines and WEBP output, and logs the URI. On failure it logs the
 * exception and leaves the camera by popping back to the dashboard.
 */
package app.doubts.chat

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.navigation.fragment.findNavController
import com.app.rendalix.R
import com.app.rendalix.ui.doubts.fragments.CameraFragment
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions

internal class PhotoCaptureCallback( private val fragment: CameraFragment) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val savedUri = output.savedUri
            // When the saved URI is null no cropper is opened, yet the capture is still logged as
            // a success below.
            if (savedUri != null){
                // Open the cropper on the saved photo
                fragment.cropImageLauncher.launch(
                    CropImageContractOptions(savedUri, CropImageOptions()).apply(CropOptionsInitializer)
                )
            }

            val msg = "Photo capture succeeded: $savedUri"
            Log.d("MyActivity", msg)

        }

        override fun onError(exc: ImageCaptureException) {
            Log.e("MyActivity", "Photo capture failed: ${exc.message}", exc)
            // Passing true pops the dashboard destination too, along with everything above it.
            fragment.findNavController().popBackStack(R.id.dashboardFragment, true)

        }
    }
