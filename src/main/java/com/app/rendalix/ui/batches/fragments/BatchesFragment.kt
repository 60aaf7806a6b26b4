/*
 * Shows details of the batch held in MainActivity.selectedBatch: a rotating banner of up to four
 * class reviews, plan data loaded through BatchViewModel, and three tab buttons. onViewCreated
 * binds the layout first. It then either fetches class feedback or reuses the copy
 * MitaLorViewModel already holds. When a batch is selected, it attaches observers that are given
 * this fragment itself, then requests plans for the stored user id. onDestroyView resets the view
 * models' LiveData to Resource.Empty, so a recreated view does not start from the previous result.
 */
package com.app.rendalix.ui.batches.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.ui.binding.BatchesBinding
import app.ui.main.MainViewModel
import app.batches.data.BatchViewModel
import app.batches.faq.FaqAdapter
import app.batches.syllabus.BatchPagerAdapter
import app.batches.syllabus.FeedbackPagerAdapter
import app.batches.syllabus.PlanAdapter
import app.batches.listeners.BatchDetailsObserver
import app.batches.listeners.BatchesResourceObserver
import app.batches.listeners.EnrollmentObserver
import app.batches.listeners.ReviewsObserver
import app.data.mitalor.MitaLorViewModel
import app.data.Preferences

import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.batches.models.PackResponseItem
import com.app.rendalix.ui.mitalor.models.ClassFeedback
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import com.app.rendalix.ui.remoteConfig.models.batches.FaqItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plan taps come back through PlanSelectionListener, but this screen only shows a toast, because
 * payment needs enrollment first.
 */
