/*
 * Loads a stored result through the repository and publishes Loading, then Success or Error, to
 * resultLiveData; it sets value directly, so it must run on the main thread.
 */
package app.test.data

import app.common.Utils
import com.app.rendalix.common.Resource

class GetTestResultAction(private val viewModel: TestViewModel, private val resultId: Int){

    suspend operator fun invoke(){
        return try {
            viewModel.resultLiveData.value = Resource.Loading()
            val response = viewModel.repository.getTestResult(resultId)
            if(response.isSuccessful){
                viewModel.resultLiveData.value = Resource.Success(response.body()!!.result)
            }else{
                // Uses the comments field of the parsed error body; a missing body or null
                // comments falls back to the fixed message.
                viewModel.resultLiveData.value = Resource.Error(response.errorBody()?.let { Utils.parseError(it) }?.comments?:"An error occurred. Plz try again.", null)
            }
        }catch (e: Exception){
            viewModel.resultLiveData.value = Resource.Error("An Error occurred while loaeding result", null)
        }
    }

}
