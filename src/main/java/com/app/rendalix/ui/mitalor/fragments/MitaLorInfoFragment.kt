/*
 * Shows a plan and class details screen whose content arrives through LiveData from
 * activity-scoped view models. onViewCreated binds the layout, registers observers tied to the
 * view lifecycle, builds a progress dialog and then starts the fetch calls whose results reach
 * those observers. Observers and click listeners receive the fragment itself, and the packs
 * observer fills plan cards through setupPack. onResume can leave this screen for the classes
 * screen as soon as credits or a login exist.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem

import app.common.HomeContent
import app.ui.binding.BannerBinding
import app.ui.binding.PlanDetailBinding
import app.data.mitalor.MitaLorViewModel
import app.mitalor.adapter.BenefitAdapter
import app.mitalor.adapter.LanguageTabAdapter
import app.mitalor.listeners.BannerSliderLoop
import app.data.mitalor.checkClassRoomExists
import app.data.mitalor.fetchMitaLorInfo
import app.mitalor.listeners.BuyClassPackObserver
import app.mitalor.listeners.BuyPlanClickListener
import app.mitalor.listeners.ClassroomPackObserver
import app.mitalor.listeners.MitaLorButtonTextObserver
import app.mitalor.listeners.MitaLorInfoObserver
import app.mitalor.listeners.MitaLorInfoTabClickListener
import app.mitalor.listeners.MitaLorInfoTabClickListener2
import app.mitalor.listeners.MitaLorTitleObserver
import app.mitalor.listeners.DoubtInfoObserver
import app.mitalor.listeners.CallUsClickListener
import app.mitalor.listeners.WhatsAppClickListener
import app.mitalor.listeners.HelpCenterClickListener
import app.mitalor.listeners.FeedbackListObserver
import app.batches.faq.FaqAdapter
import app.ui.main.MainViewModel
import app.helpcenter.HelpCenterViewModel
import app.rendalix.ui.payment.data.PaymentViewModel
import app.classroom.adapter.ClassroomAdapter

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements ClassroomAdapter.ClassroomListener so that a tapped classroom row opens the classroom
 * dashboard.
 */
class MitaLorInfoFragment : Fragment(R.layout.fragment_mitalor_info), ClassroomAdapter.ClassroomListener {

    /**
     * Holds the layout binding only between onViewCreated and onDestroyView, so every binding!!
     * below is valid only inside that window.
     */
    @JvmField var binding: BannerBinding? = null
    /**
     * All four view models are obtained with Koin's sharedViewModel, so they are scoped to the
     * activity and keep their data across recreations of this view.
     */
    val doubtViewModel: PaymentViewModel by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val classInfoViewModel: MitaLorViewModel by sharedViewModel()
    private val paymentViewModel: HelpCenterViewModel by sharedViewModel()

    /**
     * Created again on every onViewCreated and set non-cancelable, so back presses cannot dismiss
     * it.
     */
    var progressDialog: Dialog? = null
    var hasLoaded = false
    var batchSection: BatchSectionsItem? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var faqAdapter: FaqAdapter
    @JvmField var pendingPlanId: String? = null // Store pending plan ID

    /**
     * Fills one plan card. For example, price "499", doubtCount "10" and planName "Gold" show
     * "Starting from ₹ 499" with the amount bold, " 10 Doubt Credits" and "Gold Plan".
     */
    fun bindPackItem(root: PlanDetailBinding, badgeColor: Int, price: String, doubtCount: String, liveClassCount: String,planName : String,planId: Int) {

        // Each "+ " separator is bold and tinted with badgeColor, while the words between them
        // keep the default style.
        val labelText = SpannableStringBuilder()
            .append("Live Class ")
            .color(badgeColor) { bold { append("+ ") } }
            .append("Doubts ")
            .color(badgeColor) { bold { append("+ ") } }
            .append("Personal Mentor")
        root.label.text = labelText

        root.planName.text = "$planName Plan"

        root.price.text = SpannableStringBuilder()
            .append("Starting from ")
            .bold { append("₹ $price") }
        root.doubtCount.text= " $doubtCount Doubt Credits"
        root.liveClassCount.text="$liveClassCount One On One Classes"

        // The listener receives the plan's id, name and price, so a tap needs no lookup back into
        // the card.
        root.selectButton.setOnClickListener(BuyPlanClickListener(this,planId,planName,price)
        )
    }

    // The same pack card setup under the name the packs observer calls.
    fun setupPack(root: PlanDetailBinding, badgeColor: Int, price: String, doubtCount: String, liveClassCount: String, planName: String, planId: Int) =
        bindPackItem(root, badgeColor, price, doubtCount, liveClassCount, planName, planId)

