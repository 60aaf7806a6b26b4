/*
 * Shows the first-run intro: a ViewPager2 of three IntroFragment2 pages built from slides, a dots
 * indicator following the pager, and Login and Sign-in buttons whose listeners receive this
 * fragment.
 */
package com.app.rendalix.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.FragmentIntroBinding
import app.ui.main.IntroFragment2
import app.ui.main.IntroFragmentArgs
import app.ui.main.IntroLoginClickListener
import app.ui.main.IntroSignInClickListener
import com.app.rendalix.R
import com.app.rendalix.ui.auth.models.IntroModel

/**
 * First-run intro: pages of IntroFragment2 (animation, title, description) and the Login and
 * Sign-in buttons, whose listeners mark the intro as shown and pass the refCode on.
 */
class IntroFragment : Fragment(R.layout.fragment_intro) {

    // Read by the Java click listeners as a Lazy.
    @JvmField
    val args: Lazy<IntroFragmentArgs> = lazy { IntroFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Set in onViewCreated and nulled in onDestroyView, so it is non-null only while the view
     * exists; the fragment can outlive its view.
     */
    var binding: FragmentIntroBinding? = null

    /**
     * All three slides use the same raw animation resource and differ only in their texts.
     */
    private val slides = listOf(
        IntroModel(R.raw.slider_1, "Ask your doubts", "Take a photo of any question and get it solved by an expert in a live chat."),
        IntroModel(R.raw.slider_1, "Learn every day", "Videos, books, notes and mock tests for your class and board."),
        IntroModel(R.raw.slider_1, "Join live classes", "Book classes with mentors and discuss with students like you.")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentIntroBinding.bind(view)
        this.binding = binding

        binding.viewPager.adapter = IntroPagerAdapter()
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.btnLogin.setOnClickListener(IntroLoginClickListener(this))
        binding.btnSignIn.setOnClickListener(IntroSignInClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Built on this fragment, so the pages are child fragments whose state follows this fragment's
     * lifecycle.
     */
    private inner class IntroPagerAdapter : FragmentStateAdapter(this@IntroFragment) {
        override fun getItemCount(): Int = slides.size

        /**
         * Each page gets its content only through these arguments. For position 1 the bundle holds
         * the title "Learn every day" under "title" and its description under "desc".
         */
        override fun createFragment(position: Int): Fragment {
            val slide = slides[position]
            return IntroFragment2().apply {
                arguments = bundleOf(
                    "animation" to slide.animation,
                    "title" to slide.title,
                    "desc" to slide.description
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
