/*
 * Handles system back presses on the document dashboard by popping the view model's section stack
 * and republishing the new top entry through docSectionsLiveData. When only one entry remains,
 * back navigates to the dashboard destination instead.
 */
package app.docs.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.app.rendalix.R
import com.app.rendalix.ui.docs.fragments.DocumentDashboardFragment

class DocumentBackCallback(private val fragment: DocumentDashboardFragment) : OnBackPressedCallback(
    true
) {
    override fun handleOnBackPressed() {
        try {
            var handled = true
            // For example, a stack of 3 pops to 2 and shows the new top, while a stack of 1
            // navigates away.
            if (fragment.viewModel.sectionStack.size != 1) {
                fragment.viewModel.sectionStack.pop()
                fragment.viewModel.docSectionsLiveData.value =
                    fragment.viewModel.sectionStack.peek()
            } else {
                handled = false
            }
            if (!handled) fragment.findNavController().navigate(
                R.id.action_studyMaterialFragment_to_dashboardFragment,
                null
            )

        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so the back press stays consumed.
            e.printStackTrace()
        }
    }
}
