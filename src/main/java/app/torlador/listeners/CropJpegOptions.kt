/*
 * Sets up a cropper request so that guidelines are always on and the output is compressed as JPEG.
 * The object acts as a function over CropImageContractOptions; its two private helpers write each
 * setting into cropImageOptions, and nothing is returned.
 */
package app.torlador.listeners

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

// The cropper's options are set on its CropImageOptions.
private fun CropImageContractOptions.setGuidelines(guidelines: CropImageView.Guidelines) {
    cropImageOptions.guidelines = guidelines
}

private fun CropImageContractOptions.setOutputCompressFormat(format: Bitmap.CompressFormat) {
    cropImageOptions.outputCompressFormat = format
}

object CropJpegOptions : Function1<CropImageContractOptions, Unit> {
    override fun invoke(options: CropImageContractOptions) {
        options.setGuidelines(CropImageView.Guidelines.ON)
        options.setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
    }

}
