/*
 * Sets each crop request to draw guidelines and to save the cropped image as WEBP. An instance is
 * passed wherever a (CropImageContractOptions) -> Unit is expected.
 */
package app.helpcenter.complaint

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

class CropOptions : (CropImageContractOptions) -> Unit {
    override fun invoke(it: CropImageContractOptions) {
        it.cropImageOptions.guidelines = CropImageView.Guidelines.ON
        it.cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.WEBP
    }
}
