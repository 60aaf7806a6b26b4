package com.app.rendalix.utils.canhubCrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

class CustomImageContract : ActivityResultContract<CropImageContractOptions?, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions?): Intent {
        // The options check their own values when they are built (the cropper has no separate validate step).
        val intent = Intent(context, CustomCrop::class.java)
        // A null input still yields an intent, carrying a null source and null options.
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", input?.uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", input?.cropImageOptions)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val result = intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT")
        val cropResult = result as? CropImage.ActivityResult
        // A cancel code wins even when a result is attached; both cases return CropImage.CancelledResult.
        return if (cropResult == null || resultCode == Activity.RESULT_CANCELED) CropImage.CancelledResult else cropResult
    }
}
