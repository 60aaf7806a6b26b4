package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getVideosData() {
    try {
        videosDataLiveData.j(Resource.Loading())
        // Only repository.getMathematicsVideos is called; no subject or page is passed.
        val responseFlow =
            repository.getMathematicsVideos()

        // A null b after a() throws into the catch.
        if (responseFlow.a())
            videosDataLiveData.j(Resource.Success(responseFlow.b!!.result))
        else
            videosDataLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    } catch (exception: Exception) {
        videosDataLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    }
}
