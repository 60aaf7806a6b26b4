package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.videos.models.VideoResponse

suspend fun VideosViewModel.getImpVideos(pageNumber: Int, categoryId: String) {
    try {
        videosLiveData.value = Resource.Loading()
        val apiCallResult = repository.getImportantVideosByChapter(pageNumber, categoryId)
        // Only the first VideoResponse's videos are sent. An empty result goes to the error
        // branch, and a null body() or a non-list result throws into the catch.
        if (apiCallResult.isSuccessful && !(apiCallResult.body()!!.result as Collection<*>).isEmpty())
            videosLiveData.value = Resource.Success(((apiCallResult.body()!!.result as List<*>)[0] as VideoResponse).videos)
        else {
            // Parsed server comments replace the generic text.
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
