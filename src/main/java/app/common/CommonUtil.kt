package app.common

/**
 * State shared across screens: isDialogShown is true while the session-expired confirmation (Utils.showConfirmation)
 * is on screen, so a second one is not stacked on it; SignOutListener clears it.
 */
object CommonUtil {
    @JvmField
    var isDialogShown: Boolean = false
}
