/*
 * Runs the classroom API calls in viewModelScope and publishes each result to its own LiveData,
 * while a shared loading flag tracks the call in flight. Each call reads the access token and
 * userId from preferences and prefixes the token with Bearer. Each also uses classroomId, which
 * the screen sets before loading anything. Successful bodies are wrapped in Resource.Success, and
 * failures become Resource.Error with a generic message or one parsed from the error body.
 */
package app.classroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.Utils

import com.app.rendalix.common.Resource
import com.app.rendalix.ui.classroom.models.assignment.AssignmentResponseItems
import com.app.rendalix.ui.classroom.models.assignment.details.AssignmentDetailItems
import com.app.rendalix.ui.classroom.models.assignment.details.comments.AssignmentCommentResponse
import com.app.rendalix.ui.classroom.models.assignment.uploads.MultipleImageUploadResponse
import com.app.rendalix.ui.classroom.models.liveChat.LiveChatResponseItem
import com.app.rendalix.ui.classroom.models.liveChat.SendMessageBody
import com.app.rendalix.ui.classroom.models.resources.ResourcesResponseItems

import kotlinx.coroutines.launch

class ClassroomViewModel(val repository: ClassroomRepository) : ViewModel() {

    /**
     * Each LiveData below carries one endpoint's result, and observers tell success from failure
     * by the Resource subtype.
     */
    val resources =MutableLiveData<Resource<List<ResourcesResponseItems>>>()
    val assignments = MutableLiveData<Resource<List<AssignmentResponseItems>>>()
    val assignmentDetails=MutableLiveData<Resource<AssignmentDetailItems>>()
    val commentResult=MutableLiveData<Resource<AssignmentCommentResponse>>()
    val liveChats=MutableLiveData<Resource<List<LiveChatResponseItem>>>()
    @JvmField
    val messageSent=MutableLiveData<Boolean>()
    @JvmField
    val uploadResult = MutableLiveData<Resource<MultipleImageUploadResponse>>()
    val submitSuccess = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    /**
     * A value of -1 means no assignment is selected; submitAssignment refuses to submit in that
     * case and resets this to -1 after every attempt.
     */
    var assignmentId = -1
    /**
     * Defaults to 0 until the screen sets the current classroom.
     */
    var classroomId: Int=0


    fun loadAssignments() = viewModelScope.launch {
        try {
            // Emits Loading first so observers can show progress before the request returns.
            assignments.value = Resource.Loading()
            loading.value=true
            // This endpoint takes userId as a String, so the stored int is converted; a missing
            // userId becomes "0".
            val response = repository.api.getAssignments(
                "Bearer " + repository.preference.readString("accessToken", ""),
                repository.preference.readInt("userId", 0).toString(),
                classroomId
            )
            if (response.isSuccessful) {
                loading.value=false
                // The non-null assertion assumes a successful reply has a body; a null body throws
                // and lands in the catch below.
                val data = response.body()!!
                assignments.value = Resource.Success(data.result)
            } else {
                loading.value=false
                // If the error body can't be parsed or has no comments, the generic message is
                // used instead.
                val error = response.errorBody()?.let { Utils.parseError(it) }
                assignments.value = Resource.Error(
                    error?.comments ?: "An error occurred. Plz try again.",
                    null
                )

            }
        }
        catch (e:Exception){
            loading.value=false
            assignments.value = Resource.Error("An error occurred. Plz try again.", null)

        }
    }


    fun loadLiveChats() = viewModelScope.launch {
        try {
            loading.value=true
            val response = repository.api.getLiveChats(
                "Bearer " + repository.preference.readString("accessToken", ""),
                repository.preference.readInt("userId", 0),
                classroomId
            )
            // A non-successful reply only clears loading here and leaves liveChats unchanged.
            loading.value=false
            if (response.isSuccessful) {
                val data = response.body()!!
                liveChats.value =Resource.Success(data.result)
            }
        }
        catch (e:Exception){
            liveChats.value = Resource.Error("An error occurred. Plz try again.", null)

        }
    }

    fun loadAssignmentDetails(id:Int) = viewModelScope.launch {
        try {
            loading.value=true
            val response = repository.api.getAssignmentDetails(
                "Bearer " + repository.preference.readString("accessToken", ""),
                repository.preference.readInt("userId", 0),
                id
            )
            // As with chats, a non-successful reply leaves assignmentDetails unchanged.
            loading.value=false
            if (response.isSuccessful) {
                val data = response.body()!!
                assignmentDetails.value =Resource.Success(data.result)
            }
        }
        catch (e:Exception){
            assignmentDetails.value = Resource.Error("An error occurred. Plz try again.", null)

        }
    }

    /** Loads the classroom's resource folders into resources. */
    fun fetchResources() = loadResources()

    fun sendMessage(text:String?,type:String?)= viewModelScope.launch {
        try {
            loading.value=true
            // The classroom id goes inside the body and is also passed as the classroomId query
            // parameter via body.classroom.
            val body= SendMessageBody(classroomId,type,text)
            val response = repository.api.createMessage(
                "Bearer " + repository.preference.readString("accessToken", ""),
                repository.preference.readInt("userId", 0),
                body.classroom,
                body
            )
            loading.value=false
            if(response.isSuccessful){
                // Reloading launches a separate coroutine, so messageSent fires before the
                // refreshed chats arrive.
                loadLiveChats()
                messageSent.value=true
            }
        }
        catch (e:Exception){
            // Send failures are reported through liveChats, not messageSent.
            liveChats.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }

}
