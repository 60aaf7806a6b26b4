/*
 * Reveals the guide screen's card sections one at a time after the view is created, and sets a tap
 * handler on the hero card. The binding is created from the inflated view first, then a coroutine
 * tied to the fragment's lifecycle makes each section visible in a fixed order: third, fourth,
 * second, first, then the hero card.
 */
package com.app.rendalix.ui.dashboard.fragments.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ScrollCardBinding
import app.ui.dashboard.guide.clicks.GuideChatClickListener
import com.app.rendalix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideChatFragment :
    Fragment(R.layout.fragment_how_to_use2) {
    private var _binding: ScrollCardBinding? = null
    /**
     * Throws if read before the binding is set in onViewCreated.
     */
    private val binding get() = _binding!!

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View references from binding
        _binding = ScrollCardBinding.bind(view)
        // The hero card appears 4 × 800 ms + 2000 ms = 5200 ms after the view is created;
        // lifecycleScope cancels the remaining steps if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            binding.thirdLayout.visibility = View.VISIBLE
            delay(800)
            binding.fourthLayout.visibility = View.VISIBLE
            delay(800)
            binding.secondLayout.visibility = View.VISIBLE
            delay(800)
            binding.firstLayout.visibility = View.VISIBLE
            delay(2000)
            binding.heroCard.visibility = View.VISIBLE
        }
        // This runs right away, while the hero card may still be hidden by the coroutine above.
        binding.heroCard.setOnClickListener(GuideChatClickListener(this@GuideChatFragment))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
