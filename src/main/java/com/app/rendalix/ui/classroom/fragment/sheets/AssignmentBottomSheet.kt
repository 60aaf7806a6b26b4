/*
 * Bottom sheet that lets the user pick an assignment answer as a PDF or as images, then opens the
 * confirmation page. The panel click listeners start the picks. The pickers' results come back
 * through launchers registered at construction, and PickiT turns the picked content into file
 * paths. PickiT's completion callbacks pass those paths to openConfirmation, which navigates with
 * a Bundle. Storage permission goes through EasyPermissions under request code 1910, and the
 * system result must be forwarded for the annotated retry to happen.
 */
package com.app.rendalix.ui.classroom.fragment.sheets

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.app.rendalix.R
import app.ui.binding.DualPanelBinding
import app.classroom.ClassroomViewModel
import app.classroom.assignment.AssignmentPickerListener
import app.classroom.assignment.ImagePickResultListener
import app.classroom.assignment.PdfClickListener
import app.classroom.assignment.PickImageClickListener
import app.classroom.assignment.SubmitResultObserver
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class AssignmentBottomSheet : BottomSheetDialogFragment(), EasyPermissions.PermissionCallbacks, PickiTCallbacks {

    val classroomViewModel: ClassroomViewModel by sharedViewModel()

    /**
     * Both launchers are registered in field initializers, so registration happens during
     * construction, before the fragment is created, as the Activity Result API requires; results
     * go to the listener objects given here.
     */
    var pdfPicker: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AssignmentPickerListener(this))
    var cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultListener(this))

    /**
     * Created in onViewCreated because it needs a context; the PickiT callbacks below are invoked
     * by it.
     */
    lateinit var pickiT: PickiT
    lateinit var _binding: DualPanelBinding

    /**
     * Sends "pdf" for a single path and "imagepaths" for several, and these keys must match the
     * destination's argument names. A failure is logged and otherwise ignored, such as a missing
     * NavController or an action unknown from the current destination once the sheet has already
     * navigated.
     */
    fun openConfirmation(
        imagePath: String?,
        imagePaths: ArrayList<String>?
    ) = try {
        val navController = findNavController()
        val paths = imagePaths?.toTypedArray()
        val args = Bundle()
        args.putBoolean("isChat", false)
        args.putString("pdf", imagePath)
        args.putStringArray("imagepaths", paths)
        navController.navigate(R.id.action_assignmentBottomSheet_to_uploadConfirmationFragment, args, null)
    } catch (e: Exception) {
        Log.e("AssignmentBottomSheet", "Could not open the confirmation page", e)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_submit_assign, container, false)
    }

    /**
     * A failed multi-pick does nothing, and its message is dropped.
     */
    override fun PickiTonMultipleCompleteListener(images: ArrayList<String>, status: Boolean, message: String) {
        if (status) {
            openConfirmation(null, images)
        }
    }

    // 1910 is the request code of the storage permission
    @AfterPermissionGranted(1910)
    fun getPdf() {
        if (EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val pdfUploadIntent = Intent(Intent.ACTION_GET_CONTENT)
            pdfUploadIntent.type = "application/pdf"
            pdfPicker.launch(pdfUploadIntent)
        } else EasyPermissions.requestPermissions(
            this,
            "Need Storage Permission for uploading answer",
            1910,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * A single path is sent as the pdf argument even when it is an image, and the confirmation
     * page sorts it by suffix.
     */
    override fun PickiTonCompleteListener(pdfPath: String?, flag: Boolean, limit: Boolean, status: Boolean, result: String) {
        if (status) {
            openConfirmation(pdfPath, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = DualPanelBinding.bind(view)
        pickiT = PickiT(requireContext(), this, activity)
        _binding.apply {
            rightPanel.setOnClickListener(PdfClickListener(this@AssignmentBottomSheet))
            leftPanel.setOnClickListener(PickImageClickListener(this@AssignmentBottomSheet))
        }
        // The same submitSuccess LiveData that the confirmation page observes, bound here to this
        // sheet's view lifecycle.
        classroomViewModel.submitSuccess.observe(viewLifecycleOwner, SubmitResultObserver(this))
    }

    /**
     * Shows the same toast for any request code.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Toast.makeText(requireContext(), "Please Give Permission to upload PDF", Toast.LENGTH_LONG).show()
    }

    /**
     * Without this forwarding, neither the granted or denied callbacks nor the annotated getPdf
     * would run.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // When request 1910 is granted only in part, getPdf runs here; when all are granted the annotated method runs it.
            1910 -> if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) getPdf()
        }
    }

    /**
     * Start, progress and URI-returned events are ignored, and only the two completion callbacks
     * act.
     */
    override fun PickiTonStartListener() {}

    override fun PickiTonProgressUpdate(code: Int) {}

    override fun PickiTonUriReturned() {}

    companion object {
        const val ZERO_FLAG = 0
    }
}
