package app.test.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.test.models.Answer
import com.app.rendalix.ui.test.models.TestDetail
import com.app.rendalix.ui.test.models.TestSubmitBody
import com.app.rendalix.ui.test.models.TestSubmitResponse
import com.app.rendalix.ui.test.models.result.TestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds state for one test screen. GetTestDetailAction fills detail and answers, and
 * GetTestResultAction fills result. Score, loading and finished start with values; the rest stay
 * unset until first written.
 */
class TestViewModel(val repository: TestRepository) : ViewModel(){

    val detailLiveData = MutableLiveData<Resource<TestDetail>>()
    val submitLiveData = MutableLiveData<Resource<TestSubmitResponse>>()
    val answersLiveData = MutableLiveData<List<Answer>>()
    val scoreLiveData = MutableLiveData<Int>(0)
    val resultLiveData = MutableLiveData<Resource<TestResult>>()
    val pageLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<Boolean>()
    val finishedLiveData = MutableLiveData<Boolean>(false)

    fun submitTest(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        try{
            submitLiveData.value = Resource.Loading()
            val list = answersLiveData.value
            var time = 0
            // Total time is the sum of per-answer times, e.g. 30 + 45 + 25 gives 100. A null list
            // gives 0.
            list?.forEach {
                time += it.time
            }
            e0.a.a.a(time.toString())
            val body = TestSubmitBody(id, time, answersLiveData.value)
            val response = repository.api.submitResult(
                "Bearer " + repository.preference.readString("accessToken", ""),
                repository.preference.readInt("userId", 0),
                body
            )
            if(response.isSuccessful){
                submitLiveData.value = Resource.Success(response.body()!!.result)
            }else{
                val error = response.errorBody()?.let { Utils.parseError(it) }
                // Falls back to "Error" when the error body is absent or has no comments.
                submitLiveData.value = Resource.Error(error?.comments?: "Error", null)
            }
        }catch (e: Exception){
            submitLiveData.value = Resource.Error("Error", null)
        }
    }


}
