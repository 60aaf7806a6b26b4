/*
 * Shows a banner whose title switches to Hindi when the "lang" argument says so. Tapping anywhere
 * on the banner is handled by NavigateClickListener.
 */
package app.mitalor.callbacks.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.GuidelineTextBinding
import com.app.rendalix.R

class DoubClassBannerFragment : Fragment(R.layout.fragment_doubclass_banner) {

    /**
     * Holds the binding only while the view exists. It is cleared in onDestroyView, and again in
     * onDestroy.
     */
    private var binding: GuidelineTextBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = GuidelineTextBinding.bind(view)
        // Missing arguments and a missing "lang" key both fall back to "English".
        val locale = arguments?.getString("lang", "English") ?: "English"
        // Only the exact value "Hindi" changes the title. Any other value keeps the layout's text.
        if (locale == "Hindi") {
            binding!!.titleText.text = "अपनी पहली क्लास \nपाइए बिलकुल फ्री"
        }
        binding!!.rootLayout.setOnClickListener(NavigateClickListener(this))
    }
}
