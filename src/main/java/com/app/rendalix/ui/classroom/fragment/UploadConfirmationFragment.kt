/*
 * Shows a preview of a file chosen for upload, with buttons to go back or submit. The navigation
 * arguments decide which view is used. A path with an image suffix, or an array of image paths,
 * fills the vertical page list, and any other path goes to the PDF viewer. The buttons and the
 * four LiveData observers of the activity-scoped ClassroomViewModel are given to listener classes
 * that receive this fragment or its binding, so they are set up only after binding is assigned.
 */
package com.app.rendalix.ui.classroom.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.binding.QuizBinding
import app.classroom.ClassroomViewModel
import app.classroom.adapter.ImageAdapter
import app.classroom.fragment.listeners.BackButtonListener
import app.classroom.fragment.listeners.GetPdfCoroutine
import app.classroom.fragment.listeners.LoadingCardObserver
import app.classroom.fragment.listeners.SubmissionStatusObserver
import app.classroom.fragment.listeners.UploadConfirmationArgs
import app.classroom.fragment.listeners.UploadResultObserver
import app.classroom.fragment.listeners.UploadSubmitClickListener
import app.classroom.fragment.listeners.UploadSuccessObserver
import app.utils.hide
import app.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UploadConfirmationFragment : Fragment(R.layout.fragment_upload_confirmation) {

    /**
     * Assigned in onViewCreated, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuizBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so AssignmentBottomSheet sees the
     * same instance and the same submitSuccess values.
     */
    val uploadViewModel: ClassroomViewModel by sharedViewModel()
    val confirmationState by navArgs<UploadConfirmationArgs>()

    /**
     * Pops through the host activity before showing the toast; the cast throws ClassCastException
     * if the host is not MainActivity.
     */
    fun finishWithMessage(message: String) {
        (activity as MainActivity).onBackPressed()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun setupPdfViewer(pdfPath: String) {
        binding.pdfView.show()
        // PDFView.load must be called on the main thread; it decodes the file in the background.
        lifecycleScope.launch { GetPdfCoroutine(this@UploadConfirmationFragment, pdfPath).load() }
        // The load runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        binding.rvImg.hide()
    }

    fun showPages(bitmapImgs: Array<String>) {
        binding.pdfView.hide()
        binding.rvImg.show()
        binding.apply {
            rvImg.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvImg.adapter = ImageAdapter(bitmapImgs)
            if (bitmapImgs.size > 1) {
                rvImg.addOnScrollListener(PageCountScrollListener(binding, bitmapImgs))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = QuizBinding.bind(view)

        (activity as MainActivity).setToolbarTitle("Confirmation  Page")
        binding.loadingCard.hide()
        val path = confirmationState.pdf
        path?.let {
            // image files are shown in the page list instead of the PDF viewer
            if (arrayOf("jpg", "png", "gif", "jpeg").any { path.endsWith(it) }) {
                showPages(arrayOf(path))
            } else {
                setupPdfViewer(path)
            }
        }
        // Runs after the pdf branch, and showPages hides the PDF view, so when both arguments are
        // set the image list stays shown.
        confirmationState.imagePaths?.let { paths ->
            showPages(paths)
        }

        binding.firstButton.setOnClickListener(BackButtonListener(this))
        binding.secondButton.setOnClickListener(UploadSubmitClickListener(this))
        // Observing with viewLifecycleOwner ends each observation when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        uploadViewModel.submitSuccess.observe(viewLifecycleOwner, SubmissionStatusObserver(this))
        uploadViewModel.loading.observe(viewLifecycleOwner, LoadingCardObserver(binding))
        uploadViewModel.uploadResult.observe(viewLifecycleOwner, UploadResultObserver(this))
        // A text message sent before also raised messageSent; only this page's upload may close it.
        uploadViewModel.messageSent.value = false
        uploadViewModel.messageSent.observe(viewLifecycleOwner, UploadSuccessObserver(this))
    }

    /**
     * Sets the label to the first visible position plus one over the page count, so the third of
     * five pages shows "3/5".
     */
    class PageCountScrollListener(private val binding: QuizBinding, private val bitmapImgs: Array<String>) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrollOffset = binding.rvImg.computeHorizontalScrollOffset()

            // Updates only when the offset is an exact multiple of the list width, as at offset 0.
            if (scrollOffset % binding.rvImg.width == 0) {
                val pos = scrollOffset / binding.rvImg.width
                binding.tvPageCount.visibility = View.VISIBLE
                binding.tvPageCount.text = ((binding.rvImg.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1).toString() + '/' + bitmapImgs.size
            }
        }
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
