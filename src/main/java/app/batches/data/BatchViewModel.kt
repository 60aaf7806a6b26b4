package app.batches.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem
import com.app.rendalix.ui.batches.models.PackResponseItem
import kotlinx.coroutines.launch

/**
 * batchStatus is filled by CheckUserEnrolledCoroutine and enrollStatus by EnrollUserCoroutine.
 */
class BatchViewModel(val batchesRepository: BatchRepository):ViewModel() {
    // The doubt chat the home screen's camera button reopens, and the feedback the home screen asks for.
    @JvmField var hasActiveChat = false
    @JvmField var roomId: String? = null
    @JvmField val doubtFeedback = MutableLiveData<Resource<Int>>()
    val plans = MutableLiveData<Resource<List<PackResponseItem>>>()
    val batchStatus = MutableLiveData<Resource<BatchPackStatusResponseItem>>()
    val enrollStatus = MutableLiveData<Resource<BatchPackStatusResponseItem>>()

    /**
     * The batch screens read the two results under these names.
     */
    val _plans get() = plans
    val _enrollStatus get() = enrollStatus

    /**
     * Registers the user for the batch pack given in body (key "batch_pack").
     */
    fun enrollUser(userId: Int, body: HashMap<String, Any>) =
        viewModelScope.launch { EnrollUserCoroutine(this@BatchViewModel, userId, body)() }

    /**
     * Loads the student's batch (trial or paid) into batchStatus; none is the Error "emptyBatch".
     */
    fun checkUserEnrolled(userId: Int) = viewModelScope.launch { CheckUserEnrolledCoroutine(this@BatchViewModel, userId)() }

    /**
     * postValue lets these updates come from any thread, not only the main one.
     */
    fun getAllPlans(userId: Int) =viewModelScope.launch {
        try {
            val result = batchesRepository.batchApi.getBatchPacks("Bearer ${batchesRepository.preference.readString("accessToken", "")}", userId)
            if (result.isSuccessful) {
                // A successful reply with a null body throws here and is reported as the generic
                // Error below.
                plans.postValue(Resource.Success(result.body()!!))
            } else {
                plans.postValue(Resource.Error("Something went wrong please try again", null))
            }
        } catch (e: Exception) {
            plans.postValue(
                Resource.Error("Something went wrong please try again", null)
            )
        }

    }


}