    /**
     * The clicked adapter position itself is sent to the dashboard under the "classId" key.
     */
    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        bundle.putInt("classId", position)
        findNavController().navigate(R.id.action_mitaLorFragment_to_ClassroomDashboard, bundle)
    }

    /**
     * Clearing the binding releases the view tree while the fragment instance can live on, for
     * example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Leaves for the classes screen on tab 0 when the credit count is known and above zero, or
     * when the logged-in flag is true. If classCredits has no value yet, nothing happens. For
     * example, credits 0 with the flag false stays here, while credits 2 navigates.
     */
    override fun onResume() {
        super.onResume()
        doubtViewModel.classCredits.value?.let{
            if(it>0 || mainViewModel.loggedInFlag.value==true)
            {
                val bundle = Bundle()
                bundle.putInt("tabId", 0)
                findNavController().navigate(R.id.action_mitaLorInfoFragment_to_mitaLorFragment, bundle)
            }
        }


    }

    /**
     * The binding is created first because every later step dereferences it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BannerBinding.bind(view)
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setToolbarTitle("Classes Details")
        mainActivity.setToolbarVisible(true)
        // The selected batch from the activity can be null, in which case the FAQ list stays
        // empty.
        batchSection = (activity as MainActivity).selectedBatch
        // Registered with viewLifecycleOwner, so each observer is removed when the view is
        // destroyed and is added again with the next view.
        classInfoViewModel.remoteConfig.observe(viewLifecycleOwner, MitaLorInfoObserver(this))
        mainViewModel.loggedInFlag.observe(viewLifecycleOwner, MitaLorButtonTextObserver(this))
        classInfoViewModel.classFeedbacks.observe(viewLifecycleOwner, FeedbackListObserver(this))
        doubtViewModel.message.observe(viewLifecycleOwner,BuyClassPackObserver(this,doubtViewModel))
        classInfoViewModel.classroomPacks.observe(viewLifecycleOwner,ClassroomPackObserver(this))
        classInfoViewModel.classRoomList.observe(viewLifecycleOwner,DoubtInfoObserver(this))
        (paymentViewModel.getStatus()).observe(viewLifecycleOwner,MitaLorTitleObserver(this))

        // The dialog uses a transparent window background so that only the dialog_progress layout
        // shows.
        progressDialog = Dialog(requireContext())
        progressDialog!!.setContentView(R.layout.dialog_progress)
        progressDialog!!.window?.setBackgroundDrawable(
            ColorDrawable(android.graphics.Color.TRANSPARENT)
        )
        progressDialog!!.findViewById<TextView>(R.id.tvTitle).text="Processing your request..."
        progressDialog!!.setCancelable(false)
        // These requests run after the observers are attached, and their results reach the screen
        // only through those observers.
        classInfoViewModel.fetchMitaLorInfo()
        classInfoViewModel.getClassFeedback()
        classInfoViewModel.getClassroomPacksDetails()
        classInfoViewModel.checkClassRoomExists()

        binding!!.materialButton4.setOnClickListener(MitaLorInfoTabClickListener2(this))

        binding!!.btnBookFreeClass.setOnClickListener(MitaLorInfoTabClickListener(this))
        binding!!.fabHelp.rootLayout.setOnClickListener(HelpCenterClickListener(this))
        val tabAdapter = LanguageTabAdapter(this)
        binding!!.vpBanner.adapter = tabAdapter


        // Link dots indicator with ViewPager2
        binding!!.bannerDotsIndicator.setViewPager2(binding!!.vpBanner)

        binding!!.rvClassBenefits.adapter = BenefitAdapter(HomeContent.classBenefits)
        // The loop gets a non-null local instead of the nullable field. It runs in the view's
        // lifecycleScope, so it is cancelled when the view is destroyed and started again with
        // the next view.
        val bannerBinding = binding!!
        viewLifecycleOwner.lifecycleScope.launch {
            BannerSliderLoop(bannerBinding)
        }

        // The testimonials list scrolls horizontally. The FAQ list is given only its adapter here.
        val recyclerView = binding!!.rvTestimonials
        val recyclerView1 = binding!!.faqRev
        faqAdapter = FaqAdapter("white")


        recyclerView.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        recyclerView1.adapter = faqAdapter

        // Copies the mutable field into a local so the null check smart-casts it.
        val batchSection=batchSection
        if(batchSection!=null) {
            // Only the first FAQ group of the batch is shown. An empty batch_faqs list leaves the
            // adapter without items.
            if (batchSection.batch_faqs.isNotEmpty()) {
                faqAdapter.setItems(batchSection.batch_faqs[0].faq)
            }
        }
        binding!!.paymentlayout.callUsButton.setOnClickListener(CallUsClickListener(this))

        binding!!.paymentlayout.whatsAppButton.setOnClickListener(WhatsAppClickListener(this))
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
