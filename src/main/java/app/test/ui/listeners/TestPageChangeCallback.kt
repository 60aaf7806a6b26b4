/*
 * Updates the test screen whenever the pager settles on a question: it publishes the position,
 * marks that question's Answer as visited, moves the question adapter's highlight and relabels the
 * next button.
 */
package app.test.ui.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.rendalix.ui.test.fragments.TestFragment
import com.app.rendalix.ui.test.models.TestDetail

class TestPageChangeCallback (
    private val testFragment: TestFragment,
    private val testDetail: TestDetail
) : ViewPager2.OnPageChangeCallback(){
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        testFragment.viewModel.scoreLiveData.value = position
        testFragment.viewModel.answersLiveData.value?.get(position)?.visited?.let {
            if (!testFragment.viewModel.answersLiveData.value?.get(position)?.visited!!) {
                testFragment.viewModel.answersLiveData.value?.get(position)?.visited = true
                // Reassigning the same list makes LiveData notify its observers of the changed
                // visited flag; a null visited value skips this step.
                testFragment.viewModel.answersLiveData.value =
                    testFragment.viewModel.answersLiveData.value
            }
        }
        testFragment.questionAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        // With 10 questions, position 9 is the last and shows Finish Exam; every other position
        // shows Save & Next.
        if (position == testDetail.questionsDetail.size - 1){
            testFragment.binding.btnNext.text = "Finish Exam"
        }else {
            testFragment.binding.btnNext.text = "Save & Next"
        }
    }
}
