/*
 * Shows a batch dashboard: the batch and enrollment status arrive as Parcelable arguments, and
 * when a batch is present the fragment shows a progress bar, observes the view model's plans
 * through a DashboardResourceObserver bound to this fragment, and requests plans for the stored
 * user id. Without a batch it shows only the no-data view. Choosing a plan goes to checkout with a
 * CheckoutModel built from the pack and the course title shown on screen. The companion recolours
 * three tab buttons so the chosen one stands out. Binding must be set in onViewCreated before any
 * other method here touches it.
 */
package com.app.rendalix.ui.batches.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.data.Preferences
import app.ui.binding.BatchDashboardBinding
import app.batches.data.BatchViewModel
import app.batches.syllabus.BatchPagerAdapter
import app.batches.syllabus.PlanAdapter
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem
import com.app.rendalix.ui.batches.models.PackResponseItem
import app.batches.listeners.DashboardResourceObserver
import com.app.rendalix.ui.payment.models.CheckoutModel
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class BatchesDashBoardFragment : Fragment(R.layout.fragment_batch_dashboard), PlanAdapter.PlanSelectionListener {

    /**
     * Assigned only in onViewCreated, so setContentVisibility, onPlanSelected and updateTabColors
     * throw UninitializedPropertyAccessException if called before the view exists.
     */
    lateinit var binding: BatchDashboardBinding
    /**
     * Koin's viewModel delegate resolves the BatchViewModel lazily on first access, scoped to this
     * fragment.
     */
    private val viewModel: BatchViewModel by viewModel<BatchViewModel>()
    @JvmField
    var adapter: BatchPagerAdapter? = null
    @JvmField
    var priceAdapter: PlanAdapter? = null
    @JvmField
    var batchData: BatchSectionsItem? = null
    @JvmField
    var selectedPack: PackResponseItem? = null
    @JvmField
    var batchTitle: String? = null
    @JvmField
    var priceAmount: Double? = null
    @JvmField
    var enrollmentStatus: BatchPackStatusResponseItem? = null
    /**
     * GONE rather than INVISIBLE, so the hidden area takes no layout space; onViewCreated passes
     * (false, true) to show only the no-data view.
     */
    fun setContentVisibility(
        isScrollViewVisible: Boolean,
        isNoDataFoundVisible: Boolean
    ) {
        binding.scrollView.visibility = if (isScrollViewVisible) View.VISIBLE else View.GONE
        binding.noDatFound.visibility = if (isNoDataFoundVisible) View.VISIBLE else View.GONE
    }

    /**
     * Implements PlanAdapter.PlanSelectionListener. The checkout title is read from whatever
     * courseTitle currently displays, so that view must be filled before a plan can be chosen.
     * bundleOf throws IllegalArgumentException for any value that is not a bundle-supported type,
     * so CheckoutModel must be Parcelable or Serializable.
     */
    override fun onPlanSelected(data: PackResponseItem) {
        findNavController().navigate(
            R.id.action_batchdashBoardFragment_to_checkoutFragment,
            bundleOf(
                "pack" to CheckoutModel(
                    data.id,
                    binding.courseTitle.text.toString(),
                    data.price,
                    "batchpack"
                ),
                "promoCode" to data.promo_code,
                "finalPrice" to data.final_price.toString()
            )
        )
    }

    /**
     * Only defers to the superclass; binding keeps its last value after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0

        // Highlights the selected tab button and resets the other two.
        fun updateTabColors(fragment: BatchesDashBoardFragment, selectedTab: String) {
            // Being in the companion, it needs the fragment passed in, and it reads
            // fragment.binding, so that fragment's view must already be bound.
            val binding = fragment.binding

            // The chosen tab gets a colorPrimary background with white text and the other two get
            // the reverse. Only the exact strings "courseDetails" and "syllabus" match their
            // branches, so any other value, for example "timeTable" or "Syllabus", highlights
            // timeTable.
            when (selectedTab) {
                "courseDetails" -> {
                    binding.courseDetails.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary, null
                        )
                    )
                    binding.courseDetails.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.syllabus.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.syllabus.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    binding.timeTable.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.timeTable.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                }

                "syllabus" -> {
                    binding.courseDetails.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.courseDetails.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    binding.syllabus.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    binding.syllabus.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.timeTable.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.timeTable.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                }

                else -> {
                    binding.courseDetails.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.courseDetails.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    binding.syllabus.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                    binding.syllabus.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    binding.timeTable.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    binding.timeTable.setTextColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            R.color.white,
                            null
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is already inflated by the Fragment(R.layout...) constructor, so it is bound
        // here rather than inflated.
        binding = BatchDashboardBinding.bind(view)

        (requireActivity() as MainActivity).binding.header.title.text = "Batch DashBoard"
        val pref = Preferences()

        // Falls back to 0 when no userId is stored, and that 0 is then passed to getAllPlans.
        var id = pref.readInt("userId", 0)
        // A missing arguments bundle or a missing key leaves the field null, which sends control
        // to the no-data branch below.
        batchData = arguments?.getParcelable("batchData")
        enrollmentStatus = arguments?.getParcelable("userEnrolled")

        if(batchData != null) {
            binding.progressBar.visibility = View.VISIBLE
            // Observing with viewLifecycleOwner stops delivery after onDestroyView and lets a
            // recreated view register afresh; the observer is attached before the request is made.
            viewModel.plans
                .observe(viewLifecycleOwner, DashboardResourceObserver(this))
            viewModel.getAllPlans(id)
        }else{
            // Nothing is loaded in this branch, so the spinner is hidden and only the no-data view
            // is shown.
            binding.progressBar.visibility = View.GONE
            setContentVisibility(false, true)
        }
    }


}
