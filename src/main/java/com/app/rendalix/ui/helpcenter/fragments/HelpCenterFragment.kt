/*
 * Builds the help and support screen on a view inflated from the layout given to the constructor.
 * The same sequence runs in onViewCreated each time the view is created. It binds the view and
 * fills a fixed FAQ list. It streams the user's queries into a paged list and hands click
 * listeners and observers a reference to this fragment. The binding field is the shared state: it
 * is set when the view is created and cleared when the view is destroyed. Both adapters must be
 * created before anything that feeds them starts.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.remoteConfig.models.batches.FaqItems
import app.ui.binding.CourseDetailBinding
import app.helpcenter.ApiSupplier
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.adapters.QueryAdapter
import app.helpcenter.complaint.ActiveComplaintsNavClickListener
import app.helpcenter.complaint.ActiveComplaintsObserver
import app.helpcenter.complaint.AllComplaintsNavClickListener
import app.helpcenter.complaint.CallUsNavClickListener
import app.helpcenter.complaint.WhatsAppClickListener
import app.helpcenter.complaint.WhatsAppLinkObserver
import app.batches.faq.FaqAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements QueryClickListener, so passing this fragment to QueryAdapter sends taps on query rows
 * to onQueryClick.
 */
class HelpCenterFragment : Fragment(R.layout.fragment_help_center) , QueryAdapter.QueryClickListener{

    @JvmField
    var binding : CourseDetailBinding? = null
    /**
     * Reassigned on every onViewCreated, so each new view gets a fresh adapter. Reading it before
     * the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var queriesAdapter : QueryAdapter
    lateinit var batchFaqAdapter : FaqAdapter
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so its state outlives
     * this fragment's view.
     */
    val viewModel: HelpCenterViewModel by sharedViewModel()
    /** The view model under the name the complaint listeners read. */
    val helpCenterViewModel get() = viewModel

    @JvmField
    var lastQuery: String? = null

    /**
     * Holds fourteen fixed entries, with only the first one expanded. The same list instance is
     * given to the FAQ adapter every time a view is created.
     */
    private val faqItems = listOf(
        FaqItems(
            question = "Mirror Score se hi kyu course kare?",
            answer = "Mirror Score aur sabhi teachers aapke liye best quality course lekar aaya hai jo aapke   boards exam mai bahut acche marks laane mai aapki bhut help karenge.",
            isExpanded = true
        ),
        FaqItems(
            question = "Kya ye course hamare Board Exam ke liye hai ?",
            answer = "Ha, Aapko is course mein Maths and Science mein NCERT syllabus ko follow karenge.",
            isExpanded = false
        ),
        FaqItems(
            question = "Class kaise lagegi?",
            answer = "Classes aapki online live lagegi. Batches Google Classroom pe chalengi jiski joining link enroll krte hi aapko mil jayegi.",
            isExpanded = false
        ),
        FaqItems(
            question = "Classes kis time par hongi and kitni der ki hongi?",
            answer = "Is course me aapki every week 45 minutes ki 12 classes hongi. Sabhi classes 4 PM - 7 PM ke bich me hongi.",
            isExpanded = false
        ),
        FaqItems(
            question = "Course mein poora syllabus padhaya jaayega?",
            answer = "Haan, Is course mein aapko Term 2 exam ka pura syllabus lecture schedule ke hisaab se padhaya jaayega aur important topics detail mein padhaye jaayenge.",
            isExpanded = false
        ),
        FaqItems(
            question = "Course me kon kon se subjects padhaye jayenge?",
            answer = "Is course me aapko Maths and Science padhaya jaayega.",
            isExpanded = false
        ),
        FaqItems(
            question = "Course lene se pahle Demo Classes mil sakti hai kya?",
            answer = "Ha, Course lene se pahle aapko 1 week ki demo free classes milegi.",
            isExpanded = false
        ),
        FaqItems(
            question = "Is course ki classes kis language mein hongi?",
            answer = "Is Course me, class mein Hindi and English dono languages ka use hoga",
            isExpanded = false
        ),
        FaqItems(
            question = "Class me doubt kaise clear honge?",
            answer = "Class ke time par kuch samajh na aane par aap doubt likh kar comment kar sakte hain, jiska answer teacher aapko comment section likh kar de denge aur aap direct apna mic open karke teacher se sawal ya doubt puch sakte hai jiska answer teacher aapko bo lkar bata dege.\n",
            isExpanded = false
        ),
        FaqItems(
            question = "Kya teacher se baat kar sakte hai?",
            answer = "Ha, aap teacher se baat kar sakte hai, apne questions ya doubt discuss kar sakte hai.",
            isExpanded = false
        ),
        FaqItems(
            question = "Class me samajh nahi aaya to kaise samjhein?",
            answer = "Samajh na aane par aap class ki recording fir se dekh kar topic samajh sakte hain aur fir doubt class me aap teacher se discuss kar sakte hai.",
            isExpanded = false
        ),
        FaqItems(
            question = "Kya Class Recording Milegi?",
            answer = "Yes Class Recording Milegi har Class ki payment karne ke baad batch ki.",
            isExpanded = false
        ),
        FaqItems(
            question = "Course ki fees kitni hogi?",
            answer = "Pure course ki fees only Rs 999 hogi. (2 Months - 499/Month)",
            isExpanded = false
        ),
        FaqItems(
            question = "Course kaise khareed sakte hai?",
            answer = "Aap course ki payment online UPI, Paytm, Google Pay, Phone Pe, Bank Transfer, Debit Card, Net Banking Sabse kar sakte hai\n",
            isExpanded = false
        )
    )

