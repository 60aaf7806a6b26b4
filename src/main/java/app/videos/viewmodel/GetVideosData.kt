package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getVideosData() {
    try {
        videosDataLiveData.setValue(Resource.Loading())
        // Only repository.getMathematicsVideos is called; no subject or page is passed.
        val responseFlow =
            repository.getMathematicsVideos()

        // A null b after a() throws into the catch.
        if (responseFlow.isSuccessful)
            videosDataLiveData.setValue(Resource.Success(responseFlow.body()!!.result))
        else
            videosDataLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    } catch (exception: Exception) {
        videosDataLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
