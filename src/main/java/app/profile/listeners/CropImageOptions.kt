/*
 * Sets up the crop screen options: when invoked with the contract options, it turns guidelines on
 * and sets WEBP as the output compression format.
 */
package app.profile.listeners

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

object CropImageOptions : (CropImageContractOptions) -> Unit {

    override fun invoke(options: CropImageContractOptions) {
        options.cropImageOptions.guidelines = CropImageView.Guidelines.ON
        options.cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.WEBP
    }

}
