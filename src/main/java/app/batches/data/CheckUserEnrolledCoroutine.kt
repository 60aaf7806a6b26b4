/*
 * Loads the user's batch status through the repository and posts the outcome to the view model's
 * batchStatus. Outcomes are sorted into a found batch, no batch ("emptyBatch"), a server failure,
 * or a network failure.
 */
package app.batches.data

import com.app.rendalix.common.Resource
import retrofit2.HttpException
import java.io.EOFException
import java.io.IOException

class CheckUserEnrolledCoroutine(
    private  val viewModel: BatchViewModel,
    private val batchId:Int
) {

    suspend operator fun invoke(){
        try {
            val result = viewModel.batchesRepository.fetchBatchStatus(batchId)
            val body = result.body()
            if (result.isSuccessful && body != null) {
                viewModel.batchStatus.postValue(Resource.Success(body))
            } else if (result.isSuccessful) {
                viewModel.batchStatus.postValue(Resource.Error("emptyBatch", null))
            } else {
                viewModel.batchStatus.postValue(Resource.Error("Soemthing went wrong", null))
            }
        } catch (e: EOFException) {
            viewModel.batchStatus.postValue(Resource.Error("emptyBatch", null))
        } catch (e: HttpException) {
            viewModel.batchStatus.postValue(Resource.Error("Soemthing went wrong", null))
        } catch (e: IOException) {
            viewModel.batchStatus.postValue(Resource.Error("No Internet", null))


        }
        
    }
}
