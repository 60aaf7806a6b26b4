/*
 * Configures a crop request to show guidelines and to compress the cropped output as WEBP, usable
 * wherever a function taking CropImageContractOptions is expected.
 */
package app.doubts.chat

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

object CropOptionsInit : (CropImageContractOptions) -> Unit {
    override fun invoke(cropImageContractOptions: CropImageContractOptions) {
        cropImageContractOptions.cropImageOptions.guidelines = CropImageView.Guidelines.ON
        cropImageContractOptions.cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.WEBP
    }
}
