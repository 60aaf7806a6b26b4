package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.videos.models.VideoResponse

suspend fun VideosViewModel.getVideosOfChapter(chapterId: Int) {
    try {
        videosLiveData.value = Resource.Loading()
        val responseFlow = repository.getConceptVideosByChapter(chapterId)

        // Only the first VideoResponse's videos are sent. An empty result goes to the error
        // branch, where errorBody() may still be null.
        if (responseFlow.isSuccessful && !(responseFlow.body()!!.result as Collection<*>).isEmpty())
            videosLiveData.value = Resource.Success(((responseFlow.body()!!.result as List<*>)[0] as VideoResponse).videos)
        else {
            val errorResponse = responseFlow.errorBody()?.let { ErrorResponseParser.parseError(it) }
            videosLiveData.value =
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
        }
    } catch (exception: Exception) {
        // A null body(), a non-list result or a non-VideoResponse element all end here.
        videosLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
