/*
 * Holds the dashboard screen's state as one MutableLiveData per feature. Each is filled by a
 * coroutine in viewModelScope that calls the repository and usually wraps the result in Resource.
 * Screens start loads through the get, fetch or refresh methods and observe the matching field;
 * several of these names forward to the same loader. The social activity and login streak loaders
 * catch exceptions and then publish an error or nothing. The dashboard, referral, Play Store and
 * update status loaders publish success with no try. Notifications come as a paged Flow, and text
 * books as LiveData over a repository flow.
 */
package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.rendalix.ui.dashboard.models.Notification
import kotlinx.coroutines.flow.Flow
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.dashboard.models.LoginStreak
import com.app.rendalix.ui.dashboard.models.SocialActivity
import com.app.rendalix.ui.dashboard.models.TextBookResponse
import com.app.rendalix.ui.docs.models.Chapter
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse
import com.app.rendalix.ui.remoteConfig.models.playstore.PlayStoreResponse
import com.app.rendalix.ui.remoteConfig.models.referral.FragmentReferralResponse
import com.app.rendalix.utils.CachingResource
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashBoardViewModel(val repository: DashBoardRepository) : ViewModel() {

    /**
     * Set only after a successful streak fetch; from then on getLoginStreak skips the request for
     * the life of this view model.
     */
    var loginStreakLoaded = false
    val chaptersData = MutableLiveData<Resource<List<Chapter>>>()
    val socialActivityData = MutableLiveData<Resource<SocialActivity>>()
    @JvmField
    val socialPostResult = MutableLiveData<Resource<String>>()
    val loginStreakData = MutableLiveData<Resource<LoginStreak>>()
    val dashBoardData = MutableLiveData<Resource<FragmentDashBoardResponse>>()
    val referralData = MutableLiveData<Resource<FragmentReferralResponse>>()
    @JvmField
    val playStoreVersion = MutableLiveData<PlayStoreResponse>()
    val updateStatus = MutableLiveData<Resource<Boolean>>()
    val batchSectionsData = MutableLiveData<Resource<BatchSectionsItem>>()


    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
     */
    fun getDashBoardData() = viewModelScope.launch {
        dashBoardData.value = Resource.Success(repository.getFragmentDashBoardData())

    }

    /** The names the screens call for these loads. */
    fun fetchDashboardData() = getDashBoardData()

    /**
     * Like fetchDashboardData, this name and refresh start a new dashboard load on each call and
     * return its Job.
     */
    fun fetchDashBoardData() = getDashBoardData()

    fun refresh() = getDashBoardData()

    fun fetchReferralData() = getReferralFragmentResponse()

    fun fetchSocialActivity() = getSocialActivity()

    fun updateSocialActivity(activity: String) = postSocialActivity(activity)

    fun fetchUpdateStatus() = getUpdateStatus()

    fun getReferralFragmentResponse() = viewModelScope.launch {
        referralData.value = Resource.Success(repository.getFragmentReferralData())
    }

    fun getSocialActivity() =
        viewModelScope.launch {
            try {
                val response = repository.getSocialActivity()
                if (response.isSuccessful) {
                    // If a successful response has an empty body, !! throws, and the catch below
                    // turns that into the same Error.
                    socialActivityData.value = Resource.Success(response.body()!!)
                } else {
                    socialActivityData.value = Resource.Error("An error occurred. Plz try again.")
                }
            } catch (e: Exception) {
                socialActivityData.value = Resource.Error("An error occurred. Plz try again.")
            }
        }

    // a new LiveData over the repository's text book flow on every read
    // (the flow writes the Room cache, so it runs on the IO dispatcher)
    val textBooks: LiveData<CachingResource<List<TextBookResponse>>>
        get() = repository.getTextBooks("English").asLiveData(Dispatchers.IO)

    @JvmField
    var loaded = false

    fun postSocialActivity(activity: String) =
        viewModelScope.launch {
            try {
                // Loading is published before the request, so observers can show progress while it
                // runs.
                socialPostResult.value = Resource.Loading()
                // The body holds a single entry: the activity name mapped to true.
                val map: HashMap<String, Any> = HashMap()
                map[activity] = true
                val response = repository.postSocialActivity(map)
                // the result is only published one minute after the request
                delay(60000L)
                if (response.isSuccessful) {
                    socialPostResult.value = Resource.Success("Success")
                } else {
                    socialPostResult.value = Resource.Error("An error occurred. Plz try again.")
                }
            } catch (e: Exception) {
                socialPostResult.value = Resource.Error("An error occurred. Plz try again.")
            }
        }

    /**
     * Pages of the student's notifications; each new paging source reads the current token.
     */
    fun getNotifications(): Flow<PagingData<Notification>> =
        Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = ApiRequestProvider(repository))
            .flow.cachedIn(viewModelScope)

    /**
     * playStoreVersion holds the raw repository value rather than a Resource, so observers get no
     * loading or error state.
     */
    fun getPlayStoreVersion() = viewModelScope.launch {
        playStoreVersion.value = repository.getPlayStoreData()
    }

    fun getUpdateStatus() = viewModelScope.launch {
        updateStatus.value = Resource.Success(repository.getUpdateStatus())
    }

    fun getLoginStreak() = viewModelScope.launch {
        try {
            // Once a streak has loaded, later calls return here without a network request.
            if (loginStreakLoaded) return@launch
            val loginStreakResponse = repository.getLoginStreak()
            if (loginStreakResponse.isSuccessful) {
                loginStreakLoaded = true
                // Only a successful status publishes. A non-success response leaves
                // loginStreakData unchanged and loginStreakLoaded false, so the next call tries
                // again.
                loginStreakData.value = Resource.Success(loginStreakResponse.body()!!.result)
            }
        } catch (e: Exception) {
            // failures are ignored; the streak is fetched again on the next call
        }


    }

}
