/*
 * Keeps the LiveData fields the main screens observe and starts the background work behind them,
 * from profile and phone checks to password reset, notifications and remote config. Each launcher
 * starts a coroutine in viewModelScope and hands the view model itself to a task class or job
 * function; the task classes shown call repository and post results back into these fields.
 * postValue lets work on background threads publish to observers on the main thread. Fetched
 * profiles are also copied into Preferences.
 */
package app.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.rendalix.common.Resource
import app.common.Utils
import com.app.rendalix.data.RendalixDatabase
import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.StudentProfile
import app.utils.ordinalToIndex
import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(
    val repository: AccountRepository,
    val preference: Preferences,
    val rendalixDatabase: RendalixDatabase,
    val context: Context
) : ViewModel() {
    @JvmField
    val profile = MutableLiveData<StudentProfile>()
    val isLoading = MutableLiveData(true)
    /**
     * Nullable because getProfile posts null here before publishing a newly fetched profile.
     */
    @JvmField
    val profileResult = MutableLiveData<Resource<StudentProfile>?>()
    val profileUpdateResult = MutableLiveData<Resource<StudentProfile>>()
    val passwordResetStatus = MutableLiveData<Resource<Any>>()
    val phoneVerifiedFlag = MutableLiveData(false)
    @JvmField
    val passwordResetCheckResult = MutableLiveData<Resource<String>>()
    val passwordResetResult = MutableLiveData<Resource<String>>()
    val unseenNotificationCount = MutableLiveData<Int>()
    val loggedInFlag = MutableLiveData<Boolean>()
    val phoneVerifyStatus = MutableLiveData<Resource<String>>()
    /** phoneVerifyStatus under the name the OTP sheet uses. */
    val state get() = phoneVerifyStatus
    val phoneVerifyResult = MutableLiveData<Resource<String>>()
    /** The batch screen reads the phone check result under this name. */
    val _phoneVerifyResult get() = phoneVerifyResult
    val notificationsResult = MutableLiveData<Resource<List<String>>>()
    val phoneVerifyEnabled = MutableLiveData(false)
    val remoteConfigResult = MutableLiveData<Resource<ApiResponse<RemoteConfigResponse>>>()
    val remoteConfigLoading = MutableLiveData(false)
    val networkAvailable = MutableLiveData<Boolean>()
    // The unseen notification count under the name MainActivity observes.
    val unseenNotifications get() = unseenNotificationCount

    val appContext: Context get() = context
    val database: RendalixDatabase get() = rendalixDatabase

    // Guest users keep their locally entered name, class and board.
    private fun saveProfile(profileObj: StudentProfile) {
        preference.writeString("email", profileObj.email)
        preference.writeString("userImage", profileObj.image)
        preference.writeString("phoneNo", profileObj.phoneNo)
        preference.writeString("referralCode", profileObj.referralCode)
        preference.writeInt("postsCount", profileObj.postCount)
        preference.writeInt("doubtAsked", profileObj.doubtCount)
        // is_guest is read with false as the default, so an unset flag is treated as a signed-in
        // user.
        if (!preference.readBoolean("is_guest", false)) {
            preference.writeString("firstName", profileObj.firstName)
            preference.writeString("lastName", profileObj.lastName)
            preference.writeString("studentClass", profileObj.klass)
            preference.writeString("studentBoard", profileObj.board)
            preference.writeBoolean("phoneNoVerified", profileObj.phoneNoVerified)
            // The class id comes from the class string via ordinalToIndex, while the board id is
            // written as 1 whatever the board string holds.
            preference.writeInt("studentClassId", profileObj.klass.ordinalToIndex())
            preference.writeInt("studentBoardId", 1)
        }
    }

    // Set once a profile request succeeded, so later calls skip the request.
    var profileFetched = false

    /**
     * Runs on IO and returns without posting anything when offline or already fetched, so profile
     * observers see no change in those cases.
     */
    fun getProfile(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            if (!Utils.isNetworkAvailable(context) || profileFetched) return@launch

            val response = repository.getProfile()
            if (response.isSuccessful()) {
                profileFetched = true
                response.body()?.let {
                    // profileResult is cleared first, then the profile is saved to preferences and
                    // posted to profile.
                    profileResult.postValue(null)
                    saveProfile(it.result)
                    profile.postValue(it.result)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * No dispatcher is passed, so this runs on viewModelScope's main dispatcher; when offline it
     * returns without posting anything.
     */
    fun verifyPhoneNo(phoneNo: String) = viewModelScope.launch {
        try {
            if (!Utils.isNetworkAvailable(context)) return@launch

            val params = HashMap<String, Any>().apply {
                put("phoneNo", phoneNo)
                put("phoneNoVerified", true)
            }

            // Loading is posted only after the network check passes, so an offline call leaves
            // phoneVerifyResult unchanged.
            phoneVerifyResult.postValue(Resource.Loading())
            val response = repository.verifyPhoneNumber(params)
            if (response.isSuccessful()) {
                // The returned profile is published and saved to preferences before the success
                // message is posted.
                profile.postValue(response.body()!!.result)
                saveProfile(response.body()!!.result)
                phoneVerifyResult.postValue(Resource.Success("Phone Number Verified Successfully"))
            } else {
                // Uses the comments parsed from the error body, falling back to the fixed message
                // when there is no body or no comments.
                phoneVerifyResult.postValue(
                    Resource.Error(
                        response.errorBody()?.let { Utils.parseError(it)?.comments }
                            ?: "An error occurred. Plz try again."
                    )
                )
            }
        } catch (ignored: java.lang.Exception) {
            phoneVerifyResult.postValue(Resource.Error("An error occurred. Plz try again."))
        }
    }

    // Started undispatched: the session is read for the request before logout() clears the preferences.
    fun deleteDevice(deviceId: String, deviceType: String): Job = viewModelScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED runs this on the calling thread until deleteDeviceTokenJob first suspends,
        // and only then continues on IO.
        deleteDeviceTokenJob(deviceId, deviceType, this@MainViewModel)
    }

    /**
     * Each launcher from here on returns its Job so callers can join or cancel it, starts on IO
     * and delegates to a task class or job function with this view model.
     */
    fun clearDatabase(): Job = viewModelScope.launch(Dispatchers.IO) {
        clearDatabaseJob(this@MainViewModel)
    }

    fun verifyResetToken(uid: String, token: String): Job = viewModelScope.launch(Dispatchers.IO) {
        PassResetCheckTokenTask(uid, token, this@MainViewModel).run()
    }

    fun resetPassword(uid: String, token: String, password: String): Job = viewModelScope.launch(Dispatchers.IO) {
        ResetPasswordTask(uid, token, password, this@MainViewModel).run()
    }

    fun changePassword(oldPassword: String, newPassword: String): Job = viewModelScope.launch(Dispatchers.IO) {
        changePasswordJob(oldPassword, newPassword, this@MainViewModel)
    }

    fun checkNumber(phoneNumber: String): Job = viewModelScope.launch(Dispatchers.IO) {
        checkNumberJob(phoneNumber, this@MainViewModel)
    }

    fun getLocations(query: String): Job = viewModelScope.launch(Dispatchers.IO) {
        getLocationsJob(query, this@MainViewModel)
    }

    fun getFreeTrialTaken(): Job = viewModelScope.launch(Dispatchers.IO) {
        getFreeTrialTakenJob(this@MainViewModel)
    }

    /**
     * Fetching only posts to remoteConfigResult and stores nothing; saving the response locally is
     * the separate insertRemoteConfig call.
     */
    fun getRemoteConfig(): Job = viewModelScope.launch(Dispatchers.IO) {
        GetRemoteConfigTask(this@MainViewModel).run()
    }

    fun insertRemoteConfig(response: RemoteConfigResponse): Job = viewModelScope.launch(Dispatchers.IO) {
        InsertRemoteConfigTask(this@MainViewModel, response).run()
    }

    fun getUnseenCount(): Job = viewModelScope.launch(Dispatchers.IO) {
        GetUnseenCountTask(this@MainViewModel).run()
    }
}
