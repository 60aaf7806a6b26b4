/*
 * Shares a deep link to the video currently shown in the player fragment, through the hosting
 * MainActivity.
 */
package app.ui.videos.listeners

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment

 class ShareVideoClickListener(  private val fragment:VideoPlayerFragment): View.OnClickListener
{
    override fun onClick(view: View?) {
        val selectedVideo =  fragment.currentVideo
        // A click with no current video does nothing.
        if (selectedVideo != null) {
            (fragment.activity as MainActivity).shareDeepLink(
                "https://videoapp.example/video/${selectedVideo.video_id}",
                "Hey, clear your maths doubts by watching free videos on VideoApp "
            )
        }
    }

}
