/*
 * Holds the test screens' state in LiveData and starts network work in viewModelScope. Loading the
 * detail and the result runs through action classes on the main dispatcher, which set values
 * directly, while submission and reports run on Dispatchers.IO, so submission uses postValue. The
 * detail load fills answersLiveData and submitTest reads it, so a detail has to be loaded before
 * submitting. Paged test listings come from a Pager backed by ChapterTestFactory.
 */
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
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.rendalix.ui.test.models.ActiveTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class TestViewModel(val repository: TestRepository) : ViewModel(){

    @JvmField
    val detailLiveData = MutableLiveData<Resource<TestDetail>>()
    @JvmField
    val submitLiveData = MutableLiveData<Resource<TestSubmitResponse>>()
    /**
     * One Answer per question, created by GetTestDetailAction; the time field of each entry is
     * summed when the test is submitted.
     */
    @JvmField
    val answersLiveData = MutableLiveData<List<Answer>>()
    @JvmField
    val scoreLiveData = MutableLiveData<Int>(0)
    @JvmField
    val resultLiveData = MutableLiveData<Resource<TestResult>>()
    @JvmField
    val pageLiveData = MutableLiveData<Int>()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>(false)
    @JvmField
    val errorLiveData = MutableLiveData<Boolean>()
    @JvmField
    val finishedLiveData = MutableLiveData<Boolean>(false)

    /**
     * Runs on the IO dispatcher, so every update to submitLiveData uses postValue, which is safe
     * off the main thread.
     */
    fun submitTest(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        try{
            submitLiveData.postValue(Resource.Loading())
            // This is a snapshot of the answers at submit time; if no detail was loaded it is
            // null, so the total time stays 0 and a null list is sent.
            val list = answersLiveData.value
            var time = 0
            // Adds each answer's time into the total; for example, times of 5, 12 and 3 give 20.
            list?.forEach {
                time += it.time
            }
            Timber.d(time.toString())
            val body = TestSubmitBody(id, time, list)
            val response = repository.api.submitResult(
                "Bearer " + repository.preference.readString("accessToken", ""),
                repository.preference.readInt("userId", 0),
                body
            )
            if(response.isSuccessful){
                // If a successful reply has no body, the !! throws, and the catch below reports it
                // as Error.
                submitLiveData.postValue(Resource.Success(response.body()!!.result))
            }else{
                // Parses the error body for its comments, falling back to the text "Error" when
                // there is none.
                val error = response.errorBody()?.let { Utils.parseError(it) }
                submitLiveData.postValue(Resource.Error(error?.comments?: "Error", null))
            }
        }catch (e: Exception){
            submitLiveData.postValue(Resource.Error("Error", null))
        }
    }

    /**
     * The timer's form of submitTest; the end time is not sent, the answers carry the time spent.
     */
    fun submitTest(id: Int, endTime: Long) = submitTest(id)

    /**
     * The result screen reads the loaded result under this name.
     */
    val getResult: MutableLiveData<Resource<TestResult>>
        get() = resultLiveData

    /**
     * Uses viewModelScope's main dispatcher, which the action needs because it sets LiveData
     * values directly.
     */
    fun getTestDetail(testId: Int) = viewModelScope.launch {
        GetTestDetailAction(this@TestViewModel, testId)()
    }

    /**
     * Also on the main dispatcher; the action posts its outcome to resultLiveData, which getResult
     * exposes.
     */
    fun getTestResult(resultId: Int) = viewModelScope.launch {
        GetTestResultAction(this@TestViewModel, resultId)()
    }

    /**
     * Sends a report on one question; the text joins the ticked reasons. Failures are ignored.
     */
    fun reportQuestion(questionId: Int, text: String) = viewModelScope.launch(Dispatchers.IO) {
        // The action catches every exception, so this job completes normally even when the report
        // fails.
        ReportQuestionAction(questionId, text, this@TestViewModel)()
    }

    /**
     * The tests of one chapter, page by page; a new paging source is built on each refresh.
     */
    fun initPagerActiveTest(chapterId: String): Flow<PagingData<ActiveTest>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = ChapterTestFactory(repository, chapterId)
    ).flow

}
