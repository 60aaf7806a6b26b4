/*
 * Reads a navigation argument bundle into a typed argument object for the assignment detail
 * screen, and exposes the name a second time as the title field. The id falls back to -1, while
 * the name is mandatory.
 */
package app.classroom.fragment.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.helpers.UiHelpers

data class AssignmentDetailFragmentArgs(
    val assignmentId: Int,
    val assignmentName: String
) : NavArgs {
    /** The assignment's name, read by the detail screen as its title. */
    @JvmField
    val title = assignmentName

    companion object {
        /**
         * An absent assignmentId key yields -1, so a bundle holding only assignment_name gives id
         * -1. A missing or null assignment_name throws IllegalArgumentException instead of
         * defaulting.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentDetailFragmentArgs {
            var assignmentId : Int
            if (UiHelpers.bundleHasKey(bundle, "bundle", AssignmentDetailFragmentArgs::class.java, "assignmentId")) {
                assignmentId = bundle.getInt("assignmentId")
            }
            else {
                assignmentId = -1
            }
            if (!bundle.containsKey("assignment_name")) {
                throw IllegalArgumentException("Required argument \"assignment_name\" is missing and does not have an android:defaultValue")
            }
            val assignmentName = bundle.getString("assignment_name")
                ?: throw IllegalArgumentException("Argument \"assignment_name\" is marked as non-null but was passed a null value.")
            return AssignmentDetailFragmentArgs(assignmentId, assignmentName)
        }
    }
}
