/*
 * Shows a fixed web page inside MainActivity. onViewCreated finds the progress bar and web view,
 * wraps them with the layout root in a WebProgressBinding, sets the toolbar title, and turns on
 * DOM storage, an app cache under filesDir, and JavaScript before loading the page. The
 * WebViewClient shows the bar when a navigation passes through shouldOverrideUrlLoading and hides
 * it in onPageFinished.
 */
package com.app.rendalix.ui.others

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.WebProgressBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.R

class AboutUsFragment : Fragment(R.layout.fragment_about_us){
    private var binding: WebProgressBinding?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findViewById returns null when the layout lacks the id. The elvis throws with the
        // resource name, so a missing view is reported here instead of failing later in the
        // binding.
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        val webView = view.findViewById<WebView>(R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.webView))
        binding= WebProgressBinding(view as ConstraintLayout,progressBar,webView)

        (activity as MainActivity).setToolbarTitle("T&C and Privacy Policy")
        binding!!.webView.settings.apply {
            this.domStorageEnabled=true
            this.setAppCacheEnabled(true)
            this.setAppCachePath(requireContext().filesDir.absolutePath+"/cache")
            this.javaScriptCanOpenWindowsAutomatically=true
            this.javaScriptEnabled=true
        }

        binding!!.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding!!.progressBar.visibility= View.GONE
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                binding!!.progressBar.visibility= View.VISIBLE
                // Returning the superclass result leaves the navigation to the WebView itself, so
                // the new page loads in place and the bar stays visible until onPageFinished.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding!!.webView.loadUrl("https://www.company.example/privacy")
        // Setting the bar after loadUrl still works, because onPageFinished runs later on this
        // same main thread, only after onViewCreated returns.
        binding!!.progressBar.visibility =View.VISIBLE
    }
    private val viewsById: MutableMap<Int, View> = mutableMapOf()



    override fun onDestroyView() {
        super.onDestroyView()
        viewsById.clear()
    }


}
