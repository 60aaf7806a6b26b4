package app.torlador.listeners

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

/**
 * Crop options with the same effect: guidelines on and JPEG output.
 */
object CropJpegOptions : Function1<CropImageContractOptions, Unit> {
    override fun invoke(options: CropImageContractOptions) {
        options.setGuidelines(CropImageView.Guidelines.ON)
        options.setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
    }

}
