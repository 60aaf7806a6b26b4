/*
 * Runs a live doubt chat screen. The room id, status, creation time and feedback flag come from
 * navigation arguments, and the status picks the first view: a countdown while an active doubt
 * waits, a room detail fetch, or the message list. Observer and listener classes are built with
 * this fragment and attached to the activity-shared DoubtsViewModel and MainViewModel. Those
 * classes drive the UI through public members such as showChat, showMessages, setLoading and
 * setRatingVisible. Images come in through the camera or a content picker guarded by
 * EasyPermissions. onDestroy resets the shared LiveData so the next chat screen does not replay
 * this room's results.
 */
package com.app.rendalix.ui.doubts.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import app.ui.binding.ChatLayoutBinding
import app.common.Utils
import app.data.Preferences
import app.ui.main.MainViewModel
import app.doubts.coroutines.DoubtsViewModel
import app.doubts.adapter.MessageAdapter
import app.doubts.chat.ChatReadyObserver
import app.doubts.chat.CameraPermissionCallback
import app.doubts.chat.CancelDoubtClickListener
import app.doubts.chat.ChatActionObserver
import app.doubts.chat.ChatBackClickListener
import app.doubts.chat.ChatEngagedObserver
import app.doubts.chat.ChatFlagObserver
import app.doubts.chat.ChatFragmentArgs
import app.doubts.chat.ChatImagePickedCallback
import app.doubts.chat.ChatImageUploadObserver
import app.doubts.chat.ChatMessagesObserver
import app.doubts.chat.ChatRatingListener
import app.doubts.chat.ChatRatingObserver
import app.doubts.chat.ChatRecordTouchListener
import app.doubts.chat.ChatResourceObserver
import app.doubts.chat.ChatResponseObserver
import app.doubts.chat.ChatRoomObserver
import app.doubts.chat.ChatSendObserver
import app.doubts.chat.ChatStateObserver
import app.doubts.chat.ConnectionTimeoutObserver
import app.doubts.chat.ConnectingProgressObserver
import app.doubts.chat.CropResultCallback
import app.doubts.chat.NewMessageObserver
import app.doubts.chat.RateDoubtClickListener
import app.doubts.chat.RoomJoinObserver
import app.doubts.chat.SendMessageClickListener
import app.doubts.chat.SenderStateObserver
import app.doubts.chat.UploadImageObserver
import com.app.rendalix.ui.doubts.models.Message
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse
import com.app.rendalix.utils.canhubCrop.CustomImageContract

import app.timer.IntervalTimer

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import java.io.File

/**
 * Implements MessageAdapter.ImageLoader so the adapter can open images through loadImage.
 * Implements EasyPermissions.PermissionCallbacks so permission results are routed back through
 * onRequestPermissionsResult.
 */
class ChatFragment : Fragment(R.layout.fragment_chat), MessageAdapter.ImageLoader, EasyPermissions.PermissionCallbacks {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ChatLayoutBinding
    lateinit var chatAdapter: MessageAdapter

    @JvmField var isLoading = false
    @JvmField var isSending = false

    @JvmField var createdAt = System.currentTimeMillis()
    /**
     * Set from navArgs.cratedAt and compared with System.currentTimeMillis(), so it is an epoch
     * time in milliseconds. It is the base of the 15 minute wait in applyChatStatus.
     */
    @JvmField var startTime: Long = 0L

    @JvmField var chatResponse: FragmentChatResponse? = null

    var recorder : MediaRecorder? = null
    var lastPollTime: Long = 0

    /**
     * Set in onPause and checked in onResume, so the room detail refetch happens only after the
     * screen has actually been paused, not on first display.
     */
    var wasPaused = false

    /**
     * Copied from navArgs.status. "active" shows the countdown, and it is also what onResume
     * checks before refetching room detail.
     */
    @JvmField var chatStatus: String? = ""

    @JvmField var retryCount = 0

    /**
     * Holds the same FileProvider URI that the camera was asked to write into. It is set just
     * before cameraLauncher.launch.
     */
    @JvmField var photoUri: Uri? = null

    /**
     * Read from Preferences with 0 as the default and handed to MessageAdapter.
     */
    @JvmField var userId = 0

    @JvmField var isUploading = false
    @JvmField var audioFilePath = ""
    var uploadDialogHelper: IntervalTimer? = null

    /**
     * Built in onViewCreated as a non-cancelable "Uploading Image..." dialog. It is dismissed in
     * onDestroy.
     */
    @JvmField var progressDialog: Dialog? = null

    /**
     * Copied from navArgs.feedbackDone. When true, setRatingVisible fetches existing feedback.
     * When false, it shows the rating bar for input.
     */
    @JvmField var canRate = true

