package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.videos.models.VideoResponse

suspend fun VideosViewModel.getVideosOfChapter(chapterId: Int) {
    try {
        videosLiveData.j(Resource.Loading())
        val responseFlow = repository.getConceptVideosByChapter(chapterId)

        // Only the first VideoResponse's videos are sent. An empty result goes to the error
        // branch, where c may still be null.
        if (responseFlow.a() && !(responseFlow.b!!.result as Collection<*>).isEmpty())
            videosLiveData.j(Resource.Success(((responseFlow.b!!.result as List<*>)[0] as VideoResponse).videos))
        else {
            val errorResponse = responseFlow.c?.let { ErrorResponseParser.parseError(it) }
            videosLiveData.j(
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
            )
        }
    } catch (exception: Exception) {
        // A null b, a non-list result or a non-VideoResponse element all end here.
        videosLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    }
}
