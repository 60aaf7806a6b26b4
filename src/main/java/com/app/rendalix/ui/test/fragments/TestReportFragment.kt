/*
 * Shows a test report screen and shares a score as an image. When it gets a positive result id it
 * asks the view model for that result, and the observer registered on getResult receives it for
 * the view's lifetime. Four tab labels each get a click listener holding this fragment and the
 * binding, and setSelectedStyle gives a label its selected or unselected colours. shareTestResult
 * writes a bundled drawable to a JPEG in the external cache, then sends it with a text message
 * through a chooser.
 */
package com.app.rendalix.ui.test.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.binding.TestReportBinding
import app.test.data.TestViewModel
import app.test.ui.listeners.OverallTabClickListener
import app.test.ui.listeners.QuestionWiseTabClickListener
import app.test.ui.listeners.ReportTabClickListener
import app.test.ui.listeners.ResultObserver
import app.test.ui.listeners.TestReportFragmentArgs
import app.test.ui.listeners.TopPerformersTabClickListener
import java.io.File
import java.io.FileOutputStream
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestReportFragment : Fragment(R.layout.fragment_test_report) {
    private var _binding: TestReportBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    private val viewModel: TestViewModel by viewModel()

    private val args: TestReportFragmentArgs by navArgs()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Selected labels get a white background with black text; unselected ones get the dark primary
     * background with white text.
     */
    fun setSelectedStyle(view: TextView, selected: Boolean) {
        if (selected) {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    fun shareTestResult(type: Int, marks: Int, totalmarks: Int?) {
        //Create bitmap of share image
        val bmt = BitmapFactory.decodeResource(resources, R.drawable.share_test)

        //Create share image file
        val imagePath = File(requireContext().externalCacheDir, "share_test.jpg")
        // use closes the stream even if compress throws, so the file handle is not leaked.
        FileOutputStream(imagePath).use { fOut ->
            bmt.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
        }
        imagePath.setReadable(true, false)

        val intent = Intent()
        intent.action = Intent.ACTION_SEND

        // Type 1 or 2 limits the intent to one fixed app package; any other value leaves the
        // chooser open to every app that accepts JPEG shares.
        when (type) {
            1 -> {
                intent.setPackage("com.facebook.katana")
            }
            2 -> {
                intent.setPackage("com.whatsapp")
            }
        }
        // FileProvider turns the cache file into a content URI; the authority must match a
        // declared provider whose paths cover the external cache directory, or getUriForFile
        // throws.
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                imagePath
            )
        )

        // A score of 42 with a total of 50 reads "42/50"; with a null total it reads just "42".
        val totalMarks = if (totalmarks != null) {
            "/$totalmarks"
        } else {
            ""
        }

        intent.putExtra(Intent.EXTRA_SUBJECT, "Test Result")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out my Score : I just took a test and scored $marks$totalMarks on Brightpath, India's Best Learning Platform \n\nDownload Now \nhttps://play.google.com/store/apps/details?id=com.example.brightpath"
        )
        intent.type = "image/jpeg"
        // Assigning flags replaces any earlier ones, so NEW_TASK is added afterwards; the read
        // grant lets the receiving app open the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(Intent.createChooser(intent, "Share App"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = TestReportBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Test Report")
        // A result id of zero or less fetches nothing, but the observer below is still attached.
        if (args.resultId > 0) viewModel.getTestResult(args.resultId)

        binding.apply {
            tvOverall.setOnClickListener(OverallTabClickListener(this@TestReportFragment, this))

            tvQsWiseReport.setOnClickListener(
                QuestionWiseTabClickListener(
                    this@TestReportFragment,
                    this
                )
            )
            tvTopPerformers.setOnClickListener(
                TopPerformersTabClickListener(
                    this@TestReportFragment,
                    this
                )
            )
            tvPersonalizedRemarks.setOnClickListener(
                ReportTabClickListener(
                    this@TestReportFragment,
                    this
                )
            )

        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // a cleared binding.
        viewModel.getResult.observe(viewLifecycleOwner, ResultObserver(this))

    }

}
