/*
 * Shows a booking's progress as a five-step vertical timeline. Depending on the session's status
 * and how close its start is, it also offers cancellation, feedback entry or a notice that
 * cancellation is closed. onViewCreated either renders the session passed in the navigation
 * arguments or asks the shared view model to load it by id. The observers registered afterwards
 * route loaded details, feedback and cancellation results back into this fragment. Because the
 * view model outlives this screen, onDestroy empties its session and feedback values, and timeline
 * clicks return through the adapter's listener callbacks.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReviewBinding
import app.data.mitalor.MitaLorViewModel
import app.mitalor.adapter.TimelineAdapter
import app.mitalor.listeners.CancellationNoticeClickListener
import app.mitalor.listeners.FeedbackClickListener
import app.mitalor.listeners.FeedbackObserver
import app.mitalor.listeners.SessionLoadObserver
import app.mitalor.listeners.ShowCancelDialogClickListener
import app.mitalor.listeners.TimeLineFragmentArgs
import app.mitalor.listeners.TimeLineHelpClickListener
import app.mitalor.listeners.TimeLineResourceObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.mitalor.models.Session
import com.app.rendalix.ui.mitalor.models.TimeLine
import com.app.rendalix.ui.mitalor.models.TimeLineState
import app.data.mitalor.getFeedback
import app.data.mitalor.getSessionDetails
import app.utils.formatDate
import app.utils.formatTimeOfDay
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.abs

class TimeLineFragment : Fragment(R.layout.fragment_timeline), TimelineAdapter.TimelineListener {

    companion object {
        /**
         * Fallback id passed to getFeedback when the session has no id.
         */
        const val ZERO = 0
    }

    private val navArgs: TimeLineFragmentArgs by navArgs()
    val viewModel: MitaLorViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated; bindSession dereferences it with !!, so it must only run once the
     * view exists.
     */
    @JvmField var binding: ReviewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ReviewBinding.bind(view)

        (activity as MainActivity).setToolbarTitle("Booking Details")

        binding!!.imageText.rootLayout.setOnClickListener(TimeLineHelpClickListener(this))

        // A session handed over in the arguments is rendered at once without a request; otherwise
        // only the id is known and the details arrive later through the sessionDetails observer.
        when {
            navArgs.session != null -> {
                bindSession(navArgs.session)
            }

            else -> {
                viewModel.getSessionDetails(navArgs.sessionId)
            }
        }

        // Observers are tied to viewLifecycleOwner, so LiveData stops delivering to them once the
        // view is destroyed and resumes with the latest value when a new view is created.
        viewModel.sessionDetails.observe(viewLifecycleOwner, SessionLoadObserver(this, viewModel))
        viewModel.feedback.observe(viewLifecycleOwner, FeedbackObserver(this))
        viewModel.cancelSessionResult.observe(
            viewLifecycleOwner,
            TimeLineResourceObserver(this)
        )
    }

    /**
     * A null session leaves the screen untouched. A completed session hides the header and either
     * requests its feedback or shows the feedback entry. Any other status shows the header, and
     * the 24-hour rule picks between the cancel dialog and the notice. The timeline list is then
     * rebuilt from scratch.
     */
    fun bindSession(session: Session?) {
        val binding = binding!!

        if (session != null) {
            if (session.status == "completed") {

                binding.header.visibility = View.GONE

                if (session.feedbackDone) {
                    viewModel.getFeedback(
                        session.id ?: ZERO
                    )
                } else {
                    binding.body.visibility = View.VISIBLE
                    binding.body.setOnClickListener(FeedbackClickListener(this, session))

                }
            } else {
                // Non-completed sessions must carry fixedTime, otherwise this throws.
                val fixedTimestamp = session.fixedTime!!
                val currentTimestamp = System.currentTimeMillis()

                // Cancellation needs the start to be more than 86,400,000 ms ahead: a start 25
                // hours away differs by 90,000,000 ms and opens the dialog, while a start 23 hours
                // away, or one already past, gets the notice.
                when {
                    (fixedTimestamp > currentTimestamp) && (fixedTimestamp - currentTimestamp > 24 * 60 * 60 * 1000) -> {

                        binding.header.visibility = View.VISIBLE
                        binding.header.setOnClickListener(ShowCancelDialogClickListener(this, session))
                    }
                    else -> {
                        binding.nameText.text = "Cancellation not available"
                        binding.header.visibility = View.VISIBLE
                        binding.header.setOnClickListener(
                            CancellationNoticeClickListener(
                                this
                            )
                        )
                    }
                }
            }

            // Always five entries with ids 1 to 5: the first uses FIRST_ITEM, the last LAST_ITEM,
            // and the rest MIDDLE_ITEM, so the adapter can draw the ends of the line differently.
            val myDataset: MutableList<TimeLine> = ArrayList()



            myDataset.add(TimeLine(1, TimeLineState.FIRST_ITEM, "Booked Class", "View Details", true))


            // Only "pending" counts as unconfirmed; every other status, including missed and
            // completed, shows the teacher's confirmation.
            if (session.status == "pending") {
                myDataset.add(
                    TimeLine(
                        2,
                        TimeLineState.MIDDLE_ITEM,
                        "Not Confirmed By Teacher Yet",
                        "",
                        false
                    )
                )
            } else {
                myDataset.add(
                    TimeLine(2, TimeLineState.MIDDLE_ITEM, "Confirmed By Teacher", "", true)
                )
            }

            // Read again here because completed sessions skip the earlier branch; a completed
            // session without fixedTime throws at this point.
            val fixedTimestamp = session.fixedTime!!
            // Step 3 switches from a countdown once the start is less than 10 minutes ahead or
            // already past: a start 5 minutes away enters this branch, while one 15 minutes away
            // shows the countdown.
            if (fixedTimestamp < System.currentTimeMillis() + 10 * 60 * 1000) {
                if (session.status == "completed") {
                    myDataset.add(
                            TimeLine(
                                    3,
                                    TimeLineState.MIDDLE_ITEM,
                                    "Class was started at ${fixedTimestamp.formatTimeOfDay()}",
                                    fixedTimestamp.formatDate(),
                                    true
                            )
                    )
                } else when {
                    // With a link, a missed session shows only its start time, while any other
                    // status offers joining. Without a link, the step says the link is still to
                    // come.
                    session.link != null -> if (session.status == "missed") {
                        myDataset.add(
                                TimeLine(
                                        3,
                                        TimeLineState.MIDDLE_ITEM,
                                        "Class was started at ${fixedTimestamp.formatTimeOfDay()}",
                                        "",
                                        false
                                )
                        )
                    } else {
                        myDataset.add(
                                TimeLine(
                                        3,
                                        TimeLineState.MIDDLE_ITEM,
                                        "Class Started",
                                        "Join Now",
                                        false
                                )
                        )
                    }
                    else -> {
                        myDataset.add(
                            TimeLine(
                                3,
                                TimeLineState.MIDDLE_ITEM,
                                "Class link will be updated soon",
                                "",
                                false
                            )
                        )
                    }
                }
            } else {
                // now minus start is negative for a future start; getMinutesFormatted takes the
                // absolute value. A start 90 minutes ahead gives -5,400,000 ms, which becomes "1
                // hrs 30 mins Remaining".
                myDataset.add(
                    TimeLine(
                        3,
                        TimeLineState.MIDDLE_ITEM,
                        "Class Will Start At ${fixedTimestamp.formatTimeOfDay()}",
                        (System.currentTimeMillis() - fixedTimestamp).getMinutesFormatted() + " Remaining",
                        false
                    )
                )
            }

            if (session.status == "completed") {
                myDataset.add(
                    TimeLine(4, TimeLineState.MIDDLE_ITEM, "Class Completed", "", true)
                )
            } else if (session.status == "missed") {
                myDataset.add(
                    TimeLine(4, TimeLineState.MIDDLE_ITEM, "You Missed this class", "contact us", false)
                )
            } else {
                myDataset.add(
                    TimeLine(4, TimeLineState.MIDDLE_ITEM, "Class Not Completed Yet", "", false)
                )
            }

            // The recording link is checked before the status, so a missed session that has a
            // recording still offers it.
            if (session.videoLink != null) {
                myDataset.add(
                    TimeLine(5, TimeLineState.LAST_ITEM, "Class Recording", "Watch Recording", true)
                )
            } else if (session.status == "missed") {
                myDataset.add(
                    TimeLine(5, TimeLineState.LAST_ITEM, "Class Recording", "not available", false)
                )
            } else {
                myDataset.add(
                    TimeLine(5, TimeLineState.LAST_ITEM, "Class Recording", "Will be available soon", false)
                )
            }


            // A fresh adapter is set on every call, replacing whatever list an earlier bind
            // produced.
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = TimelineAdapter(myDataset, session, this@TimeLineFragment)

            }
        }

    }

    // Start times as the timeline shows them.
    private fun Long.formatDate(): String = formatDate(this)

    /**
     * Receiver form of the top-level helper, so timestamps read naturally in the timeline strings.
     */
    private fun Long.formatTimeOfDay(): String = formatTimeOfDay(this)

    // Turns a millisecond difference into a "x mins" / "x hrs y mins" / "x days" style text
    private fun Long.getMinutesFormatted(): String {
        // Integer division drops partial minutes before abs: 119,999 ms gives 1 min, and
        // -5,400,000 ms gives 90.
        val minutes = abs(this / 1000 / 60)
        return if (minutes < 60) {
            if (minutes == 1L) "1 min" else "${minutes.toInt()} mins"
        } else {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            if (hours < 24) {
                "${hours.toInt()} hrs ${remainingMinutes.toInt()} mins"
            } else {
                val days = hours / 24
                val remainingHours = hours % 24
                // This branch is reached only with days of at least 1. One day keeps its hours ("1
                // day 3 hrs"), 2 to 30 days drop them, and longer spans count 30-day months: 45
                // days gives "1 months 15 days".
                when {
                    days < 2 -> "1 day ${remainingHours.toInt()} hrs"
                    days in 2..30 -> "${days.toInt()} days"
                    else -> {
                        val months = days / 30
                        val remainingDays = days % 30
                        "${months.toInt()} months ${remainingDays.toInt()} days"
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared view model's values so the next timeline opened does not briefly
        // render or react to this session's data or feedback.
        viewModel.sessionDetails.value = Resource.Empty()
        viewModel.feedback.value = Resource.Empty()
    }


    /**
     * Retry from the timeline leads to the help center rather than reloading.
     */
    override fun onRetry() {
        findNavController().navigate(R.id.helpCenterFragment)
    }

    /**
     * The session travels as the "session" argument; bundleOf throws for value types a Bundle
     * cannot hold.
     */
    override fun onSessionSelected(session: Session) {
        findNavController().navigate(
                R.id.action_timeLineFragment_to_mitaLorDetailFragment,
                bundleOf("session" to session)
        )
    }

    override fun onResume() {
        // Restores the shared toolbar title each time the fragment comes back to the foreground,
        // for instance after returning from the detail screen.
        super.onResume()
        (activity as MainActivity).setToolbarTitle("Booking Details")
    }

    override fun onTitleSelected(url: String) {
        // Opens the URL in whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app can handle it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))


    }


}
