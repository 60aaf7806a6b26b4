/*
 * Lets a student choose a subject and a date, shows the matching teachers as a paged list, and
 * opens a booking sheet when an unbooked teacher is tapped. onViewCreated builds the view binding,
 * date picker, subject spinner and teacher adapter, and hands this fragment to the listener and
 * observer classes. Those classes receive the fragment, whose public fields they can read and set.
 * getTeacher cancels any earlier collection before it starts a new Pager, so only the latest
 * subject and date query fills the adapter. onBuyClicked reads the lateinit parent fields, so they
 * must be set before any tap.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.TeacherAvailable
import com.google.android.material.button.MaterialButton
import app.ui.binding.SearchScreenBinding
import app.data.Preferences
import app.data.mitalor.postEmptyResource
import app.data.mitalor.MitaLorViewModel
import app.data.mitalor.BookSessionRequestProvider
import app.mitalor.adapter.TrialAdapter
import app.mitalor.listeners.DatePickedListener
import app.mitalor.listeners.DatePickerOpenClickListener
import app.mitalor.listeners.NewMitaLorSpinnerListener
import app.mitalor.listeners.NewMitaLorSubmitClickListener
import app.mitalor.listeners.NewMitaLorSuccessObserver
import app.mitalor.listeners.SelectedIdObserver
import app.rendalix.ui.payment.data.PaymentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class NewMitaLorFragment : Fragment(R.layout.fragment_new_doubt_class), TrialAdapter.TrialListener {
    @JvmField var binding: SearchScreenBinding? = null
    /**
     * The first entry is a prompt, not a subject. Because this list outlives the view, the
     * contains check in onViewCreated keeps Science from being added twice when the view is
     * recreated.
     */
    private val subjects = ArrayList(listOf("Please choose subject ","Mathematics"))
    private var subjectAdapter: ArrayAdapter<String>? = null
    @JvmField var subjectId = 1

    lateinit var parentsName: String
    lateinit var parentNumber: String
    lateinit var datePicker: DatePickerDialog
    var subjectSelected = false
    /**
     * Read from Preferences on every access, and it is 0 when no class was stored.
     */
    private val CLASS_ID: Int
    get() = Preferences().readInt("studentClassId", 0)
    private var teacherId = ""
    @JvmField var teacherAdapter: TrialAdapter? = null
    // The job collecting the teacher pages; cancelled once a booking succeeds.
    @JvmField var teacherJob: Job? = null
    private var freeTrial = false
    private var sessionValue = 0
    /**
     * When this is above 0, the booking sheet gets a value of 0 in place of the teacher's session
     * value.
     */
    @JvmField var remainingSlots = 0
    private val bookingViewModel: MitaLorViewModel by sharedViewModel()
    private val teacherViewModel: PaymentViewModel by sharedViewModel()
    /**
     * Uses yyyy-MM-dd for queries, while tvDate shows dd/MM/yyyy. Both start as today.
     */
    @JvmField var selectedDate: String =
        SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )

    fun getTeacher(selectedId: Int, selectedDate: String) {
        // Stops the previous query so two pagers never submit to the same adapter.
        teacherJob?.cancel()
        teacherJob = lifecycleScope.launch {
            val repository = bookingViewModel.repository
            // With maxSize 100 and pageSize 10, at most about ten pages stay loaded, and older
            // ones are dropped while scrolling.
            val pagers = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, maxSize = 100)) {
                // The lambda builds a fresh source on each invalidation, using the id and date
                // captured for this call.
                BookSessionRequestProvider(repository, selectedId, selectedDate)()
            }
            // collectLatest drops the work for an older PagingData as soon as a newer one arrives.
            pagers.flow.collectLatest {
                // Uses the view's lifecycle, so this needs a live view.
                teacherAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Posts an empty resource so the shared view model does not keep this screen's slots after
        // the fragment is gone.
        bookingViewModel.availableSlots.postEmptyResource()
    }

    override fun onBuyClicked(teacher: TeacherAvailable) {
        if (subjectSelected){
            teacherId = teacher.id.toString()
            // A null value leaves sessionValue at whatever an earlier tap set.
            teacher.value?.toInt()?.let {
                sessionValue = it
            }
            freeTrial = teacher.freeTrail
            // A null booked flag also falls into the already booked toast.
            if (teacher.booked == false){
                // The slot is teacherId parsed back to an Int. For example, with remainingSlots 2
                // the value sent is 0, and with 0 it is sessionValue.
                NavHostFragment.findNavController(this).navigate(R.id.action_mitaLorFragment_to_bookClassBottomSheet,
                    bundleOf("subjectId" to subjectId,
                        "slot" to Integer.parseInt(teacherId),
                        "parentName" to parentsName,
                        "parentMobile" to parentNumber,
                        "value" to if (remainingSlots > 0)0 else sessionValue,
                        "freeTrial" to freeTrial,
                        "sp" to defaultValue))
            }else{
                Toast.makeText(
                    requireContext(),
                    "This Session is already booked",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else{
            Toast.makeText(
                requireContext(),
                "Please Select Subject",
                Toast.LENGTH_SHORT
            ).show()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SearchScreenBinding.bind(view)
        // Science is offered to every class except 6 and 7
        val classId = CLASS_ID
        // For example, class 8 or class 0 gains Science, while class 6 does not.
        if (classId != 6 && classId != 7 && !subjects.contains("Science")) {
            subjects.add("Science")
        }
        teacherViewModel.classCredits.observe(viewLifecycleOwner, SelectedIdObserver(this))
        bookingViewModel.session.observe(viewLifecycleOwner,NewMitaLorSuccessObserver(this))
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        datePicker = DatePickerDialog(
            requireContext(),
            DatePickedListener(this),
            year,
            month,
            day
        )
        // Uses today's time as the lower bound, so days in the past cannot be picked.
        datePicker.datePicker.minDate = c.timeInMillis

        binding!!.spnSubject.onItemSelectedListener = NewMitaLorSpinnerListener(this)

        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = Date(System.currentTimeMillis())
        binding!!.tvDate.setText(formatter.format(currentDate))

        teacherAdapter = TrialAdapter(requireContext(), this)
        // The progress bar follows only the source refresh state, not append loads.
        teacherAdapter?.addLoadStateListener { loadState ->
            binding!!.progressBar.visibility =
                if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            // The empty message only shows once loading finished without any teacher
            binding!!.tvNotFound.visibility =
                if (loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && teacherAdapter!!.itemCount < 1) View.VISIBLE else View.GONE
        }

        binding!!.rvTeachers.adapter = teacherAdapter
        // Built after Science may have been added, so the spinner lists it.
        subjectAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, subjects)
        binding!!.spnSubject.adapter = subjectAdapter

        binding!!.btnSelectDate.setOnClickListener(DatePickerOpenClickListener(this))


        // When the view is recreated after a subject was already chosen, the list reloads with the
        // stored id and date.
        if (subjectSelected)getTeacher(subjectId, selectedDate)

        binding!!.parentLayout.findViewById<MaterialButton>(R.id.proceedBtn).setOnClickListener(NewMitaLorSubmitClickListener(binding!!,this))
    }

    companion object{
        /**
         * Always sent to the booking sheet as "sp".
         */
        const val defaultValue = 0
    }


}
