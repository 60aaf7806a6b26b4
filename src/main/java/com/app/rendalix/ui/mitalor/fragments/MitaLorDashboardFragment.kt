/*
 * Runs the class dashboard screen: it binds the layout, attaches click and refresh listeners, and
 * observes credit and session data from view models scoped to the activity. Each listener and
 * observer is a separate class that receives this fragment, so screen updates and navigation
 * happen in those classes. Setup in onViewCreated follows a set order: bind the views, build the
 * progress dialog, attach the listeners, register the observers, then start the loads. The binding
 * is released when the view is destroyed.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.DoubtsListBinding
import app.ui.main.MainViewModel
import app.data.mitalor.MitaLorViewModel
import app.mitalor.listeners.ClassesCountObserver
import app.mitalor.listeners.CreditStoreClickListener
import app.mitalor.listeners.DashboardDataObserver
import app.mitalor.listeners.DashboardRefreshListener
import app.mitalor.listeners.OpenFeedbackFormClickListener
import app.mitalor.listeners.PastSessionsClickListener
import app.mitalor.listeners.SessionsObserver
import app.mitalor.listeners.SessionsObserver2
import app.mitalor.listeners.UpcomingSessionsClickListener
import app.rendalix.ui.payment.data.PaymentViewModel
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.Session
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MitaLorDashboardFragment : Fragment(R.layout.fragment_mitalor_dashboard) {

    /**
     * Holds the views from onViewCreated until onDestroyView. Listener and observer classes that
     * read it get null outside that window.
     */
    @JvmField var binding: DoubtsListBinding? = null

    /**
     * These view models are scoped to the activity, so their data is shared with other fragments
     * there and outlasts this view.
     */
    val mitaLorViewModel : MitaLorViewModel by sharedViewModel()
    val freeClassViewModel: PaymentViewModel by sharedViewModel()
    private val userViewModel: MainViewModel by sharedViewModel()

    var progressDialog : Dialog? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The destination reads the session back from the arguments under the key "session".
     */
    fun navigateToTimeline(session: Session) {
        val controller = findNavController()
        val bundle = Bundle()
        bundle.putParcelable("session", session)
        controller.navigate(R.id.action_mitaLorFragment_to_timeLineFragment, bundle, null)
    }

    // The same navigation under the name the session click listeners call.
    fun openTimeline(session: Session) = navigateToTimeline(session)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DoubtsListBinding.bind(view)

        binding?.apply {

            // The transparent window background leaves only the layout's own shape visible.
            // Because the dialog is not cancelable, the back button and outside taps cannot
            // dismiss it.
            progressDialog = Dialog(requireContext()).apply {
                setContentView(R.layout.dialog_progress)
                window?.let { it1 -> it1.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
                findViewById<TextView>(R.id.tvTitle).text = "Processing your request..."
                setCancelable(false)
            }

            titleText.setOnClickListener(UpcomingSessionsClickListener(this@MitaLorDashboardFragment))
            countText.setOnClickListener(PastSessionsClickListener(this@MitaLorDashboardFragment))
            thirdItem.iconImage.setImageResource(R.drawable.dclass2)
            firstItem.iconImage.setImageResource(R.drawable.dclass2)
            cardView.setOnClickListener(CreditStoreClickListener(this@MitaLorDashboardFragment))
            refreshLayout.setOnRefreshListener(DashboardRefreshListener(this@MitaLorDashboardFragment))

            // The flag's value is nullable. Null or false skips this block, and the status item
            // keeps its layout visibility.
            if (userViewModel.loggedInFlag.value == true){
                statusItem.root.visibility = View.VISIBLE
                statusItem.titleText.text = "Request for more free classes"

                statusItem.root.setOnClickListener(OpenFeedbackFormClickListener(this@MitaLorDashboardFragment))
            }

            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
            // new view does not stack a second observer.
            freeClassViewModel.classCredits.observe(viewLifecycleOwner, ClassesCountObserver(this@MitaLorDashboardFragment))

            // the classes left, also after a booking made while this page was away
            freeClassViewModel.loadCredit()
            // The loads start before the observers are registered. This is harmless because
            // LiveData gives each newly active observer its latest value.
            mitaLorViewModel.apply {
                getClassDashboardData()
                pendingSessions.observe(viewLifecycleOwner, SessionsObserver2(this@MitaLorDashboardFragment))
                completedSessions.observe(viewLifecycleOwner, SessionsObserver(this@MitaLorDashboardFragment))
                // Inside this apply, "this" is the view model, so this observer gets both the view
                // model and the fragment.
                session.observe(viewLifecycleOwner, DashboardDataObserver(this, this@MitaLorDashboardFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
