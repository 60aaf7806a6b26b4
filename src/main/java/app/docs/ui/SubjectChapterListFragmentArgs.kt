/*
 * Builds the subject chapter-list arguments from a Bundle, where all three keys are optional.
 * Their defaults of 0, 0 and null match the constructor defaults, so an empty Bundle equals
 * SubjectChapterListFragmentArgs().
 */
package app.docs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubjectChapterListFragmentArgs(
    val selectedPosition: Int = 0,
    val subjectId: Int = 0,
    val medium: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubjectChapterListFragmentArgs {
            bundle.classLoader = SubjectChapterListFragmentArgs::class.java.classLoader
            val __selectedPosition: Int
            if (bundle.containsKey("selectedPosition")) {
                __selectedPosition = bundle.getInt("selectedPosition")
            } else {
                __selectedPosition = 0
            }
            val __subjectId: Int
            // SubjectChapterListObserver treats a subjectId of 0 as no preselected subject and
            // then falls back to the fragment's selectedTab.
            if (bundle.containsKey("subjectId")) {
                __subjectId = bundle.getInt("subjectId")
            } else {
                __subjectId = 0
            }
            val __medium: String?
            if (bundle.containsKey("medium")) {
                // A null medium is replaced with "English" when SubjectChapterListObserver builds
                // the pager adapter.
                __medium = bundle.getString("medium")
            } else {
                __medium = null
            }
            return SubjectChapterListFragmentArgs(__selectedPosition, __subjectId, __medium)
        }
    }
}
