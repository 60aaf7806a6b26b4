/*
 * Shows a web page inside the app, taking the address from a navigation argument. On view creation
 * it binds the layout and enables JavaScript. It then installs a default chrome client and a
 * custom view client, and loads the url argument if it is non-null. The view client reports load
 * errors as a toast and keeps link navigation inside the same WebView. The binding reference is
 * cleared both when the view is destroyed and when the fragment is destroyed.
 */
package com.app.rendalix.ui.others

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.WebBinding
import app.others.ui.WebViewFragmentArgs as WebViewArgs
import com.app.rendalix.R

class WebViewFragment : Fragment(R.layout.fragment_webview) {
    private var binding: WebBinding? = null
    /**
     * Navigation arguments are read lazily from the fragment's arguments bundle on first access.
     */
    private val navArgs by navArgs<WebViewArgs>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps a fragment on the back stack from holding on to its
        // destroyed view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        binding = WebBinding.bind(itemView)
        binding!!.webView.apply {
            // Without this, scripts on the loaded pages do not run.
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()

            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // WebResourceError.getDescription exists only from API 23, which is why the
                    // message depends on the version check. This callback fires for any failed
                    // resource, not only the main page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        Toast.makeText(
                            requireActivity(),
                            error?.description,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    else {
                        Toast.makeText(
                            requireActivity(),
                            "An Error occurred while loading",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Loading the URL in the same view and returning true keeps navigation in the
                    // app instead of handing it to an external browser.
                    view?.loadUrl(request?.url.toString())
                    return true
                }

            }
            // A null url argument leaves the WebView empty.
            navArgs.url?.let {
                loadUrl(it)
            }
        }
    }
}
