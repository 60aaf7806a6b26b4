/*
 * A receiver lambda applied to crop contract options that turns on crop guidelines and sets WEBP
 * as the output format.
 */
package app.doubts.chat

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

internal val CropOptionsInitializer: (CropImageContractOptions.() -> Unit) = {
        cropImageOptions.guidelines = CropImageView.Guidelines.ON
        cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.WEBP
    }
