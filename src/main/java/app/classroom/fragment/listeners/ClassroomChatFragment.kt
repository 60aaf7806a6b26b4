/*
 * Shows the classroom live chat from the activity-shared view model and lets the user pick a file
 * to upload. A pick first passes the storage permission check through EasyPermissions, then opens
 * a content picker through an activity result launcher. PickiT then resolves the returned URI to a
 * path and calls back PickiTonCompleteListener, which hands that path to the upload confirmation
 * screen. The binding and PickiT are created in onViewCreated, and the binding is cleared in
 * onDestroyView.
 */
package app.classroom.fragment.listeners

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.classroom.ClassroomViewModel
import app.classroom.adapter.CommentAdapter
import app.ui.binding.FragmentClassroomLivechatBinding
import app.ui.helpers.UiHelpers
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.ArrayList

class ClassroomChatFragment : Fragment(R.layout.fragment_classroom_livechat), EasyPermissions.PermissionCallbacks,
    CommentAdapter.CommentListener, PickiTCallbacks {

    /**
     * Non-null only between onViewCreated and onDestroyView, so listeners that read it must run
     * while the view exists.
     */
    @JvmField
    var binding: FragmentClassroomLivechatBinding? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there see the
     * same instance.
     */
    val chatViewModel: ClassroomViewModel by sharedViewModel()
    lateinit var pickiT: PickiT
    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment is started.
     */
    private val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultCallback(this))
    @JvmField
    val pdfPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PdfPickResultCallback(this))

    companion object {
        const val DEFAULT_ZERO = 0
        // If read permission is already held, the picker opens directly. Otherwise read and write
        // are requested under code 10000, the same code that @AfterPermissionGranted watches on
        // selectPdf.
        fun onPdfClick(fragment: ClassroomChatFragment, view: View) {
            if (EasyPermissions.hasPermissions(fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                fragment.selectPdf()
            } else {
                EasyPermissions.requestPermissions(fragment, "Need Storage Permission for uploading PDF", 10000, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun PickiTonMultipleCompleteListener(
        list: ArrayList<String>?,
        flag: Boolean,
        msg: String?
    ) {
        // Do Nothing
    }

    /**
     * data is the resolved path, and only a case-sensitive .pdf suffix counts as a PDF.
     * /x/notes.pdf is sent as pdf with imagepaths null, and /x/a.jpg is sent as a one-element
     * imagepaths with pdf null. Both keys are always put because
     * UploadConfirmationFragmentArgs.fromBundle throws when either is absent. A null path does
     * nothing.
     */
    override fun PickiTonCompleteListener(
        data: String?,
        firstFlag: Boolean,
        flag: Boolean,
        flag2: Boolean,
        fromTab: String?
    ) {
        if (data != null) {
            if (data.endsWith(".pdf")) {
                val bundle = Bundle()
                bundle.putBoolean("isChat", true)
                bundle.putString("pdf", data)
                bundle.putStringArray("imagepaths", null)
                findNavController().navigate(R.id.action_classroomHomeFragment_to_uploadConfirmationFragment,
                    bundle, null)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("isChat", true)
                bundle.putString("pdf", null)
                bundle.putStringArray("imagepaths", arrayOf(data))
                findNavController().navigate(R.id.action_classroomHomeFragment_to_uploadConfirmationFragment,
                    bundle, null)
            }
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW; if no app can, startActivity throws
     * ActivityNotFoundException.
     */
    override fun onFileClick(link: String) {
        startActivity(Intent( Intent.ACTION_VIEW,  Uri.parse(link)))
    }

    /**
     * Asks the system content picker for a file of MIME type application/pdf; the chosen URI comes
     * back through the launcher's result callback.
     */
    @SuppressLint("IntentReset")
    @AfterPermissionGranted(10000)
    private fun selectPdf(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        imagePickLauncher.launch(intent, null)
    }

    override fun PickiTonProgressUpdate(pos: Int) {
    }

    override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
        Toast.makeText(requireContext(), "Please Give Permission to upload Image", Toast.LENGTH_LONG).show()
    }

    override fun PickiTonUriReturned() {
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
        when(requestCode) {
            // When every requested permission is granted, @AfterPermissionGranted runs selectPdf.
            10000 -> if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) selectPdf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentClassroomLivechatBinding.bind(view)
        pickiT = PickiT(requireContext(), this, activity)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets a single new observer.
        chatViewModel.liveChats.observe(viewLifecycleOwner, CommentsObserver(this))
        binding!!.apply {
            chatRv.layoutManager = LinearLayoutManager(requireContext())
            btnSend.setOnClickListener(SendClickListener(this,fragment = this@ClassroomChatFragment))
            btnPdf.setOnClickListener { onPdfClick(fragment = this@ClassroomChatFragment, it) }
            btnCamera.setOnClickListener(PickPdfClickListener(this@ClassroomChatFragment))
        }
        chatViewModel.loadLiveChats()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Opens the PDF viewer with url set to the link and chapterName set to the name.
     */
    override fun onLinkOpen(link: String, name: String) {
        findNavController().navigate(
            R.id.action_home_to_pdf_viewer_fragment, UiHelpers.createBundleWithStrings(
                "url",
                link,
                "chapterName",
                name
            ),
            null
        )
    }

    override fun PickiTonStartListener() {}

    override fun onDestroy() {
        super.onDestroy()
    }

}
