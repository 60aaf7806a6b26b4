/*
 * Fills one intro pager page from its arguments: the animation goes to avatar, title goes to
 * subtitle and desc goes to title.
 */
package app.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.ProfileHeaderBinding2
import com.app.rendalix.R

class IntroFragment2: Fragment(R.layout.fragment_intro_pager) {

    var binding: ProfileHeaderBinding2? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references, because the fragment can outlive its
        // view.
        binding = null
    }
    override fun onStart() {
        super.onStart()
    }
    override fun onResume() {
        super.onResume()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ProfileHeaderBinding2.bind(view)
        // With no arguments, every value is null and the views keep their layout defaults; missing
        // keys fall back to slider_1 or empty text.
        val animation = arguments?.getInt("animation", R.raw.slider_1)
        val title = arguments?.getString("title", "")
        val desc = arguments?.getString("desc", "")

        animation?.let {
            binding!!.avatar.setAnimation(it)
        }
        title?.let {
            binding!!.subtitle.text = it
        }
        desc?.let {
            binding!!.title.text = it
        }
    }
}
