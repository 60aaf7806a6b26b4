/*
 * Plays a Lottie animation from raw resources when the view is created, then shows the animation
 * card and sets a tap handler on it once playback ends. The binding is set before the animation
 * starts because the listener reads it in its end callback. Any exception during setup or playback
 * is caught and dropped. In that case the end callback may never run, and this code then never
 * shows the card.
 */
package com.app.rendalix.ui.dashboard.fragments.guide

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.LottieCardBinding
import app.ui.dashboard.guide.clicks.HowToUseClickListener
import com.app.rendalix.R
import com.app.rendalix.ui.doubts.models.Chapter

class HowToUseFragment :
    Fragment(R.layout.fragment_how_to_use) {
    private var _binding: LottieCardBinding? = null
    private val binding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View references from binding
        _binding = LottieCardBinding.bind(view)
        listOf(
            Chapter(1, "Real Numbers", "Maths", 1),
            Chapter(2, "Polynomials", "Maths", 2),
            Chapter(
                3,
                "Pairs of Linear Equations in Two variables",
                "Maths", 3
            ),
            Chapter(4, "Quadratic Equations", "Maths", 4),
            Chapter(5, "Arithmetic Progressions", "Maths", 5),
            Chapter(6, "Triangles", "Maths", 6),
            Chapter(7, "Coordinate Geometry", "Maths", 7),
        )
        binding.animationView.run {
            try {
                // access file from raw folder
               setImageAssetsFolder("raw")

                // The animation is loaded by resource id, and the assets folder set just above
                // tells Lottie where to look for its images.
                this.setAnimation(R.raw.how_to_use)
                this.addAnimatorListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator?) {

                    }

                    // The card and its click handler are set here, so until the animation ends
                    // this code leaves the card without a click handler.
                    override fun onAnimationEnd(animation: Animator?) {
                        binding.animationCard.visibility=View.VISIBLE
                        binding.animationCard.setOnClickListener(HowToUseClickListener(this@HowToUseFragment))
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                })


                // Playback starts only after the listener is attached, so the end callback is in
                // place before the animation can finish.
                this.playAnimation()
            } catch (e: Exception) {
                // animation problems are ignored
            }
        }

    }

}
