/*
 * Typed navigation arguments for the upload confirmation screen: whether the upload comes from
 * chat, a PDF path and an array of image paths, where either path value may be null. The image
 * paths are also exposed under the extra names images and imagePaths.
 */
package app.classroom.fragment.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.helpers.UiHelpers

data class UploadConfirmationFragmentArgs(
    val isChat: Boolean,
    val pdf: String?,
    val imagepaths: Array<String>?
) : NavArgs {
    /** The names the confirmation screen and its listeners read: confirmed is isChat, imagePath the pdf. */
    @JvmField
    val confirmed = isChat
    @JvmField
    val imagePath = pdf
    @JvmField
    val images = imagepaths
    val imagePaths get() = imagepaths

    companion object {
        /**
         * isChat defaults to false when its key is absent, but the pdf and imagepaths keys must
         * both be present, even if they map to null. For example, a bundle with pdf set to
         * /x/a.pdf and no imagepaths key throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadConfirmationFragmentArgs {
            var isChat : Boolean
            if (UiHelpers.bundleHasKey(bundle, "bundle", UploadConfirmationFragmentArgs::class.java, "isChat")) {
                isChat = bundle.getBoolean("isChat")
            }
            else {
                isChat = false
            }
            if (!bundle.containsKey("pdf")) {
                throw IllegalArgumentException("Required argument \"pdf\" is missing and does not have an android:defaultValue")
            }
            val pdf = bundle.getString("pdf")
            if (!bundle.containsKey("imagepaths")) {
                throw IllegalArgumentException("Required argument \"imagepaths\" is missing and does not have an android:defaultValue")
            }
            val imagepaths = bundle.getStringArray("imagepaths")
            return UploadConfirmationFragmentArgs(isChat, pdf, imagepaths)
        }
    }
}
