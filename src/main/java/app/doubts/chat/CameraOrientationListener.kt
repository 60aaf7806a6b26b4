/*
 * Converts the orientation sensor's degree reading into one of four Surface rotation constants.
 * For some of those rotations it also turns the camera fragment's buttons to match. It then pushes
 * the chosen rotation onto the fragment's cameraProvider, so that provider must be set before
 * orientation callbacks arrive.
 */
package app.doubts.chat

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import androidx.fragment.app.FragmentActivity
import com.app.rendalix.ui.doubts.fragments.CameraFragment

internal class CameraOrientationListener(
        private val fragment: CameraFragment,
        activity: FragmentActivity?
    ) : OrientationEventListener(activity as Context) {
        override fun onOrientationChanged(orientation: Int) {
            // The four branches split the circle into quarters: a reading of 90 gives
            // ROTATION_270, 180 gives ROTATION_180 and 270 gives ROTATION_90. Readings of 315 to
            // 359, 0 to 44 and the unknown value -1 all fall through to ROTATION_0.
            val rotation: Int = if (orientation in 45..134) {
                fragment.rotateButtons(270f)

                Surface.ROTATION_270
            } else if (orientation in 135..224) {
                Surface.ROTATION_180
            } else if (orientation in 225..314) {
                fragment.rotateButtons(90f)

                Surface.ROTATION_90
            } else {
                fragment.rotateButtons(0f)

                Surface.ROTATION_0
            }

            // Keep captured photos aligned with the current device orientation
            fragment.cameraProvider!!.targetRotation = rotation
        }
    }
