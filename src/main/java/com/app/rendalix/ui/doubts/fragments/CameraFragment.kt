/*
 * Runs the camera screen for asking a doubt. On view creation it observes the view model, asks it
 * for chapters and doubt timing, and either starts the camera or requests permissions, with
 * EasyPermissions routing the results back by request code (20 for camera, 100 for gallery).
 * Chapter choice is a two-step dialog flow: a subject list opens a chapter list, and the chosen id
 * is kept in selectedChapterId. Text doubts pass a balance check, a phone-verified flag and an
 * hour window before the view model gets the multipart fields.
 */
package com.app.rendalix.ui.doubts.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CameraBinding
import app.common.Utils
import app.data.Preferences
import app.doubts.coroutines.DoubtsViewModel
import app.doubts.adapter.ChapterAdapter
import app.doubts.adapter.SubjectAdapter
import app.doubts.chat.CameraBindingTask
import app.doubts.chat.CameraChaptersObserver
import app.doubts.chat.CameraDismissClickListener
import app.doubts.chat.CameraDoubtDialogTimeObserver
import app.doubts.chat.CameraResourceObserver
import app.doubts.chat.CameraResultCallback
import app.doubts.chat.ChapterSelectionHandler
import app.doubts.chat.CropResultHandler
import app.doubts.chat.DialogDismissListener
import app.doubts.chat.FlashModeClickListener
import app.doubts.chat.ImageSubmitListener
import app.doubts.chat.SaveImageClickListener
import app.doubts.chat.TypeDoubtDialogListener
import app.doubts.coroutines.newDoubtWithText
import app.ui.helpers.UiHelpers
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.doubts.models.Chapter
import com.app.rendalix.ui.remoteConfig.models.mitaLor.DoubtDialogTimeResponse
import com.app.rendalix.utils.canhubCrop.CustomImageContract
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied here.
 */
