package com.app.rendalix.utils.canhubCrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.canhub.cropper.CropImageView

import f.g.a.l

class CustomImageContract : ActivityResultContract<l?, CropImageView.b>() {

    override fun createIntent(context: Context, input: l?): Intent {
        input?.b?.a()
        val intent = Intent(context, CustomCrop::class.java)
        // A null input still yields an intent, carrying a null source and null options.
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", input?.a)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", input?.b)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.b {
        val result = intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT")
        val cropResult = result as? f.g.a.j.a
        // A cancel code wins even when a result is attached; both cases return f.g.a.j.b.i.
        return if (cropResult == null || resultCode == Activity.RESULT_CANCELED) f.g.a.j.b.i else cropResult
    }
}
