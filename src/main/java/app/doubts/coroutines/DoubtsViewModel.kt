package app.doubts.coroutines

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import app.data.DoubtSocketApi
import app.data.Preferences
import app.format.formatDuration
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
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@Suppress("NAME_SHADOWING")
class DoubtsViewModel(
    private val repository: DoubtRepository,
    private val context: Context,
    private val preference: Preferences
): ViewModel() {

    val loading = MutableLiveData<Boolean>(false)
    val messages = MutableLiveData<Resource<List<Message>>>()
    val newMessage = MutableLiveData<Message>()
    val progress = MutableLiveData<Int>()
    val pageIndex = MutableLiveData<Int>()
    val roomMessagesStatus = MutableLiveData<Resource<Boolean>>()
    val roomResponse = MutableLiveData<Resource<RoomResponse>>()
    val sendStatus = MutableLiveData<Resource<String>>()
    val chapters = MutableLiveData<List<Chapter>>()
    val cancelResult = MutableLiveData<Resource<String>>()
    val deleteResult = MutableLiveData<Resource<String>>()
    val uploadImageResult = MutableLiveData<Resource<UploadChatImage>>()
    val uploadImageRequest = MutableLiveData<Resource<UploadChatImage>>()
    val isBlocked = MutableLiveData<Boolean>()
    val selectedDuration = MutableLiveData<Int>(0)
    val bufferTime = MutableLiveData<BufferTime>()
    val roomDetail = MutableLiveData<Resource<Room>>()
    val roomStatus = MutableLiveData<Resource<Room>>()
    val ratingResult = MutableLiveData<Resource<Int>>()
    val feedback = MutableLiveData<Resource<FeedBack>>()
    val chatResponse = MutableLiveData<Resource<FragmentChatResponse>>()
    val dialogTimeResponse = MutableLiveData<Resource<DoubtDialogTimeResponse>>()

    private var requestCode: Int = 101
    private var countDownTimer: IntervalTimer? = null
    private var activeDoubtId: Int = 0
    private var isLoading = false

    private var socket: DoubtSocketApi? = null
    private var isFirstSubscribe = true
    private var userId = ""
    private var isDeleting = false
    private val lifecycle = LifecycleRegistry(0L)
    private var retryCount = 0
    private var isRefreshing = false

    fun connectSocket() {
        // The socket is built only once. Later calls just move the lifecycle back to Started,
        // which reconnects.
        if(socket == null) {
            userId = "${preference.readInt("userId", 0)}"
            val id = preference.readInt("userId", 0)
            val url = "wss://api.doubtchat.example/ws/chat/${id}"
            socket = Scarlet.Builder().webSocketFactory(
                OkHttpClient().newWebSocketFactory(url)
            )
                .addMessageAdapterFactory(MoshiMessageAdapter.Factory())
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(LinearBackoffStrategy(10000))
                .lifecycle(lifecycle)
                .build()
                .create(DoubtSocketApi::class.java)
        }

        lifecycle.onNext(Lifecycle.State.Started)

        // Stream subscriptions are only set up once per view model
        if (isFirstSubscribe) {
            socket?.observeMessages()?.subscribe {
                newMessage.postValue(it)

            }
              socket?.observeTyping()?.subscribe {
                 if (it.conStatus) {
                     // A connected event clears the retry counter, so later drops get three fresh
                     // attempts.
                     retryCount = 0
                     // Only a non-Success status is replaced, so repeated connected events do not
                     // post again.
                     if(roomStatus.value !is Resource.Success) {
                         roomResponse.value?.data?.room?.let { room ->
                             var room = room
                             it.lastOnline?.let {
                                 room = room.copy(lastOnline = it)
                             }
                             roomStatus.postValue(Resource.Success(room))
                         }
                     }
                 } else {
                     // Reconnect up to three times before reporting the socket as disconnected
                     if(retryCount < 3) {
                         retryCount++
                         viewModelScope.launch {
                             connectSocket()
                         }
                     } else {
                         roomResponse.value?.data?.room?.let { room ->
                             var room = room
                             it.lastOnline?.let {
                                 room = room.copy(lastOnline = it)
                             }
                             roomStatus.postValue(Resource.Error("Socket disconnected", room))
                         }
                     }
                 }
               }
              socket?.observeSeenStatus()?.subscribe {
                   // The matching Message is changed in place and the same list is posted again.
                   // If no list is loaded, Success(null) is posted.
                   val message = messages.value?.data
                    message?.find { msg->
                      msg.id == it.id
                   }?.seen = it.seen
                  messages.postValue(Resource.Success(message))
              }

              // The event payload is ignored, and the cached room from roomResponse is
              // republished.
              socket?.observeRoomStatus()?.subscribe {
                  roomResponse.value?.data?.room?.let { room ->
                      roomStatus.postValue(Resource.Success(room))
                  }
              }

            isFirstSubscribe = false
        }

    }

    fun getChapters() = viewModelScope.launch {
        try {
            val response = repository.getChapters(
                "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0),
                repository.preference.readInt("studentClassId", 1),
                1
            )
            if (response.isSuccessful) {
                // A successful response with no body or result still posts an empty list.
                chapters.postValue(response.body()?.result ?: emptyList())
            }
        } catch (_: Exception) {
        }
    }

    fun deleteDoubt(
        id: Int,
        isDelete: Boolean
    ): Job {
        return viewModelScope.launch {
            try {
                isDeleting = true
                val response = repository.deleteRoom(id)
                if (response.isSuccessful) {
                    bufferTime.postValue(null)
                    // Resetting the active id lets startDeleteCountdown start a timer again, even
                    // for the same id.
                    activeDoubtId = 0
                    if(isDelete) {
                        deleteResult.postValue(Resource.Success("Doubt Deleted Successfully"))
                    } else {
                        cancelResult.postValue(Resource.Success("Doubt Cancelled Successfully"))
                    }
                    // Clears the stored running room once the server has confirmed the delete.
                    preference.writeInt("doubtRunningRoomId", 0)
                } else {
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
                if(isDelete) {
                    deleteResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
                } else cancelResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
            }
        }
    }

    fun cancelLoading() {
        // Stopping the lifecycle closes the socket without discarding it. connectSocket restarts
        // it through Started.
        lifecycle.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
        loading.postValue(false)
    }

    fun getDoubtFeedback(id: Int) = viewModelScope.launch {
        try {
            val response = repository.getFeedback(id)
            if (response.isSuccessful) {
                // A null body throws here, and the catch below swallows it, so feedback is not
                // updated.
                feedback.postValue(Resource.Success(response.body()!!.result))
            }
        } catch (_: Exception) { }
    }

    fun getMessages(roomId: Int) = viewModelScope.launch {
        try {
            messages.postValue(Resource.Loading())
            val messages = repository.getMessages(roomId = roomId)
            // An empty local list is reported as an Error with an empty message rather than as
            // Success.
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
            val response = repository.getMessages(
                roomId = roomId,
                token = "Bearer ${repository.preference.readString("accessToken", "")}",
                student = repository.preference.readInt("userId", 0)
            )
            if(response.isSuccessful) {
                response.body()?.result?.forEach {  message ->
                    insertMessage(message)
                }
                // insertMessage launches a separate coroutine per message, so the saves are not
                // awaited. This delay only gives them time and does not guarantee they have
                // finished.
                delay(500)
                roomMessagesStatus.postValue(Resource.Success(true))
            } else {
                roomMessagesStatus.postValue(Resource.Error("", null))
            }
        } catch (_: Exception) {
        }
    }

    fun insertMessage(message: Message) = viewModelScope.launch {
        try {
            repository.saveMessage(message = message)
        } catch (_: Exception) {
        }
    }

    fun sendMessage(senderId: Int, msg: String, doubtId: String, media: String, timeStamp: Long): Unit? {
        val send = SendMessage("message", msg, media, senderId, doubtId, timeStamp)
        // Returns null when connectSocket has not built the socket yet.
        return socket?.sendMessage(send)
    }

    // Deletes the doubt once 15 minutes have passed since createdAt
    fun startDeleteCountdown(id: Int, createdAt: Long) {
        // Calling again with the same id keeps the running countdown. A new id stops the old timer
        // before starting one.
        if(id != activeDoubtId) {
            countDownTimer?.stop()
            // Elapsed time is taken from createdAt plus one second. For a doubt created 5 minutes
            // ago, capturedTime is 301,000 and remainingTime is 599,000.
            val capturedTime = System.currentTimeMillis() - createdAt + 1000
            val remainingTime = 15 * 60_000L - capturedTime
            activeDoubtId = id
            countDownTimer = DeleteCountdownTimer(remainingTime, capturedTime, this@DoubtsViewModel, createdAt, id)
            countDownTimer?.start()
        }
    }

    private class DeleteCountdownTimer(millis: Long, private var elapsedTime: Long, private val viewModel: DoubtsViewModel, private val createdAt: Long, private val id: Int) : IntervalTimer(millis, 1000L) {
        private var repeat = 1
        override fun onFinish() {
            // The deadline is checked again against the wall clock instead of trusting the timer.
            // Deletion only happens once 15 minutes have really passed and no delete is already
            // running.
            val remaining = 15 * 60_000L - (System.currentTimeMillis() - createdAt)
            if(remaining < 0 && !viewModel.isDeleting) {
                Log.d("DOUBTDLETE", "doubtdeleteCalled")
                viewModel.deleteDoubt(id, true)
                stop()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // 15 minutes is 900,000 ms, and 900,000 / 2500 = 360, so progress runs from 0 to 360
            // over the full window. With 600,000 ms left it is 360 - 240 = 120.
            val progress = 360 - (millisUntilFinished / 2500L)
            elapsedTime += 1000
            viewModel.bufferTime.postValue(BufferTime(progress, elapsedTime.formatDuration(), repeat))
            // repeat cycles 1, 2, 3, 1, … on each tick.
            repeat = if(repeat < 3) {
                repeat + 1
            } else 1
        }
    }
}
