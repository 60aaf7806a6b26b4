/*
 * Copies the name of the chapter picked in a spinner into BookClassFragment's chapterName; the
 * position indexes straight into chapters, so that list must hold the spinner's items in the same
 * order.
 */
package app.mitalor.listeners

import android.view.View
import android.widget.AdapterView
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment
import com.app.rendalix.ui.mitalor.models.Chapter
import com.app.rendalix.ui.mitalor.models.name

class BookChapterSelectListener(
    private val fragment: BookClassFragment,
    private val chapters: List<Chapter>

) : AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.chapterName = chapters[position].name
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
