package app.data.mitalor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.Utils
import app.data.Preferences
import com.app.rendalix.common.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The names the doubt-class jobs use for members that the view model, repository, API and preferences declare under
 * other names. Each one only forwards to the declared member.
 */

// `viewModel.job { }` in the job files: a coroutine in the view model's scope.
val MitaLorViewModel.viewModel: MitaLorViewModel
    get() = this

fun MitaLorViewModel.job(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

fun MitaLorViewModel.getSessionDetails(sessionId: Int): Job = getSessionDetail(sessionId)

fun MitaLorViewModel.fetchMitaLorInfo(): Job = getMitaLorInfo()

fun MitaLorViewModel.fetchMentors(): Job = getMentors()

// The repository's api, preference store and remote config under the names the jobs use.
val MitaLorRepository.apiService: MitaLorApi
    get() = api

val MitaLorRepository.mitaLorApi: MitaLorApi
    get() = api

val MitaLorRepository.preferenceManager: Preferences
    get() = preference

val MitaLorRepository.remoteConfig
    get() = remoteConfigDao

suspend fun MitaLorRepository.bookWeeklySlots(requestBody: HashMap<String, Any>) = bookPackSlot(requestBody)

suspend fun MitaLorRepository.getSessionsByStatus(status: String) = getClass(status)

fun Preferences.getString(key: String, defaultValue: String): String = readString(key, defaultValue)

fun Preferences.getInt(key: String, defaultValue: Int): Int = readInt(key, defaultValue)

fun Utils.parseErrorResponse(body: ResponseBody) = parseError(body)

// API calls under the names and parameter names the jobs use.
suspend fun MitaLorApi.getClassFeedback(headerKey: String, userId: Int) = getClassFeedbacks(headerKey, userId)

suspend fun MitaLorApi.getClassroomPacks(headerKey: String, userId: Int) = getClassroomPack(headerKey, userId)

suspend fun MitaLorApi.getSessionDetail(sessionId: Int, token: String, userId: Int) =
    getSession(sessionId, token, userId)

suspend fun MitaLorApi.getFeedback(id: Int, token: String, userId: Int) = getFeedback(id, headerKey = token, userId = userId)

suspend fun MitaLorApi.patchFeedback(id: Int, token: String, userId: Int, params: HashMap<String, Any>) =
    submitFeedback(id, token, userId, params)

suspend fun MitaLorApi.cancelSession(sessionId: Int, headerKey: String, userId: Int, input: HashMap<String, Any>) =
    cancelSession(sessionId, headerKey, userId, requestBody = input)

// `postEmptyResource()` on a LiveData: hands it a fresh Empty.
fun <T> MutableLiveData<Resource<T>>.postEmptyResource() = postValue(Resource.Empty())

// View model results under the names their readers use.
val MitaLorViewModel.mitaLorInfo
    get() = remoteConfig

val MitaLorViewModel.bookingResult
    get() = session