class BatchesFragment : Fragment(R.layout.fragment_batch), PlanAdapter.PlanSelectionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onViewCreated, so slideBanner and setContentVisibility must not run before the view
     * is created.
     */
    lateinit var binding: BatchesBinding
    @JvmField
    var reviewAdapter: BatchPagerAdapter? = null
    @JvmField
    var priceAdapter: PlanAdapter? = null
    @JvmField
    var faqItems: List<FaqItems>? = null
    @JvmField
    var faqAdapter: FaqAdapter? = null
    var isLoaded: Boolean = false
    @JvmField
    var batchSection: BatchSectionsItem? = null
    /**
     * Keeps slideBanner from starting a second loop while the first is still running, since each
     * call launches its own endless coroutine.
     */
    @JvmField
    var sliderStarted: Boolean = false

    @JvmField
    var userId: Int = 0

    @JvmField
    var packs = emptyList<PackResponseItem>()
    /**
     * Holds this fragment's copy of the view model's feedback; it is cleared and refilled from the
     * cached value each time the view is recreated.
     */
    @JvmField
    val classFeedbacks: MutableList<ClassFeedback> = mutableListOf()

    val packViewModel by viewModel<MainViewModel>()
    private val classViewModel by viewModel<MitaLorViewModel>()
    val detailsViewModel by viewModel<BatchViewModel>()
    /**
     * Read once on first access, falling back to 0 when the preference is missing.
     */
    val studentClassId by lazy { Preferences().readInt("studentClassId", 0) }

    // Advances the review banner every 4 seconds, wrapping back to the first page after the last.
    fun slideBanner() {
        // The loop never exits by itself; it stops only when lifecycleScope is cancelled, which
        // happens when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(4000)
            while (true) {
                // With no reviews yet, nothing moves, but the loop keeps waiting so it can pick up
                // reviews that arrive later.
                if (classFeedbacks.isNotEmpty()) {
                    // The last page is itemCount - 1 because the adapter gets at most four
                    // reviews, so with four the order runs 0→1→2→3→0.
                    if (binding.layoutReview.reviewBanner.currentItem <
                        (binding.layoutReview.reviewBanner.adapter?.itemCount ?: 0) - 1
                    ) {
                        binding.layoutReview.reviewBanner.setCurrentItem(
                            binding.layoutReview.reviewBanner.currentItem + 1, true
                        )
                    } else {
                        // This branch also runs when the banner has no adapter: itemCount becomes
                        // 0, the bound becomes -1, and page 0 is requested.
                        binding.layoutReview.reviewBanner.setCurrentItem(0, true)
                    }
                }
                delay(4000)
            }
        }
    }


    override fun onPlanSelected(data: PackResponseItem) {
        val meg = "Enroll first to complete payment"
        Toast.makeText(requireContext(), meg, Toast.LENGTH_SHORT).show()

    }

    /**
     * LiveData replays its latest value to new observers, so clearing these keeps observers
     * attached by the next onViewCreated from acting on stale plans, enrollment or verification
     * results.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        packViewModel._phoneVerifyResult.value = Resource.Empty()
        detailsViewModel._plans.value = Resource.Empty()
        detailsViewModel._enrollStatus.value = Resource.Empty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BatchesBinding.bind(view)
        val activity = requireActivity() as MainActivity
        userId = Preferences().readInt("userId", 0)
        activity.binding.toolbar.title.text = "Batch Details"
        batchSection = activity.selectedBatch

        // A null value means feedback was never requested, so it is fetched and observed here.
        // Otherwise the cached value is reused without attaching an observer, and that value's
        // data is assumed to be non-null.
        if (classViewModel.classFeedbacks.value == null) {
            classViewModel.getClassFeedback()
            classViewModel.classFeedbacks.observe(viewLifecycleOwner, ReviewsObserver(this))
        } else {
            if (classFeedbacks.isNotEmpty()) {
                classFeedbacks.clear()
            }
            // The slider is started only on this cached path.
            if (!sliderStarted) {
                sliderStarted = true
                slideBanner()
            }
            classFeedbacks.addAll(classViewModel.classFeedbacks.value!!.data!!)
            // At most four reviews are shown, as in ReviewsObserver.
            binding.layoutReview.reviewBanner.adapter = FeedbackPagerAdapter(
                requireActivity(), classFeedbacks.subList(0, minOf(4, classFeedbacks.size))
            )
            binding.layoutReview.bannerDotsIndicator.setViewPager2(binding.layoutReview.reviewBanner)
        }

        // Without a selected batch, no observers are attached and no request is made; only the
        // no-data view is shown.
        if (batchSection != null) {
            binding.progressBar.visibility = View.VISIBLE

            // The observers are tied to viewLifecycleOwner, so they detach when the view is
            // destroyed and are attached again on the next onViewCreated.
            detailsViewModel._enrollStatus.observe(viewLifecycleOwner, EnrollmentObserver(this))
            detailsViewModel._plans.observe(viewLifecycleOwner, BatchDetailsObserver(this))
            packViewModel._phoneVerifyResult.observe(
                viewLifecycleOwner,
                BatchesResourceObserver(this)
            )
            detailsViewModel.getAllPlans(userId)
        } else {
            binding.progressBar.visibility = View.GONE
            setContentVisibility(showContent = false, showNoData = true)
        }
    }

    /**
     * The two flags are independent, so callers can show both views, either one, or neither.
     */
    fun setContentVisibility(showContent: Boolean, showNoData: Boolean) {
        binding.nestedScrollView.visibility = if (showContent) View.VISIBLE else View.GONE
        binding.noDatafound.visibility = if (showNoData) View.VISIBLE else View.GONE
    }

    /**
     * Highlights one tab with a primary background and white text and gives the other two the
     * reverse colours. Any id other than "courseDetails" or "syllabus" highlights timeTable.
     */
    fun updateTabColors(viewID: String) {
        val tab1 = binding.courseDetails
        val tab2 = binding.syllabus
        val tab3 = binding.timeTable

        if (viewID == "courseDetails") {
            tab1.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorPrimary, null
                )
            )
            tab1.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

            tab2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            tab2.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))

            tab3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            tab3.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))

        } else if (viewID == "syllabus") {
            tab1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            tab1.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))

            tab2.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorPrimary, null
                )
            )
            tab2.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

            tab3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            tab3.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        } else {
            tab1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            tab1.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))

            tab2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            tab2.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))

            tab3.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorPrimary, null
                )
            )
            tab3.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        }
    }
}
