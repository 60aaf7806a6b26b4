package app.videos.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getRecommendedVideos() {
    try {
        // Unlike the other loaders, no Resource.Loading is sent to videosLiveData before this
        // request.
        val apiCallResult = repository.getRecommendedVideos()
        // a() alone is not enough; b must also be non-null.
        if (apiCallResult.isSuccessful && apiCallResult.body() != null)
            videosLiveData.setValue(Resource.Success(apiCallResult.body()!!.result))
        else {
            val errorResponse = apiCallResult.errorBody()?.let { Utils.parseError(it) }
            videosLiveData.setValue(
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
            )
        }
    } catch (exception: Exception) {
        videosLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
