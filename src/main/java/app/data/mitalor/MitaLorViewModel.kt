/*
 * Holds the state the class screens observe as LiveData fields, most wrapped in Resource, and
 * fills them from MitaLorRepository in coroutines on viewModelScope, so running work ends when the
 * view model is cleared. Extension functions in this package, such as the cancel, feedback-check
 * and link loaders, write into these same fields. Several loaders ignore failures, which leaves a
 * field at its previous value. Observers therefore see Loading or Error only where a loader posts
 * them.
 */
package app.data.mitalor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.classroom.models.ClassRoomResponse
import com.app.rendalix.ui.classroom.models.dashboard.ClassRoomListResponseItem
import com.app.rendalix.ui.mitalor.models.Chapter
import com.app.rendalix.ui.mitalor.models.ClassFeedback
import com.app.rendalix.ui.mitalor.models.Feedback
import com.app.rendalix.ui.mitalor.models.Session
import com.app.rendalix.ui.mitalor.models.mentor.Slot
import com.app.rendalix.ui.mitalor.models.classroomPack.ClassroomPackResponseItems
import com.app.rendalix.ui.mitalor.models.mentor.Mentor
import com.app.rendalix.ui.mitalor.models.mentor.Slot as MentorSlot
import com.app.rendalix.ui.remoteConfig.models.mitaLor.FragmentMitaLorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MitaLorViewModel(val repository: MitaLorRepository) : ViewModel() {

    // Set once the class link has been fetched successfully
    var classLinkRequested: Boolean = false
    val availableSlots = MutableLiveData<Resource<List<Slot>>>()
    val session = MutableLiveData<Resource<Session>>()
    val pendingSessions = MutableLiveData<Resource<List<Session>>>()
    val completedSessions = MutableLiveData<Resource<List<Session>>>()
    val feedback = MutableLiveData<Resource<Feedback>>()
    val cancelSessionResult = MutableLiveData<Resource<String>>()
    /**
     * Starts as an empty list, so observers get an empty list before anything is loaded.
     */
    val chapters = MutableLiveData<List<Chapter>>(emptyList())



    @JvmField val sessionDetails = MutableLiveData<Resource<Session>>(Resource.Idle())
    val classFeedbacks = MutableLiveData<Resource<List<ClassFeedback>>>()
    val mentors = MutableLiveData<Resource<List<Mentor>>>()
    val mentorSlots = MutableLiveData<Resource<List<MentorSlot>>>()
    val bookingMessage = MutableLiveData<Resource<String>>()
    // The same booking result under the name the slot screen's Java observer reads.
    @JvmField val bookingStatus = bookingMessage
    val classLink = MutableLiveData<Resource<String>>()
    @JvmField val feedbackSessionId = MutableLiveData<Resource<Int>>()
    val remoteConfig = MutableLiveData<Resource<FragmentMitaLorResponse>>()
    val classRoomList =
        MutableLiveData<Resource<List<ClassRoomListResponseItem>>>()
    val classroomPacks = MutableLiveData<Resource<List<ClassroomPackResponseItems>>>()

    /**
     * Posts Loading first, then Success with the server's comments or an Error. The returned Job
     * lets callers cancel or wait for the booking.
     */
    fun bookWeeklySlots(slots: List<Int>, language: String, description: String) =
        viewModelScope.launch {
            try {
                bookingMessage.value = Resource.Loading()
                val input = HashMap<String, Any>()
                // Slot ids travel as one comma-separated string, so [3, 7, 12] becomes "3,7,12"
                // and an empty list becomes an empty string.
                input["slots"] = slots.joinToString(",")
                input["communication"] = language
                input["description"] = description
                val response = repository.bookWeeklySlots(input)
                if (response.isSuccessful) {
                    bookingMessage.value = Resource.Success(response.body()!!.comments)
                } else {
                    // Prefer the server's message from the error body when it can be parsed
                    bookingMessage.value = Resource.Error(
                        response.errorBody()?.let { Utils.parseErrorResponse(it) }?.comments
                            ?: "An error occurred. Plz try again."
                    )
                }
            } catch (e: Exception) {
                bookingMessage.value = Resource.Error("An error occurred. Plz try again.")
            }
        }

    /**
     * Both requests run one after the other in the same coroutine, and nothing is posted until
     * both return. If either throws, neither list is updated, and a throw on the first request
     * also skips the second.
     */
    fun getClassDashboardData() = viewModelScope.launch {
        try {
            val response =
                repository.getSessionsByStatus(
                    status = "pending,confirmed",
                )
            val completedResponse = repository.getSessionsByStatus(
                status = "completed,missed",
            )

            // Each list is posted on its own, so one status group can show even when the other
            // group's response was unsuccessful. An unsuccessful response posts nothing and keeps
            // the earlier value.
            if (response.isSuccessful) {
                pendingSessions.value =
                    Resource.Success(response.body()!!.result.data)
            }
            if (completedResponse.isSuccessful) {
                completedSessions.value =
                    Resource.Success(completedResponse.body()!!.result.data)
            }
        } catch (e: Exception) {
        }
    }

    fun getClassFeedback() = viewModelScope.launch {
        try {
            // Loads only once per view model: after a success has been posted, later calls return
            // without making a request.
            if (classFeedbacks.value != null)
                return@launch
            // Builds the same bearer header and user id as the other direct apiService calls.
            val response = repository.apiService.getClassFeedback(
                "Bearer " + repository.preferenceManager.getString(
                    "accessToken",
                    ""
                ),
                repository.preferenceManager.getInt("userId", 0)
            )
            if (response.isSuccessful) {
                classFeedbacks.value =
                    Resource.Success(response.body()!!.result)
            }
        } catch (e: Exception) {

        }
    }

    fun getClassroomPacksDetails() = viewModelScope.launch {
        try {
            // Unlike the dashboard loaders, this loader posts an Error when it fails instead of
            // ignoring the failure.
            val response = repository.apiService.getClassroomPacks(
                "Bearer " + repository.preferenceManager.getString(
                    "accessToken",
                    ""
                ),
                repository.preferenceManager.getInt("userId", 0)
            )
            if (response.isSuccessful) {
                // A body of another type fails the cast; the exception is caught and
                // posted as an error.
                classroomPacks.value =
                    Resource.Success((response.body() as ClassRoomResponse<*>).result as List<ClassroomPackResponseItems>)
            }
        } catch (e: Exception) {
            classroomPacks.value = Resource.Error("An error occurred. Plz try again.")
        }
    }

    /**
     * Pages of the student's sessions whose status is one of the comma-separated values in type,
     * 10 at a time.
     */
    fun getSessionList(type: String): Flow<PagingData<Session>> =
        Pager(PagingConfig(pageSize = 10), pagingSourceFactory = SessionListRequestProvider(repository, type)).flow
}
