/*
 * Typed navigation arguments for the classroom home screen, holding the class id.
 */
package app.classroom.fragment.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.helpers.UiHelpers

/**
 * classId is -1 both by default and when fromBundle finds no classId key, so an empty bundle
 * yields ClassroomHomeFragmentArgs(-1).
 */
data class ClassroomHomeFragmentArgs(val classId: Int=-1): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClassroomHomeFragmentArgs {
            var classId: Int
            if (UiHelpers.bundleHasKey(bundle, "bundle", ClassroomHomeFragmentArgs::class.java, "classId")) {
                classId = bundle.getInt("classId")
            }
            else {
                classId = -1
            }
            return ClassroomHomeFragmentArgs(classId)
        }
    }
}