    /**
     * sharedViewModel scopes both view models to the activity, so their LiveData outlives this
     * fragment. This is why onDestroy resets them.
     */
    val chatViewModel: DoubtsViewModel by sharedViewModel()

    private val doubtViewModel: MainViewModel by sharedViewModel()

    val navArgs: ChatFragmentArgs by navArgs()

    /**
     * The launchers are registered as property initializers, because the Activity Result API
     * requires registration before the fragment reaches STARTED. This one runs CustomImageContract
     * and hands results to CropResultCallback.
     */
    @JvmField val permissionLauncher = registerForActivityResult(CustomImageContract(), CropResultCallback(this))

    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatImagePickedCallback(this))

    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), CameraPermissionCallback(this))

    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private fun captureImage() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.CAMERA
            )
        ) {

            try {
                // Every capture writes to the same MyPhoto.jpg in the external cache, so each new
                // photo replaces the last one.
                val photoFile: File = File(requireContext().externalCacheDir,"MyPhoto.jpg")
                // The authority is the package name plus ".provider", and it has to match a
                // FileProvider declared for the app. Any failure here or in launch only shows a
                // toast.
                val uri = FileProvider.getUriForFile((activity as MainActivity?)!!,
                    requireContext().applicationContext.packageName.toString() + ".provider", photoFile)
                photoUri = uri

                cameraLauncher.launch(uri)
            } catch (e: Exception) {
                Toast.makeText(activity, "An error occurred while opening camera", Toast.LENGTH_SHORT).show()
            }

        }

        else if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(
                this,
                "Rendalix needs access to your Camera so you can click picture",
                CAMERA_REQUEST_CODE,
                Manifest.permission.CAMERA,
            )
        }
    }


    private fun onCameraClick(view: View) {
        captureImage()
    }


    private fun onGalleryClick(view: View) {
        selectImageFromGallery()
    }

    /**
     * On Android 13 (TIRAMISU) and above, the READ_EXTERNAL_STORAGE check is skipped and the
     * picker is launched directly. Below that, the permission is requested and this method re-runs
     * on grant.
     */
    @AfterPermissionGranted(READ_STORAGE_PERM)
    private fun selectImageFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent()
                .setType("image/*")
                .setAction(Intent.ACTION_GET_CONTENT)
            // If no activity can handle ACTION_GET_CONTENT for images, nothing is launched and no
            // message is shown.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                galleryLauncher.launch(intent)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Rendalix Needs to access your storage so you can select images",
                READ_STORAGE_PERM,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Attaches one observer per chat LiveData, each scoped to the view lifecycle. Every call adds
     * new observer instances without removing earlier ones, so it should run once per view. It is
     * reached from showChat or from the non-active branch of applyChatStatus.
     */
    fun observeChat(messageId: String) {

        chatViewModel.apply {
            messages.observe(viewLifecycleOwner, ChatMessagesObserver(this@ChatFragment, messageId))
            newMessage.observe(viewLifecycleOwner, NewMessageObserver(this@ChatFragment))
            isBlocked.observe(viewLifecycleOwner, ChatReadyObserver(this@ChatFragment))
            uploadImageResult.observe(viewLifecycleOwner, ChatImageUploadObserver(this@ChatFragment, messageId, this))
            uploadImageRequest.observe(viewLifecycleOwner, UploadImageObserver(this@ChatFragment, messageId, this))
            roomMessagesStatus.observe(viewLifecycleOwner, ChatSendObserver(this@ChatFragment, messageId))
            sendStatus.observe(viewLifecycleOwner, ChatResourceObserver(this@ChatFragment))
            feedback.observe(viewLifecycleOwner, ChatRatingObserver(this@ChatFragment))
        }
    }

    fun applyChatStatus(status: String?) {
        if (status != null) {
            if (status == "active") {
                // Example: a doubt created 899,500 ms ago gives 900000 - (899500 + 1000) = -500,
                // so showChat runs at once. The extra 1000 ms treats anything within a second of
                // the 15 minutes as already expired.
                val createdTime = startTime
                binding.apply {
                    countDownLayout.visibility = View.VISIBLE
                    chatList.visibility = View.GONE
                    feedbackCompleteLayout.visibility = View.GONE
                    feedbackLayout.visibility = View.GONE
                    contentLayout.visibility = View.GONE
                }
                (activity as MainActivity).setToolbarVisible(false)
                (activity as MainActivity).setBottomNavVisible(false)
                // The 15 minute waiting period since the doubt was created has already run out
                if (900000L - (System.currentTimeMillis() - createdTime + 1000) < 0L) {
                    showChat()
                } else {
                    // A missing room id becomes 0. A non-numeric room id makes toInt throw
                    // NumberFormatException.
                    chatViewModel.startDeleteCountdown(navArgs.roomId?.toInt() ?: 0, createdTime)
                    chatViewModel.isChatActive = true
                    // ConnectingProgressObserver follows the remaining buffer time while the
                    // countdown layout is shown.
                    chatViewModel.bufferTime.observe(viewLifecycleOwner, ConnectingProgressObserver(this))
                    binding.cancelButton.setOnClickListener(CancelDoubtClickListener(this))
                }
            } else if (status == "none") {
                fetchRoomDetail(navArgs.roomId?.toInt() ?: 0)
            } else {
                // Any status other than "active" or "none" loads the messages directly, but only
                // when a room id was passed.
                navArgs.roomId?.let { roomId ->
                    chatViewModel.getMessages(roomId.toInt())
                    observeChat(roomId)
                }
            }
            // This reads the chatStatus field, not the status parameter. Because of that, it can
            // override the true set in the active branch if the two differ.
            chatViewModel.isChatActive = chatStatus == "active"
            // The rating card appears only for "closed". For that status, the branch above has
            // already run observeChat, so the feedback observer exists before getDoubtFeedback is
            // called.
            setRatingVisible(status == "closed")
        }
    }

    /**
     * The request is issued before the observer is attached, which works because LiveData hands
     * its latest value to a new observer. Removing the old observers first keeps repeated calls
     * from onResume from stacking ChatRoomObserver instances.
     */
    fun fetchRoomDetail(roomId: Int) {
        chatViewModel.getRoomDetail(roomId)
        chatViewModel.roomDetail.removeObservers(viewLifecycleOwner)
        chatViewModel.roomDetail.observe(viewLifecycleOwner, ChatRoomObserver(this))
    }

    fun showChat() {
        binding.countDownLayout.visibility = View.GONE
        binding.chatList.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        // With no room id, an empty string is passed as the message id to every observer.
        observeChat(navArgs.roomId ?: "")
        (activity as MainActivity).setToolbarVisible(true)
        (activity as MainActivity).setBottomNavVisible(false)
    }

    /**
     * Clears currentRoomId. Stops and releases the adapter's player, where release runs even if
     * stop throws. Then returns each shared LiveData to an empty or loading state.
     */
    override fun onDestroy() {
        super.onDestroy()
        chatViewModel.currentRoomId = 0
        progressDialog?.dismiss()
        val adapter = chatAdapter
        // Exceptions from stop or release are ignored so the rest of teardown still runs; if stop
        // throws, release still runs.
        try {
            adapter.mediaPlayer?.let {
                try {
                    it.stop()
                } finally {
                    it.release()
                }
            }
        } catch (e: Exception) {}
        chatViewModel.newMessage.value = null
        chatViewModel.uploadImageResult.value = Resource.Empty()
        chatViewModel.uploadImageRequest.value = Resource.Empty()
        chatViewModel.roomMessagesStatus.value = Resource.Empty()
        chatViewModel.feedback.value = Resource.Empty()
        chatViewModel.sendStatus.value = Resource.Empty()
        // messages is set to Loading rather than Empty, so the next screen's observer starts in
        // its loading state.
        chatViewModel.messages.value = Resource.Loading()
        (activity as MainActivity).setHeaderVisible(false)
        // The bottom navigation is restored only for an active chat, which is the case where
        // applyChatStatus hid it.
        if (chatViewModel.isChatActive) {
            (activity as MainActivity).setBottomNavVisible(true)
        }
    }


    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The socket is connected on every resume, including the first.
        chatViewModel.connectSocket()

        if (wasPaused) {
            if (chatStatus == "active") {
                fetchRoomDetail(navArgs.roomId?.toInt() ?: 0)
            }
        }
    }

    /**
     * A null url throws NullPointerException here because of the !! operator.
     */
    override fun loadImage(url: String?, imageView: ImageView) {
        Utils.showImageViewer(requireContext(), url!!, imageView, null)
    }

    /**
     * The content layout and cardView are always toggled in opposite directions. Only the visible
     * branch fetches feedback or wires the rating listener.
     */
    fun setRatingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.apply {

                contentLayout.visibility = View.GONE
                cardView.visibility = View.VISIBLE

                if (canRate) {
                    chatViewModel.getDoubtFeedback(navArgs.roomId?.toInt() ?: 0)
                } else {
                    feedbackLayout.visibility = View.VISIBLE
                    binding.ratingBar.setOnRatingChangeListener(ChatRatingListener(this@ChatFragment))
                }
            }

        } else {
            binding.apply {
                contentLayout.visibility = View.VISIBLE
                cardView.visibility = View.GONE

            }

        }

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }


    fun showMessages(messages: List<Message>) {
        setLoading(false)
        // roomMessagesStatus is reset to Empty after the list is applied, so a newly attached
        // observer does not receive the old status again.
        chatAdapter.messages = messages
        chatViewModel.roomMessagesStatus.value = Resource.Empty()
        // Scrolls to the last item so the newest message is in view.
        binding.chatList.scrollToPosition(chatAdapter.itemCount - 1)
    }

    fun setLoading(isLoading: Boolean) {
        binding.apply {
            // The list and the progress bar are always shown in opposite states.
            chatList.isVisible   = !isLoading
            progressBar.isVisible = isLoading
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ChatLayoutBinding.bind(view)

        userId = Preferences().readInt("userId", 0)
        audioFilePath = "${requireContext().externalCacheDir?.absolutePath}/audiorecordtest.3gp"

        (activity as MainActivity).setToolbarTitle("Live Doubt Chat")

        // getChatResponse is requested before the observer is attached; the observer then receives
        // the latest value once the view is started.
        chatViewModel.getChatResponse()

        chatViewModel.chatResponse.observe(viewLifecycleOwner, ChatResponseObserver(this))

        chatStatus = navArgs.status
        canRate = navArgs.feedbackDone
        val doubtCount = navArgs.doubtCount
        startTime = navArgs.cratedAt

        // isRefreshing is driven by whether the screen was opened from a preview.
        chatViewModel.isRefreshing = navArgs.isFromPreview

        progressDialog = Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_progress)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            findViewById<TextView>(R.id.tvTitle).text = "Uploading Image..."
            setCancelable(false)

        }

        // Runs before chatAdapter is assigned. LiveData delivers only to owners that are at least
        // STARTED, so the observers registered here get their first value after onViewCreated has
        // finished.
        applyChatStatus(chatStatus)

        binding.submitButton.setOnClickListener(RateDoubtClickListener(this))
        binding.backButton.setOnClickListener(ChatBackClickListener(this))

        chatAdapter = MessageAdapter(userId, this)
        binding.chatList.apply {
            // stackFromEnd keeps the list anchored to the bottom, the way a chat reads.
            layoutManager = LinearLayoutManager(activity).apply {
                stackFromEnd = true
            }
            adapter = chatAdapter
        }

        // The view model observers below, and currentRoomId, are set up only when a room id was
        // passed.
        navArgs.roomId?.let { roomId ->

            doubtViewModel.isLoading.observe(viewLifecycleOwner, ChatStateObserver(this))

            doubtViewModel.phoneVerifiedFlag.observe(viewLifecycleOwner, RoomJoinObserver(this, roomId))

            chatViewModel.apply {
                progress.observe(viewLifecycleOwner, SenderStateObserver(this, this@ChatFragment))
                loading.observe(viewLifecycleOwner, ChatFlagObserver(this@ChatFragment))
                pageIndex.observe(viewLifecycleOwner, ChatEngagedObserver(this, this@ChatFragment))
                cancelResult.observe(viewLifecycleOwner, ChatActionObserver(this@ChatFragment))
                deleteResult.observe(viewLifecycleOwner, ConnectionTimeoutObserver(this@ChatFragment))
            }
            // onDestroy resets this back to 0.
            chatViewModel.currentRoomId = roomId.toInt()
        }

        // The local copy shadows the lateinit property, so the TextWatcher below captures this
        // exact binding.
        val binding = binding
        // This replaces the layout manager assigned above with a fresh one that also uses
        // stackFromEnd.
        binding.chatList.layoutManager = LinearLayoutManager(activity).apply { stackFromEnd = true }
        binding.chatList.setHasFixedSize(false)

        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any text hides the camera and attach buttons and turns the mic into a send icon.
                // Clearing the text restores both buttons and the mic.
                if (!s.toString().isNullOrEmpty()) {
                    binding.cameraButton.visibility = View.GONE
                    binding.attachButton.visibility= View.GONE
                    binding.sendButton.setImageResource(R.drawable.ic_send)
                } else {
                    binding.cameraButton.visibility = View.VISIBLE
                    binding.attachButton.visibility= View.VISIBLE
                    binding.sendButton.setImageResource(R.drawable.ic_mic)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The send button has both a touch listener and a click listener. If
        // ChatRecordTouchListener returns true from onTouch, the click listener does not fire for
        // that gesture.
        binding.sendButton.setOnTouchListener(ChatRecordTouchListener(binding, this))
        binding.sendButton.setOnClickListener(SendMessageClickListener(this, binding))
        binding.attachButton.setOnClickListener {
            onGalleryClick(it)
        }
        binding.cameraButton.setOnClickListener {
            onCameraClick(it)
        }
    }

}

private const val CAMERA_REQUEST_CODE = 101
private const val READ_STORAGE_PERM = 100
