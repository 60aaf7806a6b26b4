/*
 * Handles a chapter picked in the chapter dialog. It stores the id on the camera fragment, marks
 * the chapter row as chosen and dismisses the dialog. Then, only when isChapterSelected is true,
 * it continues the pending step: it submits the doubt if one was already posted, and otherwise
 * opens the preview with the fragment's stored chapter name.
 */
package app.doubts.chat

import android.app.Dialog
import app.doubts.adapter.ChapterAdapter
import com.app.rendalix.R
import com.app.rendalix.ui.doubts.fragments.CameraFragment

internal class ChapterSelectionHandler(
        private val fragment: CameraFragment,
        private val dialog: Dialog,
        private val isChapterSelected: Boolean,
        private val isDoubtPosted: Boolean
    ) : ChapterAdapter.ChapterSelectListener {
        override fun onChapterSelected(chapterId: Int) {
            fragment.selectedChapterId = chapterId
            fragment.binding.chapterIcon.setImageResource(R.drawable.chapter_selected)
            fragment.binding.chapterLabel.text = "Chapter Selected"

            dialog.dismiss()

            if (isChapterSelected) {
                if (isDoubtPosted) fragment.submitDoubt(fragment.selectedType)
                else fragment.navigateToPreview(fragment.selectedChapterName, chapterId)

            }

        }
    }
