/*
 * Builds the PDF viewer's arguments from a Bundle, where both url and chapterName are required
 * keys. A missing key throws IllegalArgumentException, but a present key may hold null, and that
 * null passes through. Because url is checked first, a Bundle missing both keys reports url.
 */
package app.docs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfViewerFragmentArgs(
    val url: String?,
    val chapterName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
            bundle.classLoader = PdfViewerFragmentArgs::class.java.classLoader
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __chapterName: String?
            if (bundle.containsKey("chapterName")) {
                __chapterName = bundle.getString("chapterName")
            } else {
                throw IllegalArgumentException("Required argument \"chapterName\" is missing and does not have an android:defaultValue")
            }
            return PdfViewerFragmentArgs(__url, __chapterName)
        }
    }
}
