package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getRecommendedVideos() {
    try {
        // Unlike the other loaders, no Resource.Loading is sent to videosLiveData before this
        // request.
        val apiCallResult = repository.getRecommendedVideos()
        // a() alone is not enough; b must also be non-null.
        if (apiCallResult.a() && apiCallResult.b != null)
            videosLiveData.j(Resource.Success(apiCallResult.b!!.result))
        else {
            val errorResponse = apiCallResult.c?.let { ErrorResponseParser.parseError(it) }
            videosLiveData.j(
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
            )
        }
    } catch (exception: Exception) {
        videosLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    }
}
