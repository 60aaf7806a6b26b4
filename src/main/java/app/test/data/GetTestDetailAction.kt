/*
 * Loads one test's detail for TestViewModel, publishing Loading, then Success or Error to
 * detailLiveData, and seeding answersLiveData with one blank Answer per question before Success is
 * published.
 */
package app.test.data

import com.app.rendalix.common.Resource
import com.app.rendalix.ui.test.models.Answer
import kotlinx.coroutines.delay

class GetTestDetailAction(private val viewModel: TestViewModel, private val testId: Int) {

    suspend operator fun invoke(){
        return try {
            // Uses value rather than postValue, so it must run on the main thread; TestViewModel
            // launches it on viewModelScope's default main dispatcher.
            viewModel.detailLiveData.value = Resource.Loading()
            val response =  viewModel.repository.api.getTestDetail(testId,
                "Bearer " + viewModel.repository.preference.readString("accessToken", ""),
                viewModel.repository.preference.readInt("userId", 0))
            if(response.isSuccessful){
                delay(2000)
                // Set before detailLiveData turns Success, so an observer of the detail already
                // finds the answers; for example, three questions give three entries with matching
                // ids.
                viewModel.answersLiveData.value = response.body()!!.result.questionsDetail.map {
                    Answer(it.id, false, false, "", false, 0)
                }
                viewModel.detailLiveData.value = Resource.Success(response.body()!!.result)
            }else{
                viewModel.detailLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        }catch (e: Exception){
            viewModel.detailLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
}
