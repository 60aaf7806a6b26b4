/*
 * Holds the doubt-chat screen state as LiveData fields and fills them from repository calls and a
 * Scarlet websocket. Most public methods launch a coroutine in viewModelScope, call the repository
 * and post a Resource (Loading, Success or Error) or a plain value to one field, and most of them
 * drop exceptions silently. connectSocket builds the socket, attaches four stream consumers once
 * per view model and then starts the shared LifecycleRegistry. cancelLoading and onCleared stop or
 * destroy the socket through that same registry. startDeleteCountdown runs a DeleteCountdownTimer
 * that posts BufferTime every second and calls deleteDoubt once the 15-minute window has passed.
 */
package app.doubts.coroutines

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import app.data.DoubtSocketApi
import app.data.Preferences
import app.utils.formatDuration
import app.timer.IntervalTimer
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.doubts.models.BufferTime
import com.app.rendalix.ui.doubts.models.Chapter
import com.app.rendalix.ui.doubts.models.FeedBack
import com.app.rendalix.ui.doubts.models.Message
import com.app.rendalix.ui.doubts.models.Room
import com.app.rendalix.ui.doubts.models.RoomResponse
import com.app.rendalix.ui.doubts.models.SendMessage
import com.app.rendalix.ui.doubts.models.UploadChatImage
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse
import com.app.rendalix.ui.remoteConfig.models.mitaLor.DoubtDialogTimeResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * NAME_SHADOWING is suppressed because getMessages declares a local messages that hides the field,
 * so that method reaches the field through this@DoubtsViewModel.
 */
