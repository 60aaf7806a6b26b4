/*
 * Loads one top query's detail for the view model. It sets queryDetail to Loading, then to Success
 * with the response result. It sets the same Error message when the status fails or anything
 * throws, including a null body. The token and user id are read from preferences at call time.
 */
package app.helpcenter

import com.app.rendalix.common.Resource

class QueryDetailCoroutine constructor(
    private val viewModel: HelpCenterViewModel,
    private val queryId: Int
) {

    suspend fun run() {
        try {
            viewModel.queryDetail.value = Resource.Loading()
            val repository = viewModel.repository
            val token = "Bearer ${repository.preference.readString("accessToken", "")}"
            val userId = repository.preference.readInt("userId", 0)
            val response = repository.api.getTopQueryDetail(queryId, token, userId)
            if (response.isSuccessful) {
               viewModel.queryDetail.value = Resource.Success(response.body()!!.result)
            } else {
               viewModel.queryDetail.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        } catch (e: Exception) {
            viewModel.queryDetail.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }

}
