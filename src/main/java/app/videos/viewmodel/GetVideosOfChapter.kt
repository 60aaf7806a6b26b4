package app.videos.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.videos.models.VideoResponse

suspend fun VideosViewModel.getVideosOfChapter(chapterId: Int) {
    try {
        videosLiveData.setValue(Resource.Loading())
        val responseFlow = repository.getConceptVideosByChapter(chapterId)

        // Only the first VideoResponse's videos are sent. An empty result goes to the error
        // branch, where c may still be null.
        if (responseFlow.isSuccessful && !(responseFlow.body()!!.result as Collection<*>).isEmpty())
            videosLiveData.setValue(Resource.Success(((responseFlow.body()!!.result as List<*>)[0] as VideoResponse).videos))
        else {
            val errorResponse = responseFlow.errorBody()?.let { Utils.parseError(it) }
            videosLiveData.setValue(
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
            )
        }
    } catch (exception: Exception) {
        // A null b, a non-list result or a non-VideoResponse element all end here.
        videosLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