@Suppress("NAME_SHADOWING")
class DoubtsViewModel(
    @JvmField val repository: DoubtRepository,
    @JvmField val context: Context,
    @JvmField val preference: Preferences
): ViewModel() {

    @JvmField val loading = MutableLiveData<Boolean>(false)
    val messages = MutableLiveData<Resource<List<Message>>>()
    @JvmField val newMessage = MutableLiveData<Message>()
    @JvmField val progress = MutableLiveData<Int>()
    @JvmField val pageIndex = MutableLiveData<Int>()
    val roomMessagesStatus = MutableLiveData<Resource<Boolean>>()
    val roomResponse = MutableLiveData<Resource<RoomResponse>>()
    @JvmField val sendStatus = MutableLiveData<Resource<String>>()
    @JvmField
    val chapters = MutableLiveData<List<Chapter>>()
    @JvmField val cancelResult = MutableLiveData<Resource<String>>()
    val deleteResult = MutableLiveData<Resource<String>>()
    @JvmField val uploadImageResult = MutableLiveData<Resource<UploadChatImage>>()
    @JvmField val uploadImageRequest = MutableLiveData<Resource<UploadChatImage>>()
    @JvmField val isBlocked = MutableLiveData<Boolean>()
    val selectedDuration = MutableLiveData<Int>(0)
    /**
     * DeleteCountdownTimer posts here once per second, and a successful deleteDoubt posts null, so
     * observers must accept null.
     */
    @JvmField val bufferTime = MutableLiveData<BufferTime>()
    @JvmField val roomDetail = MutableLiveData<Resource<Room>>()
    val roomStatus = MutableLiveData<Resource<Room>>()
    val ratingResult = MutableLiveData<Resource<Int>>()
    val feedback = MutableLiveData<Resource<FeedBack>>()
    val chatResponse = MutableLiveData<Resource<FragmentChatResponse>>()
    val dialogTimeResponse = MutableLiveData<Resource<DoubtDialogTimeResponse>>()

    // Unseen doubt count for the bottom navigation badge.
    val doubtBadge = MutableLiveData<Int>()
    // The room the tutor joined (status 2), the same stream the chat screen reads as pageIndex.
    val roomReset: MutableLiveData<Int> get() = pageIndex

    @JvmField var requestCode: Int = 101
    @JvmField var countDownTimer: IntervalTimer? = null
    /**
     * Id of the room whose countdown is running. startDeleteCountdown ignores repeat calls for
     * this id, and a successful deleteDoubt resets it to 0.
     */
    @JvmField var activeRoomId: Int = 0
    @JvmField var isLoading = false

    @JvmField var socket: DoubtSocketApi? = null
    /**
     * Cleared after the first connectSocket, so later calls only restart the lifecycle and do not
     * attach a second set of consumers.
     */
    @JvmField var isFirstSubscribe = true
    @JvmField var userId = ""
    /**
     * True while a deleteDoubt request is in flight. DeleteCountdownTimer.onFinish checks it so it
     * does not send a second delete.
     */
    @JvmField var isDeleting = false
    /**
     * A var because connectSocket replaces it whenever it builds a new socket. cancelLoading and
     * onCleared always send their states to whichever registry is current.
     */
    private var lifecycle = LifecycleRegistry(0L)
    /**
     * Holds the four stream disposables from connectSocket, and onCleared disposes them all.
     */
    private val subscriptions = CompositeDisposable()
    private var retryCount = 0
    @JvmField var isRefreshing = false
    // Id of the room open in the chat screen, 0 when none is open.
    @JvmField var currentRoomId = 0
    @JvmField var isChatActive = false
    // The doubts list cached for this account; sign-out clears it and asks for a refresh.
    @JvmField var cachedData: Any? = null
    @JvmField var shouldRefresh = false

    fun connectSocket() {
        // The socket is built only while it is null. Otherwise the existing instance is reused and
        // is restarted by the Started state at the end of this method.
        if(socket == null) {
            // A new socket gets a lifecycle of its own: a dropped one stays stopped.
            lifecycle = LifecycleRegistry(0L)
            // The same preference is read twice: once as the string userId and once as the Int id
            // for the URL. A missing value gives 0, so user 42 connects to the path /ws/chat/42
            // and a missing user connects to /ws/chat/0.
            userId = "${preference.readInt("userId", 0)}"
            val id = preference.readInt("userId", 0)
            // The base URL comes from the rendalix.chat.url system property, or from the default
            // when the property is not set.
            val url = "${System.getProperty("rendalix.chat.url", "wss://api.doubtchat.example")}/ws/chat/${id}"
            // Moshi with Kotlin reflection encodes and decodes frames, streams are exposed as
            // RxJava2 types, and reconnects wait 10000 ms apart. The connection opens and closes
            // only by the states pushed into lifecycle.
            socket = Scarlet.Builder().webSocketFactory(
                OkHttpClient().newWebSocketFactory(url)
            )
                .addMessageAdapterFactory(MoshiMessageAdapter.Factory(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(LinearBackoffStrategy(10000))
                .lifecycle(lifecycle)
                .build()
                .create(DoubtSocketApi::class.java)
        }

        // Stream subscriptions are only set up once per view model
        // (before the socket starts, so that the consumers see its first connection event)
        if (isFirstSubscribe) {
            // Each stream is handled by its consumer: connection state, new messages, seen
            // receipts and room status changes.
            socket?.observeMessages()?.subscribe(ConnectionStateConsumer(this))?.let(subscriptions::add)
            socket?.observeTyping()?.subscribe(NewMessageConsumer(this))?.let(subscriptions::add)
            socket?.observeSeenStatus()?.subscribe(SeenStatusConsumer(this))?.let(subscriptions::add)
            socket?.observeRoomStatus()?.subscribe(RoomStatusConsumer(this))?.let(subscriptions::add)

            isFirstSubscribe = false
        }

        // Started opens the connection. After cancelLoading has stopped it, calling connectSocket
        // again reconnects the same socket.
        lifecycle.onNext(Lifecycle.State.Started)
    }

    // For the home screen: the doubt still waiting for a tutor (doubtRunningRoomId, to roomStatus)
    // and a closed doubt the student has not rated yet (to ratingResult).
    fun checkDoubts() = viewModelScope.launch {
        // 0 means no doubt is waiting, and deleteDoubt writes 0 back after a successful delete or
        // cancel.
        val runningRoomId = preference.readInt("doubtRunningRoomId", 0)
        if (runningRoomId != 0) checkRoomStatusCoroutine(this@DoubtsViewModel, runningRoomId)
        // The feedback check runs whether or not a room is running.
        checkDoubtFeedbackCoroutine(this@DoubtsViewModel)
    }

    fun getChapters() = viewModelScope.launch {
        try {
            // The token is the stored accessToken prefixed with Bearer, or a bare Bearer prefix if
            // none is stored. studentClassId falls back to 1, and the last argument is fixed at 1.
            val response = repository.getChapters(
                "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0),
                repository.preference.readInt("studentClassId", 1),
                1
            )
            // A failed response posts nothing, and a null body or result posts an empty list. An
            // exception also posts nothing, so chapters keeps its previous value.
            if (response.isSuccessful) {
                chapters.postValue(response.body()?.result ?: emptyList())
            }
        } catch (_: Exception) {
        }
    }

    fun deleteDoubt(
        id: Int,
        isDelete: Boolean
    ): Job {
        // The Job is returned so callers can wait for or cancel the request.
        return viewModelScope.launch {
            try {
                // Set before the request and cleared in finally, so it resets after success, an
                // error response or an exception alike.
                isDeleting = true
                val response = repository.deleteRoom(id)
                if (response.isSuccessful) {
                    // On success this clears the countdown display, frees activeRoomId for a new
                    // countdown, routes the message by isDelete and clears the stored running
                    // room.
                    bufferTime.postValue(null)
                    activeRoomId = 0
                    if(isDelete) {
                        deleteResult.postValue(Resource.Success("Doubt Deleted Successfully"))
                    } else {
                        cancelResult.postValue(Resource.Success("Doubt Cancelled Successfully"))
                    }
                    preference.writeInt("doubtRunningRoomId", 0)
                } else {
                    // The server's error body is parsed with Utils.parseError, and its comments
                    // are used when present. Otherwise the generic text is posted to the same
                    // field that isDelete chose.
                    if(isDelete) {
                        deleteResult.postValue(
                            Resource.Error(
                                response.errorBody()?.let { Utils.parseError(it)?.comments }
                                    ?: "An error occurred. Plz try again.",
                                null
                            )
                        )
                    } else cancelResult.postValue(
                        Resource.Error(
                            response.errorBody()?.let { Utils.parseError(it)?.comments }
                                ?: "An error occurred. Plz try again.",
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                // Exceptions follow the same isDelete routing, always with the generic text.
                if(isDelete) {
                    deleteResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
                } else cancelResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
            } finally {
                isDeleting = false
            }
        }
    }

    fun cancelLoading() {
        // A GRACEFUL stop closes the connection through the lifecycle. The subscriptions stay in
        // place, so a later connectSocket can restart the socket.
        lifecycle.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
        loading.postValue(false)
    }

    /**
     * Any failure is dropped, and no field shows it.
     */
    fun fetchDoubtTiming() = viewModelScope.launch {
        try {
            fetchDoubtDeleteTiming()
        } catch (_: Exception) {
        }
    }

    fun getChatResponse() = viewModelScope.launch {
        try {
            fetchFragmentChat()
        } catch (_: Exception) {
        }
    }

    fun getRoomDetail(roomId: Int) = viewModelScope.launch {
        fetchRoomDetail(roomId)
    }

    /**
     * Same as cancelLoading: the socket stops and loading goes to false.
     */
    fun disconnectSocket() {
        cancelLoading()
    }

    // The view model is gone: the countdown, the socket's streams and the socket end with it.
    override fun onCleared() {
        // The countdown is paused here, while a change of room calls stop instead.
        countDownTimer?.pause()
        subscriptions.dispose()
        // Destroyed ends this registry, so a socket tied to it cannot be restarted.
        lifecycle.onNext(Lifecycle.State.Destroyed)
    }

    fun getDoubtFeedback(id: Int) = viewModelScope.launch {
        try {
            val response = repository.getFeedback(id)
            if (response.isSuccessful) {
                // The !! throws if the body is null, and the catch swallows that, so feedback gets
                // no post in that case.
                feedback.postValue(Resource.Success(response.body()!!.result))
            }
        } catch (_: Exception) { }
    }

    fun getMessages(roomId: Int) = viewModelScope.launch {
        try {
            // Loading is posted first. An empty list is posted as an Error with an empty message,
            // and an exception leaves the field at Loading.
            messages.postValue(Resource.Loading())
            val messages = repository.getMessages(roomId = roomId)
            if(messages.isEmpty()) {
                this@DoubtsViewModel.messages.postValue(Resource.Error("", null))
            }
            else this@DoubtsViewModel.messages.postValue(Resource.Success(messages))
        } catch (_: Exception) {
        }
    }

    fun getMessagesOfRoom(roomId: Int) = viewModelScope.launch {
        try {
            roomMessagesStatus.postValue(Resource.Loading())
            // Messages come from the server with the stored token and user id. Each one is saved
            // by insertMessage in a coroutine of its own that this one does not await, and Success
            // follows after a 500 ms pause.
            val response = repository.getMessages(
                roomId = roomId,
                token = "Bearer ${repository.preference.readString("accessToken", "")}",
                student = repository.preference.readInt("userId", 0)
            )
            if(response.isSuccessful) {
                response.body()?.result?.forEach {  message ->
                    insertMessage(message)
                }
                delay(500)
                roomMessagesStatus.postValue(Resource.Success(true))
            } else {
                roomMessagesStatus.postValue(Resource.Error("", null))
            }
        } catch (_: Exception) {
            roomMessagesStatus.postValue(Resource.Error("", null))
        }
    }

    /**
     * Save errors are dropped, so one failed message does not affect the others.
     */
    fun insertMessage(message: Message) = viewModelScope.launch {
        try {
            repository.saveMessage(message = message)
        } catch (_: Exception) {
        }
    }

    fun sendMessage(senderId: Int, msg: String, doubtId: String, media: String, timeStamp: Long): Unit? {
        // The frame type is always "message". The result is null when no socket has been built, so
        // the caller can tell that nothing was handed over.
        val send = SendMessage("message", msg, media, senderId, doubtId, timeStamp)
        return socket?.sendMessage(send)
    }

    // Deletes the doubt once 15 minutes have passed since createdAt
    fun startDeleteCountdown(id: Int, createdAt: Long) {
        // Calls for the room already being counted are ignored, so repeated calls do not restart
        // the timer.
        if(id != activeRoomId) {
            // The previous room's timer is stopped before a new one replaces it.
            countDownTimer?.stop()
            // Elapsed time is taken from createdAt. For a doubt created 5 minutes ago, capturedTime
            // is 300,000 and remainingTime is 600,000.
            val capturedTime = System.currentTimeMillis() - createdAt
            val remainingTime = 15 * 60_000L - capturedTime
            activeRoomId = id
            countDownTimer = DeleteCountdownTimer(remainingTime, capturedTime, this@DoubtsViewModel, createdAt, id)
            countDownTimer?.start()
        }
    }

    /**
     * The timer ticks every 1000 ms over millis. elapsedTime starts at the time already passed
     * since createdAt and gains 1000 on each tick.
     */
    private class DeleteCountdownTimer(millis: Long, private var elapsedTime: Long, private val viewModel: DoubtsViewModel, private val createdAt: Long, private val id: Int) : IntervalTimer(millis, 1000L) {
        private var repeat = 1
        override fun onFinish() {
            // The remaining time is recomputed from the clock instead of relying on the timer.
            // Deletion happens only when the window is strictly exceeded and no delete is already
            // in flight.
            val remaining = 15 * 60_000L - (System.currentTimeMillis() - createdAt)
            if(remaining < 0 && !viewModel.isDeleting) {
                Log.d("DOUBTDLETE", "doubtdeleteCalled")
                viewModel.deleteDoubt(id, true)
                stop()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Dividing by 2500 maps the full 900,000 ms window onto 360 steps, so progress rises
            // from 0 to 360. For example, with 600,000 ms left the value is 360 − 240 = 120.
            val progress = 360 - (millisUntilFinished / 2500L)
            elapsedTime += 1000
            viewModel.bufferTime.postValue(BufferTime(progress, formatDuration(elapsedTime), repeat))
            // repeat cycles 1, 2, 3, 1 and so on, one step per tick.
            repeat = if(repeat < 3) {
                repeat + 1
            } else 1
        }
    }
}
