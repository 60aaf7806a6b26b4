/*
 * Loads a single video into videoLiveData, going from Loading to Success with the body's result,
 * or to Error with the parsed server comments when present and a generic message otherwise or on
 * any exception.
 */
package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getVideoDetail(subjectId: Int) {
    try {
        videoLiveData.value = Resource.Loading()
        // subjectId is sent as the first argument of getVideoById, ahead of the bearer token and
        // the stored user id, which is 0 if absent.
        val responseFlow =
            repository.api.getVideoById(
                subjectId, "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0)
            )

        if (responseFlow.isSuccessful && responseFlow.body() != null)
            videoLiveData.value = Resource.Success(responseFlow.body()!!.result)
        else {
            // When errorBody() or its parsed comments are null, the generic message is used instead.
            val errorResponse = responseFlow.errorBody()?.let { ErrorResponseParser.parseError(it) }
            videoLiveData.value =
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
        }
    } catch (exception: Exception) {
        videoLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