    /**
     * The id travels under the key "qId", so the detail destination must read that exact key. For
     * example, queryId 42 produces a bundle containing qId=42.
     */
    override fun onQueryClick(queryId: Int) {
        val navController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        bundle.putInt("qId", queryId)
        navController.navigate(R.id.action_helpCenterFragment_to_queryDetailFragment, bundle)
    }

    /**
     * Dropping the binding here releases the old view tree while the fragment itself may stay on
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding= null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the already inflated view rather than inflating a new one.
        binding = CourseDetailBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Help and Support")

        // Starts loading the active complaint count, which arrives through activeCount, observed
        // below.
        viewModel.loadActiveCount()

        queriesAdapter = QueryAdapter(this)

        batchFaqAdapter = FaqAdapter("blue")
        binding!!.secondList.adapter = batchFaqAdapter
        binding!!.secondList.layoutManager = LinearLayoutManager( requireContext(), RecyclerView.VERTICAL, /* reverseLayout= */ false)
        binding!!.contentLayout.setOnClickListener(AllComplaintsNavClickListener(this@HelpCenterFragment))
        binding!!.firstList.adapter = queriesAdapter
        binding!!.firstList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, /* reverseLayout= */ false)
        binding!!.secondCard.setOnClickListener(ActiveComplaintsNavClickListener(this@HelpCenterFragment))
        binding!!.actionButton.setOnClickListener(CallUsNavClickListener(this@HelpCenterFragment))
        binding!!.firstCard.setOnClickListener(WhatsAppClickListener(this@HelpCenterFragment))
        // The FAQ items are supplied after the adapter is attached to secondList.
        batchFaqAdapter.setItems(faqItems)
        // Pages the user's queries and hands every page to the queries list
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // With pageSize 10 and maxSize 100, the pager keeps at most about ten pages and drops
            // distant ones while scrolling. The default prefetch distance equals pageSize, giving
            // 10 + 2×10 = 30, which stays within maxSize. ApiSupplier is used as the factory
            // function, so it is called again for a new PagingSource whenever the current one is
            // invalidated.
            Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, maxSize = 100), pagingSourceFactory = ApiSupplier(viewModel.repository))
                .flow
                .distinctUntilChanged()
                .collectLatest {
                    // The lifecycle overload of submitData ties page loading to the view
                    // lifecycle, so it stops once the view is destroyed, together with the
                    // collecting coroutine in the view's scope.
                    queriesAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
        }
        // Observers are tied to viewLifecycleOwner, so they detach at onDestroyView and never see
        // a cleared binding.
        viewModel.activeCount.observe(viewLifecycleOwner, ActiveComplaintsObserver(this@HelpCenterFragment))


        // getStatus() is called again on each view creation, and its result is observed only for
        // the current view's lifetime.
        viewModel.getStatus().observe(viewLifecycleOwner, WhatsAppLinkObserver(this@HelpCenterFragment))
    }
}
