/*
 * Suspends two minutes, then hides the activity's doubt-connected view; cancelling the coroutine
 * first skips the hide.
 */
package app.main

import com.app.rendalix.MainActivity
import kotlinx.coroutines.delay

class HideLoaderAfterDelay(private val activity: MainActivity) {

    suspend fun hideLoader() {
        delay(2 * 60 * 1000L) // Wait for 2 minutes
        activity.setDoubtConnectedVisible(false)
    }

}
