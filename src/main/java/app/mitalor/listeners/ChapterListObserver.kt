/*
 * Fills BookClassFragment's chapter pickers: the first chapter's name becomes chapterName, and one
 * name adapter backs both the text input and the spinner. A null list throws, and an empty one
 * changes nothing.
 */
package app.mitalor.listeners;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.mitalor.fragments.BookClassFragment;
import com.app.rendalix.ui.mitalor.models.Chapter;
import com.app.rendalix.ui.mitalor.models.name

class ChapterListObserver(private val bookClassFragment: BookClassFragment) : Observer<List<Chapter>> {
  override fun onChanged(chapters: List<Chapter>?) {
    if (chapters!!.isNotEmpty()) {
      bookClassFragment.chapterName = chapters.first().name
      // The adapter's backing list starts as one placeholder that is cleared at once, so it holds
      // exactly one name per chapter, in list order.
      val adapter = ArrayAdapter(
        bookClassFragment.requireContext(),
        android.R.layout.simple_dropdown_item_1line,
        mutableListOf("").also { list ->
          list.clear()
          chapters.forEach {
            list.add(it.name)
          }
        }
      )
      bookClassFragment.binding!!.chapterInput.setAdapter(adapter)
      bookClassFragment.binding!!.chapterSpinner.adapter = adapter
      bookClassFragment.binding!!.chapterSpinner.onItemSelectedListener =
        BookChapterSelectListener(bookClassFragment, chapters)
    }
  }

}
