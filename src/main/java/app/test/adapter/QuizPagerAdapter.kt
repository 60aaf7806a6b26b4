/*
 * Creates one TestQuestionFragment page per question for a ViewPager2. Each page gets its question
 * and the positive and negative marks through its arguments Bundle.
 */
package app.test.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.test.ui.listeners.TestQuestionFragment
import com.app.rendalix.ui.test.models.QuestionsDetail

class QuizPagerAdapter(
    fragment: Fragment,
    private val questions: List<QuestionsDetail>,
    private val positiveMark: Int,
    private val negativeMark: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = questions.size

    override fun createFragment(position: Int): Fragment = TestQuestionFragment().apply {
        arguments = Bundle().apply {
            putParcelable("question", questions[position])
            // qNo is position plus one, while "position" keeps the 0-based index, so position 2
            // gives qNo 3.
            putInt("qNo", position + 1)
            putInt("pMark", positiveMark)
            putInt("nMark", negativeMark)
            putInt("position", position)
        }
    }
}
