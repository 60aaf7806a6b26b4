package app.test.ui.listeners

import timber.log.Timber

/**
 * Writes this text to the debug log.
 */
fun String.log() {
    Timber.d(this)
}
