/*
 * Registers the user for a batch with the stored access token and posts the outcome to the view
 * model's enrollStatus. Every failure posts the same fixed error message.
 */
package app.batches.data

import com.app.rendalix.common.Resource

class EnrollUserCoroutine(
    private val viewModel:BatchViewModel,
    private val batchId:Int,
    private val body:HashMap<String,Any>,
) {
    suspend operator fun invoke(){
        try {
            val result = viewModel.batchesRepository.batchApi.registerBatch("Bearer ${viewModel.batchesRepository.preference.readString("accessToken", "")}", batchId, body)
            if (result.isSuccessful) {
                // A successful reply with no body throws on !!, and the catch below turns that
                // into the same Error.
                viewModel.enrollStatus.postValue(
                    Resource.Success(result.body()!!)
                )
            } else {
                viewModel.enrollStatus.postValue(Resource.Error("Something went Wrong please try again", null))
            }
        } catch (e: Exception) {
            viewModel.enrollStatus.postValue(Resource.Error("Something went Wrong please try again", null))

        }
    }

}
