/*
 * Shows the reply thread of one complaint and lets the user send text and attach images.
 * onViewCreated binds the views, observes the view model's replies through ChatMessagesObserver
 * and starts fetchComplaintsLoop for the complaint id from the navigation arguments. The attach
 * button checks storage permission and then opens a picker, whose result goes to
 * ChatFilePickResultCallback. Crop results go to ChatCropResultCallback. The binding,
 * cropResultCallback and userId are public JvmFields, and this fragment is passed to the helper
 * objects, so they share this state.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.utils.canhubCrop.CustomImageContract
import app.common.Utils
import app.data.Preferences
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.adapters.ReplyAdapter
import app.helpcenter.complaint.ChatCropResultCallback
import app.helpcenter.complaint.ChatFilePickResultCallback
import app.helpcenter.complaint.ChatMessagesObserver
import app.helpcenter.complaint.ChatSendClickListener
import app.helpcenter.complaint.ComplaintChatArgs
import app.helpcenter.complaint.fetchComplaintsLoop
import app.ui.binding.ChatLayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ComplaintChatFragment : Fragment(R.layout.fragment_chat), ReplyAdapter.ReplyImageLoader,
    EasyPermissions.PermissionCallbacks
{
    companion object {
        const val UNSET_CODE = 0
    }

    // Holds the running fetch coroutine, so that at most one is kept per fragment.
    private var loadJob: Job? =null

    val chatViewModel:HelpCenterViewModel by viewModel()

    lateinit var complaintChatAdapter: ReplyAdapter

    @JvmField
    var binding: ChatLayoutBinding? = null

    // Navigation arguments supply the complaint id and its status.
    val roomViewModel: ComplaintChatArgs by navArgs()

    // The result launchers are registered as fields because Activity Result registration must
    // happen before the fragment is started. The callbacks receive this fragment.
    @JvmField
    val cropResultCallback = registerForActivityResult(CustomImageContract(), ChatCropResultCallback(this))

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatFilePickResultCallback(this)
    )

    // Read once when the fragment is built, defaulting to 0 if no user id is stored. It is then
    // passed to ReplyAdapter.
    @JvmField
    val userId = Preferences().readInt("userId", 0)

    // lifecycleScope is tied to the fragment rather than its view, so the fetch job ends here, not
    // when the view is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
        loadJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = ChatLayoutBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Help and Support")

        chatViewModel.replies.observe(viewLifecycleOwner, ChatMessagesObserver(this))

        // Only the exact string "closed" hides the input area and shows the card. Any other
        // status, including "Closed", leaves the chat open for sending.
        val isClosed = roomViewModel.status == "closed"
        binding?.run {
            contentLayout.visibility = if(isClosed.not()) View.VISIBLE else View.GONE
            cardView.visibility      = if(isClosed) View.VISIBLE else View.GONE
        }

        val complaintId = roomViewModel.complaintId

        // onViewCreated runs again when the view is recreated while the fragment lives. Cancelling
        // first keeps two fetch loops from running at once.
        loadJob?.cancel()
        loadJob = null

        // This is launched in the fragment's lifecycleScope, not the view's, so it keeps running
        // between onDestroyView and a new view.
        loadJob = lifecycleScope.launch {
            fetchComplaintsLoop(this@ComplaintChatFragment, complaintId)
        }

        /**
         * Setting up Attach Button onClick
         */

        binding?.cameraButton?.visibility = View.GONE
        // Every tap goes through the permission check in selectImageFromGallery.
        binding?.attachButton?.setOnClickListener {
            selectImageFromGallery()
        }

        /**
         * Setting up Chat Recycler View list
         */
        binding!!.chatList.let { chatRecyclerView ->
            // Setup Adapter of RecyclerView
            complaintChatAdapter = ReplyAdapter(userId, this)
            // The adapter calls back into this fragment through ReplyImageLoader.loadImage.
            chatRecyclerView.adapter = complaintChatAdapter

            // When Recycler view list change the scroll scroll position of last added child should scroll from bottom easily set true.
            chatRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            ).apply {
                // The list fills from the bottom, so a short thread sits next to the input and the
                // newest reply is at the end.
                stackFromEnd = true
            }
        }

        /**
         * Setting up Send Button onClick
         */
        binding!!.sendButton.let { sendButton ->
            sendButton.setImageResource(R.drawable.ic_send)
            // binding was set at the top of this method, so the !! cannot fail here. The listener
            // receives both the binding and this fragment.
            sendButton.setOnClickListener(ChatSendClickListener(binding!!, this))
        }
    }

    /**
     * Launch Gallery to Select Image
     */
    @AfterPermissionGranted(100)
    private fun selectImageFromGallery() {
        // With storage access held, or on Android 13+ where GET_CONTENT needs none, this opens a
        // picker for any image type. If no app handles GET_CONTENT, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                galleryLauncher.launch(intent)
            }
        }
        else {
            // The request code 100 matches @AfterPermissionGranted(100). Once the user grants
            // access, EasyPermissions calls selectImageFromGallery again and the picker opens.
            EasyPermissions.requestPermissions(
                this,
                "Brightlearn Needs to access your storage so you can select images",
                100,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }


    // The adapter calls this for an image in a reply. It passes the URL and target view to
    // Utils.showImageViewer, with null as the last argument.
    override fun loadImage(url: String, imageView: ImageView) {
        Utils.showImageViewer(requireContext(), url, imageView, null)
    }

    // Forwarding to EasyPermissions is what lets it call the @AfterPermissionGranted method and
    // the two callbacks below.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

}
