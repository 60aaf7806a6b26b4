/*
 * Drives a form for creating or editing a post. When the view is created, it reads an optional
 * post from the navigation arguments: if there is none, the form is for a new post, and otherwise
 * the title, description and image are filled in. Image attachment is driven by the shared view
 * model's attachType. When it becomes CAMERA or GALLERY, the fragment checks permissions, starts
 * the matching launcher, and resets attachType to NONE. Launcher results, button and chip clicks,
 * and commentResult updates go to listener classes that receive this fragment, so the fields they
 * share are public @JvmField members.
 */
package com.app.rendalix.ui.torlador.fragments

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.data.Preferences
import app.ui.binding.QuestionFormBinding
import app.torlador.DiscussionViewModel
import app.torlador.listeners.AttachmentClickListener
import app.torlador.listeners.CropResultCallback2
import app.torlador.listeners.NewPostFragmentArgs
import app.torlador.listeners.NewPostGalleryResultCallback
import app.torlador.listeners.NewPostResultObserver
import app.torlador.listeners.NewPostSubmitClickListener
import app.torlador.listeners.PhotoCaptureResultCallback
import app.torlador.listeners.SubjectChipListener
import com.app.rendalix.ui.torlador.models.AttachType
import com.app.rendalix.ui.torlador.models.post.Post
import com.app.rendalix.utils.canhubCrop.CustomImageContract
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

class NewPostFragment : Fragment(R.layout.fragment_new_post), EasyPermissions.PermissionCallbacks {

    companion object {
        const val MAX_INDEX = 0
    }

    lateinit var binding: QuestionFormBinding

    @JvmField var isNewPost: Boolean = false
    @JvmField var isUploading: Boolean = false

    private var post: Post? = null
    @JvmField var draftText: String? = null
    @JvmField var photoUri: Uri? = null
    @JvmField var hasAttachment: Boolean = false
    @JvmField var defaultStatus = "1"
    /**
     * Both IDs are read once, when the fragment is constructed, passing 1 as the default, and are
     * kept as strings.
     */
    @JvmField val studentClassIdText = Preferences().readInt("studentClassId", 1).toString()
    @JvmField val studentBoardIdText = Preferences().readInt("studentBoardId", 1).toString()

    /**
     * Holds the navigation arguments despite its name; the only thing read from it is the optional
     * post.
     */
    val viewModel: NewPostFragmentArgs by navArgs()
    val koinViewModel: DiscussionViewModel by sharedViewModel()

    /**
     * Launchers are registered as field initializers because activity-result registration must
     * happen before the fragment reaches STARTED.
     */
    @JvmField val cropImageLauncher =
        registerForActivityResult(CustomImageContract(), CropResultCallback2(this))

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), PhotoCaptureResultCallback(this))

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NewPostGalleryResultCallback(this))

    /**
     * A null value falls into the else branch and is also reset to NONE below.
     */
    private fun onAttachTypeChanged(attachType: AttachType?) {
        when (attachType) {
            AttachType.CAMERA -> captureImage()
            AttachType.GALLERY -> selectImageFromGallery()
            else -> {}
        }

        // now that we have started our actions, we should reset attach type to none
        if (attachType != AttachType.NONE) koinViewModel.attachType.value = AttachType.NONE
    }

    /**
     * EasyPermissions calls this method again once request 101 is granted, so granting resumes the
     * capture.
     */
    @AfterPermissionGranted(101)
    private fun captureImage() {
        if (EasyPermissions.hasPermissions(requireContext(), CAMERA)) {
            try {
                // Every capture writes to the same cache file, so a new photo overwrites the
                // previous one.
                val newFile =
                    File(requireContext().externalCacheDir, "MyPhoto.jpg")
                val context = (activity as MainActivity?)!!
                // The authority is the package name plus ".provider", and it must match a
                // FileProvider declared for this app.
                val uri = FileProvider.getUriForFile(
                    context,
                    requireContext().applicationContext.packageName + ".provider",
                    newFile
                )
                // Stored before launching so the capture callback can find where the photo was
                // written.
                photoUri = uri
                takePictureLauncher.launch(uri)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    "An error occurred while opening camera",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (!EasyPermissions.hasPermissions(requireContext(), CAMERA)) {
            // The rationale text is shown to the user before the CAMERA request, which uses
            // request code 101.
            EasyPermissions.requestPermissions(
                this,
                "Quizora needs access to your Camera so you can click picture",
                101,
                CAMERA
            )
        }
    }

    @AfterPermissionGranted(100)
    private fun selectImageFromGallery() {
        // From API 33 onward, the storage permission check is skipped and the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(requireContext(), READ_EXTERNAL_STORAGE)) {
            val pictureActionIntent = Intent().setType("image/*")
            pictureActionIntent.action = Intent.ACTION_GET_CONTENT
            // If no app can handle image GET_CONTENT, nothing happens and no message is shown.
            if (pictureActionIntent.resolveActivity(requireActivity().packageManager) != null) {
                pickImageLauncher.launch(pictureActionIntent)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Quizora Needs to access your storage so you can select images",
                100,
                READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).setHeaderVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarding lets EasyPermissions re-invoke the @AfterPermissionGranted method that
        // matches the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Left empty because the annotated methods handle the retry; denial has no handling.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = QuestionFormBinding.bind(view)
        post = viewModel.post
        // A missing post argument means create mode; any supplied post means edit mode.
        isNewPost = post == null

        if (isNewPost) {
            (activity as MainActivity).setToolbarTitle("New Post")
        } else {
            (activity as MainActivity).setToolbarTitle("Edit your Post")
            binding.etPostTitle.setText(post?.title)
            post?.text?.let {
                // An empty description leaves the field as it is.
                if (it.isNotEmpty()) {
                    binding.etPostDesc.setText(post?.text)
                }
            }

            post?.image?.let {
                // Only a non-empty image reference is loaded and shown; otherwise the image view
                // keeps its layout visibility.
                if (it.isNotEmpty()) {
                    Glide.with(requireContext()).load(it).into(binding.ivPostImage)
                    binding.ivPostImage.visibility = View.VISIBLE
                }
            }
        }

        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again on recreation.
        koinViewModel.commentResult.observe(viewLifecycleOwner, NewPostResultObserver(this))
        koinViewModel.attachType.observe(viewLifecycleOwner) { onAttachTypeChanged(it) }

        binding.btnSubmit.setOnClickListener(NewPostSubmitClickListener(binding, this))
        binding.btnAddImage.setOnClickListener(AttachmentClickListener(this))
        binding.cgSubjectFilter.setOnCheckedChangeListener(SubjectChipListener(this))
    }
}
