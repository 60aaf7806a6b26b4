/*
 * Lists the tests passed in its arguments under "tests" and answers TestAdapter clicks by
 * navigating: viewing a result opens the test report with "resultId", and starting a test opens
 * the test screen with "testId". The view binding is held only between onViewCreated and
 * onDestroyView.
 */
package app.dashboard.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.app.rendalix.R
import com.app.rendalix.ui.dashboard.models.test.Test
import app.dashboard.adapters.TestAdapter
import app.ui.binding.RecyclerListBinding3
import app.ui.helpers.UiHelpers

//ui for mock tests
class MockTestsFragment : Fragment(R.layout.fragment_mocktests_pager),TestAdapter.TestClickListener {
    private var binding: RecyclerListBinding3? = null
    private var tests: List<Test>? = null
    override fun onViewResult(resultId: Int)  = UiHelpers.navigateWithIntArg("resultId", resultId,NavHostFragment.findNavController(this), R.id.action_dashboardFragment_to_testReportFragment, null)

    override fun onStartTest(testId: Int) = UiHelpers.navigateWithIntArg("testId",testId, NavHostFragment.findNavController(this), R.id.action_dashboardFragment_to_testFragment,null)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RecyclerListBinding3.bind(view).let { b ->
            this.binding = b
            // The !! throws if the fragment has no arguments or no "tests" list, so whoever
            // creates it must set them first.
            tests = arguments?.getParcelableArrayList<Test>("tests")!!
            b.recycler.adapter = TestAdapter(this, tests!!)
        }

    }

}
