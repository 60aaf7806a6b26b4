/*
 * Shows a form for writing a new answer to a post, or editing an existing one, chosen by the
 * navigation arguments. onViewCreated binds the layout and treats a null answer argument as a new
 * answer. It then fills in the post's title and text and, when editing, the old answer's text and
 * image. Attach requests come through the shared view model's attachType LiveData, which starts
 * the gallery or camera path. Those paths check runtime permissions with EasyPermissions and then
 * start activity-result launchers, each of which is given this fragment. Public mutable fields
 * hold the photo, attachment and upload state.
 */
package com.app.rendalix.ui.torlador.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.AttachType
import com.app.rendalix.utils.canhubCrop.CustomImageContract
import com.bumptech.glide.Glide

import app.ui.binding.FormBinding
import app.torlador.DiscussionViewModel
import app.torlador.listeners.AnswerResultObserver
import app.torlador.listeners.CropResultCallback
import app.torlador.listeners.NewAnswerAttachClickListener
import app.torlador.listeners.NewAnswerFragmentArgs
import app.torlador.listeners.NewAnswerPermissionCallback
import app.torlador.listeners.NewAnswerPickImageCallback
import app.torlador.listeners.NewAnswerSendClickListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import java.io.File

class NewAnswerFragment : Fragment(R.layout.fragment_new_answer), EasyPermissions.PermissionCallbacks {
    var isNewAnswer = false
    var isCameraReady = false
    var pendingImagePath: String? = null
    @JvmField var photoUri: Uri? = null
    var isImageAttached = false
    @JvmField var imagePath: String? = null
    @JvmField var hasAttachment = false
    @JvmField var isUploading = false
    /**
     * Alias of isUploading, so setting either one changes both.
     */
    var isSubmitting: Boolean
        get() = isUploading
        set(value) { isUploading = value }
    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED, so every
     * launcher is created in a property initializer.
     */
    private val cropImage = registerForActivityResult(CustomImageContract(), CropResultCallback(this))
    /**
     * Exposes the same launcher instance as cropImage.
     */
    @JvmField val cropLauncher = cropImage
    lateinit var binding: FormBinding
    val navArgs by  navArgs<NewAnswerFragmentArgs>()
    /**
     * Despite its name, this launcher runs the TakePicture contract: it takes the Uri the camera
     * writes into and returns a Boolean for success.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.TakePicture(), NewAnswerPermissionCallback(this))
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NewAnswerPickImageCallback(this))
    /**
     * Scoped to the activity, so attachType and messageResult are shared with other fragments of
     * that activity.
     */
    private val discussionViewModel by sharedViewModel<DiscussionViewModel>()
    val viewModel get() = discussionViewModel

    fun getArgs() = navArgs

    companion object {
        const val INITIAL_CODE = 0
        const val NO_REQUEST_CODE = 0
    }
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Code 101 matches the request made below; once the permission is granted, EasyPermissions
     * calls this method again, and this time it takes the launch branch.
     */
    @AfterPermissionGranted(101)
    private fun captureImage() {
        if(EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)){
            try{
                // Content URI for the camera output file in the external cache
                val photoFile = File(requireContext().externalCacheDir,"MyPhoto.jpg")
                // The authority is the package name plus ".provider" and has to match a
                // FileProvider declared for the app. If getUriForFile fails, the catch below shows
                // a toast.
                photoUri = FileProvider.getUriForFile((activity as MainActivity?)!!, requireContext().applicationContext.packageName +".provider", photoFile)
                requestPermission.launch(photoUri)
            }
            catch (err:Exception){
                Toast.makeText(activity,"An error occurred while opening camera", Toast.LENGTH_SHORT).show()
            }
        }
        else if(!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)){
            EasyPermissions.requestPermissions(this,"Rendalix needs access to your Camera so you can click picture",101,Manifest.permission.CAMERA)
        }
    }

    @AfterPermissionGranted(100)
    private fun selectImageFromGallery() {
        // From API 33 on, this skips the READ_EXTERNAL_STORAGE check and opens the content picker
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent()
                .setType("image/*")
                .setAction(Intent.ACTION_GET_CONTENT)
            // If no activity handles the intent, nothing is launched and no message is shown.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                pickImage.launch(intent)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Rendalix Needs to access your storage so you can select images",
                100,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    // The @AfterPermissionGranted methods rerun once their request is granted.
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }
    override fun onResume() {
        super.onResume()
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
        // Hands the result to EasyPermissions, which runs the matching @AfterPermissionGranted
        // method and the callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = FormBinding.bind(view)
        val answer = navArgs.answer
        val post = navArgs.post
        isNewAnswer = answer == null
        val resultException = discussionViewModel.messageResult
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        resultException.observe(viewLifecycleOwner, AnswerResultObserver(this))
        discussionViewModel.attachType.observe(viewLifecycleOwner, Observer {
            when(it){
                AttachType.GALLERY ->{selectImageFromGallery()}
                AttachType.CAMERA ->{captureImage()}
                else -> {}
            }
            // Setting the value back to NONE stops a request from running twice when a new view
            // observes again. Setting NONE fires this observer once more, but it falls into else,
            // and the guard prevents a loop.
            if (it != AttachType.NONE) discussionViewModel.attachType.value = AttachType.NONE

        })
        if (post != null) {
            binding.helperText.text =  post.title
            // Post text is shown only when it is non-empty; otherwise errorText keeps its layout
            // visibility.
            if(post.text != null && post.text!!.length>0){
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = post.text

            }
        }
        if(isNewAnswer){
            (activity as MainActivity).setToolbarTitle("New Answer")
        }
        else{
            (activity as MainActivity).setToolbarTitle("Edit your Answer")
            binding.input.setText(answer?.text)
            val url = answer?.image
            // The image preview appears only for a non-empty URL.
            if (url != null && url.isNotEmpty()){
                binding.icon.visibility = View.VISIBLE
                Glide.with(requireContext()).load(url).into(binding.icon)
            }
        }

        // The listeners get the binding and this fragment.
        binding.submitButton.setOnClickListener(NewAnswerSendClickListener(binding,this))
        binding.label.setOnClickListener(NewAnswerAttachClickListener(this))
    }
}
