package app.batches.listeners

import android.view.View
import com.app.rendalix.ui.batches.fragments.BatchesFragment
import kotlinx.coroutines.delay

suspend fun ContactCardCoroutine(fragment: BatchesFragment) {
    // Show the contact card after 15 seconds unless the fragment has loaded by then
    delay(15000L)
    // Checked once after the delay; loading later does not hide the card again.
    if (!fragment.isLoaded) {
        fragment.binding.contactCard.visibility = View.VISIBLE
    }
}
