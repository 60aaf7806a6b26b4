/*
 * Publishes recommended videos to videosLiveData, using the server's parsed error comments over a
 * generic message when the call fails.
 */
package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getRecommendedVideos() {
    try {
        // No Loading state is posted first, so videosLiveData keeps its previous value until this
        // call finishes.
        val apiCallResult = repository.getRecommendedVideos()
        // isSuccessful alone is not enough; body() must also be non-null.
        if (apiCallResult.isSuccessful && apiCallResult.body() != null)
            videosLiveData.value = Resource.Success(apiCallResult.body()!!.result)
        else {
            // A successful response with a null body has no errorBody(), so that case ends with
            // the generic message.
            val errorResponse = apiCallResult.errorBody()?.let { ErrorResponseParser.parseError(it) }
            videosLiveData.value =
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
        }
    } catch (exception: Exception) {
        videosLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
