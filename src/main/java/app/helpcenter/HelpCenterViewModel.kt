/*
 * Holds the help center screen's LiveData state and starts each network task in viewModelScope, so
 * work is cancelled when the view model is cleared. Complaints and query detail move through
 * Loading, then Success or Error. The other tasks are handed to small coroutine classes that write
 * their results back into this object's fields. activeComplaints is the same LiveData instance as
 * activeCount, so both names see every update.
 */
package app.helpcenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.helpcenter.models.Complaint
import com.app.rendalix.ui.helpcenter.models.QueryDetail
import com.app.rendalix.ui.helpcenter.models.Reply
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HelpCenterViewModel constructor(
    val repository: HelpCenterRepository,
    val remoteConfigDao: RemoteConfigDao,
) : ViewModel() {
    val queryDetail: MutableLiveData<Resource<QueryDetail>> = MutableLiveData()
    val complaints: MutableLiveData<Resource<List<Complaint>>> = MutableLiveData()
    /**
     * Starts as an empty list instead of null, because RepliesCoroutine reads its size with a
     * non-null assertion and compares it with the server's list.
     */
    val replies: MutableLiveData<List<Reply>> = MutableLiveData(listOf())
    @JvmField
    val complaintResult: MutableLiveData<Resource<Complaint>> = MutableLiveData()
    val activeCount: MutableLiveData<Int> = MutableLiveData(0)
    /** The active count under the name the help screen listeners read. */
    @JvmField
    val activeComplaints = activeCount
    val statusLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * A failed status or any exception, including a null body, ends in the same Error message.
     */
    fun fetchComplaints(status: String) =
        viewModelScope.launch {
            try {
                complaints.value = Resource.Loading()
                val token = "Bearer ${repository.preference.readString("accessToken", "")}"
                val userId = repository.preference.readInt("userId", 0)
                val response = repository.api.getComplaints(token, userId, status)
                if (response.isSuccessful) {
                    complaints.value = Resource.Success(response.body()!!.result)
                } else {
                    complaints.value = Resource.Error("An error occurred. Plz try again.", null)
                }
            } catch (e: Exception) {
                complaints.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        }


     /**
      * Returns statusLiveData at once. SetWhatsappUrlCoroutine is given this view model and runs
      * later in the scope.
      */
     fun getStatus(): MutableLiveData<String> {
         viewModelScope.launch {
            SetWhatsappUrlCoroutine(
                this@HelpCenterViewModel
            )()
        }
        return statusLiveData
    }

    fun loadActiveCount() = viewModelScope.launch { ActiveCountCoroutine(this@HelpCenterViewModel).run() }

    fun getQueryDetail(queryId: Int) =
        viewModelScope.launch { QueryDetailCoroutine(this@HelpCenterViewModel, queryId).run() }

    fun getReplies(complaintId: Int) =
        viewModelScope.launch { RepliesCoroutine(this@HelpCenterViewModel, complaintId).run() }

    fun postTextReply(complaintId: Int, text: String) =
        viewModelScope.launch { PostTextReplyCoroutine(complaintId, text, this@HelpCenterViewModel)() }

    fun postImageReply(complaintId: RequestBody, imagePart: MultipartBody.Part) =
        viewModelScope.launch { PostImageReplyCoroutine(this@HelpCenterViewModel, complaintId, imagePart)() }

}