class CameraFragment : Fragment(R.layout.fragment_camera),
    EasyPermissions.PermissionCallbacks {

    lateinit var binding: CameraBinding
    val viewModel: DoubtsViewModel by viewModel()
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Activity-result launchers are registered as field initializers because registration has to
     * happen before the fragment reaches the started state.
     */
    @JvmField val cropImageLauncher = registerForActivityResult(
        CustomImageContract(),
        CropResultHandler(this)
    )
    /**
     * -1 means no chapter has been picked; navigateToPreview only navigates for ids above zero.
     */
    @JvmField var selectedChapterId = -1
    @JvmField var selectedSubject: String = ""
    @JvmField var selectedChapterName: String = ""
    @JvmField var selectedType: String = ""
    /**
     * A LinkedHashMap keeps subjects in insertion order, which is the order the subject dialog
     * lists them in.
     */
    @JvmField var chaptersBySubject: MutableMap<String, List<Chapter>> = LinkedHashMap()
    /**
     * Kept on the fragment instead of the view, so the flash icon chosen in onViewCreated matches
     * the last mode even after the view is recreated.
     */
    @JvmField var flashMode = ImageCapture.FLASH_MODE_OFF
    /**
     * lateinit, so reading it before it has been assigned throws instead of returning null.
     */
    lateinit var cameraProvider: ImageCapture
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CameraResultCallback(this) // Pass the callback instance
    )
    /**
     * Checked with isInitialized before use, because the timing dialog can open before the view
     * model has delivered a response.
     */
    lateinit var doubtTimingResponse: DoubtDialogTimeResponse

    /**
     * EasyPermissions calls this method again by itself once every permission asked for under
     * request code 100 has been granted.
     */
    @AfterPermissionGranted(100)
    private fun selectImageFromGallery() {
        // From API 33 on, READ_EXTERNAL_STORAGE no longer governs access to images, so the check
        // is skipped and the picker opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
            // If no installed app can handle the intent, nothing is launched and the tap has no
            // effect.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                galleryLauncher.launch(intent)
            }
        } else {
            // Ask for gallery permission
            EasyPermissions.requestPermissions(
                this,
                "Examora needs access to your Gallery so you can select pictures",
                100,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    }


    /**
     * Only request code 20, the camera request, is acted on here; the gallery code 100 is served
     * by its annotated method.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 20) {
            startCamera()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }


    @AfterPermissionGranted(20)
    private fun startCamera() {
        // getInstance returns a future; the listener runs on the main thread once the provider is
        // ready, and the camera is bound inside CameraBindingTask.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(CameraBindingTask(cameraProviderFuture, this), ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Nothing happens for an id of zero or below, so an unset chapter (-1) never leads to the
     * preview screen.
     */
    fun navigateToPreview(imagePath: String, selectedChapterId: Int) {
        if (selectedChapterId > 0) {
            val bundle = Bundle().apply {
                putString("imagePath", imagePath)
                putInt("selectedChapterId", this@CameraFragment.selectedChapterId) // Pass the selected chapter ID
            }
            findNavController().navigate(
                R.id.action_cameraFragment_to_previewFragment,
                bundle
            )
        }
    }


    /**
     * The subject dialog dismisses itself after a pick. If the map has no entry for that subject,
     * no chapter dialog follows. The selectedChapterId argument goes unchanged to the chapter
     * list.
     */
    fun showChapterDialog(
        chaptersBySubject: Map<String, List<Chapter>>,
        selectedChapterId: Int,
        forPreview: Boolean,
        forUpload: Boolean = false
    ) {
        val chapterDialog = Dialog(requireContext())
        chapterDialog.setContentView(R.layout.dialog_choose_chapter)
        chapterDialog.window?.let { UiHelpers.setWindowBackground(0, it) }

        val tvText = chapterDialog.findViewById<TextView>(R.id.textView34)
        tvText?.text = "Please Select Subject"
        val recyclerView = chapterDialog.findViewById<RecyclerView>(R.id.rvChapters)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val listener = object : SubjectAdapter.SubjectSelectListener {
            override fun onSubjectSelected(sub: String) {
                selectedSubject = sub
                // A second dialog lists the chapters of the chosen subject
                val chapters = chaptersBySubject[sub]
                if (chapters != null) {
                    showChapterListDialog(
                        chapters,
                        selectedChapterId,
                        forPreview,
                        forUpload
                    )
                }
                chapterDialog.dismiss()
            }
        }

        // Before setting the adapter
        val subjects = chaptersBySubject.keys.toList()
        val subjectAdapter = SubjectAdapter(listener, subjects)
        // Passes the subject picked last time to the adapter so the list can reflect the earlier
        // choice.
        subjectAdapter.selectedSubject = selectedSubject

        recyclerView.adapter = subjectAdapter

        chapterDialog.show()
    }

    private fun showChapterListDialog(
        chapters: List<Chapter>,
        selectedChapterId: Int,
        forPreview: Boolean,
        forUpload: Boolean
    ) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_choose_chapter)
        dialog.window?.let { UiHelpers.setWindowBackground(0, it) }

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rvChapters)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The handler gets this dialog along with both flags, so whatever happens after a chapter
        // pick is decided there.
        val handler = ChapterSelectionHandler(this, dialog, forPreview, forUpload)
        recyclerView.adapter = ChapterAdapter(handler, chapters, selectedChapterId)

        dialog.show()
    }

    /**
     * Shown when a doubt is sent outside the allowed hours. Touches outside the dialog do not
     * close it, so the user has to tap the close icon or OK.
     */
    fun showDoubtTimingDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.dialog_doubt_timing)

        // Wrap-content size with a transparent window background lets the layout's own shape show,
        // instead of the default dialog frame.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.attributes.gravity = Gravity.CENTER_HORIZONTAL

        val textView37: TextView = dialog.findViewById(R.id.textView37)
        // doubtTimingResponse is lateinit, so the layout's own text stays until a timing response
        // has been stored.
        if (::doubtTimingResponse.isInitialized) {
            textView37.text = doubtTimingResponse.text_view_37
        }

        val btnClose: ImageView = dialog.findViewById(R.id.btnClose)
        btnClose.setOnClickListener(DialogDismissListener(dialog))

        val btnOk: MaterialButton = dialog.findViewById(R.id.btnOk)
        btnOk.setOnClickListener(CameraDismissClickListener(dialog, this))

        dialog.show()
    }

    /**
     * Checks run in order: doubt balance, then the stored phone-verified flag (false when absent),
     * then the hour window. Each failure stops the send, and only an unverified phone leads to a
     * verify-number dialog.
     */
    fun submitDoubt(text: String) {
        val checkBalance = (activity as MainActivity).checkDoubtBalance()
        if (checkBalance) {

            val mobileVerified = UiHelpers.readBooleanFlag("phoneNoVerified", false)

            if (mobileVerified) {
                // For example, at 07:59 the hour is 7, so the timing dialog opens instead of
                // sending.
                var isProperTiming = isWithinAllowedHours()



                if (!isProperTiming) {
                    showDoubtTimingDialog()
                } else {

                    // Sent as a decimal string, so an unset chapter goes out as "-1".
                    val tempChapterId = selectedChapterId.toString()
                    val tempChapterSubId = "1"
                    // Class id comes from preferences, defaulting to 1; the subject and board ids
                    // are fixed at "1".
                    val tempClassId = Preferences().readInt("studentClassId", 1).toString()
                    val tempBoardId = "1"
                    val tempType = "text"
                    val tempTypeMessage = text

                    // Every field becomes a text/plain request body, the form a multipart upload
                    // expects for plain values.
                    val tempChapterIdBodyPart = tempChapterId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val tempChapterSubIdBodyPart = tempChapterSubId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val tempClassIdBodyPart = tempClassId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val tempBoardIdBodyPart = tempBoardId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val tempTypeBodyPart = tempType.toRequestBody("text/plain".toMediaTypeOrNull())
                    val tempTypeMessageBodyPart = tempTypeMessage.toRequestBody("text/plain".toMediaTypeOrNull())

                    // The request runs in the fragment's lifecycle scope, so it is cancelled when
                    // the fragment is destroyed.
                    lifecycleScope.launch {
                    viewModel.newDoubtWithText(
                        tempChapterIdBodyPart,
                        tempChapterSubIdBodyPart,
                        tempClassIdBodyPart,
                        tempBoardIdBodyPart,
                        tempTypeBodyPart,
                        tempTypeMessageBodyPart
                    )
                    }

                }
            } else {
                Utils.showVerifyNumberDialog(requireContext(), findNavController())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // cameraExecutor is lateinit and only created in onViewCreated; the catch absorbs the
        // exception thrown when no view was ever created.
        try {
            cameraExecutor.shutdown()

        } catch (e: Exception) {
        }
    }

    companion object {
        const val UNSET_FLAG = 0
    }

    fun isWithinAllowedHours(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // HOUR_OF_DAY is 0–23 in the device's local time zone.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Allows 08:00 through 23:59: hour 23 at 23:45 passes, while hour 0 at 00:10 fails.
        return hour in 8..23
    }

    fun rotateButtons(degrees: Float) {
        binding.captureButton.rotation = degrees
        binding.thumbnail.rotation = degrees
        binding.flashIcon.rotation = degrees
        // Any angle other than zero shifts the two labels down by 40 pixels so their rotated text
        // doesn't overlap the buttons; zero puts them back.
        if (degrees != 0f) {
            binding.labelOne.translationY = 40f
            binding.labelThree.translationY = 40f
        } else {
            binding.labelOne.translationY = 0f
            binding.labelThree.translationY = 0f
        }
        binding.labelOne.rotation = degrees
        binding.labelThree.rotation = degrees
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the raw result to EasyPermissions, which calls the granted or denied callbacks and
        // reruns annotated methods whose permissions are now all held.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CameraBinding.bind(view)
        this.binding = binding

        // Observers are tied to viewLifecycleOwner and attached before the fetches below, so
        // results reach this view and stop when it is destroyed.
        viewModel.chapters.observe(viewLifecycleOwner, CameraChaptersObserver(this))
        viewModel.dialogTimeResponse.observe(viewLifecycleOwner, CameraDoubtDialogTimeObserver(this))
        viewModel.roomResponse.observe(viewLifecycleOwner, CameraResourceObserver(this))

        viewModel.getChapters()
        viewModel.fetchDoubtTiming()

        // If the camera is already allowed it starts at once. Below API 29 without write access,
        // camera and storage are requested together under code 20. Otherwise only the camera is
        // requested.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            startCamera()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Determine which permissions need to be requested based on Android version
            EasyPermissions.requestPermissions(
                this,
                "Examora needs access to your Camera & Gallery permission so you can click picture",
                20,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Examora needs access to your Camera so you can click picture",
                20,
                Manifest.permission.CAMERA
            )
        }

        // Sets the icon to match the current flashMode; any value other than auto or on shows the
        // flash-off image.
        when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> binding.captureButton.setImageResource(R.drawable.ic_flash_auto)
            ImageCapture.FLASH_MODE_ON -> binding.captureButton.setImageResource(R.drawable.ic_flash_on)
            else -> binding.captureButton.setImageResource(R.drawable.ic_flash_off)
        }

        binding.captureButton.setOnClickListener(
            FlashModeClickListener(
                this,
                binding.captureButton
            )
        )

        binding.galleryButton.setOnClickListener(SaveImageClickListener(this))

        binding.switchButton.setOnClickListener(ImageSubmitListener(this))

        binding.thumbnail.setOnClickListener(
            View.OnClickListener {
                selectImageFromGallery()
            }
        )

        binding.flashIcon.setOnClickListener(TypeDoubtDialogListener(this))

        // The guard keeps a single executor per fragment instance when the view is recreated,
        // since onDestroy is the only place it is shut down.
        if (!::cameraExecutor.isInitialized) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
    }
}
