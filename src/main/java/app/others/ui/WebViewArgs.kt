/*
 * Holds the web view screen's one optional url argument and reads it from a Bundle.
 */
package app.others.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                // A key that is present but holds null and a key that is absent both give a null
                // url.
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            return WebViewFragmentArgs(__url)
        }
    }
}
